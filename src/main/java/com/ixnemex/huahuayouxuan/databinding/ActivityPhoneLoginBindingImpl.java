/*
 * Watches the model's phoneLength field, styles the send-code button from it, and routes clicks
 * and phone text edits back to the model. Dirty bits record what changed: 0x1 phoneLength, 0x2
 * model replaced, 0x4 full refresh. setViewModel, invalidateAll and onFieldChange set them and
 * request a rebind, and executeBindings consumes them. Listeners are built once in the constructor
 * and attached only on a full refresh, while the button styling is recomputed when any of the
 * three bits is set. Every handler reads the current model at event time and does nothing when it
 * is null.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.g_mine.login.viewmodel.PhoneLoginViewModel;
import com.ixnemex.huahuayouxuan.generated.callback.AfterTextChanged;
import com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback;
import com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont;

public class ActivityPhoneLoginBindingImpl extends ActivityPhoneLoginBinding implements ViewClickCallback.ViewClickHandler, AfterTextChanged.TextChangeHandler  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes; only fontText and codeEdit are looked up by id, and the other bound views
        // are located by their binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fontText, 6);
        sViewsWithIds.put(R.id.codeEdit, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;

    public ActivityPhoneLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the model's phoneLength, registered during executeBindings.
        super(bindingComponent, root, 1
            , (EditText) bindings[3]
            , (EditText) bindings[7]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextViewFont) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.phoneEdit.setTag(null);
        this.closeImage.setTag(null);
        this.countryCodeLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendCodeText.setTag(null);
        this.loginText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new AfterTextChanged(this, 3);
        mCallback2 = new ViewClickCallback(this, 2);
        mCallback5 = new ViewClickCallback(this, 5);
        mCallback4 = new ViewClickCallback(this, 4);
        mCallback1 = new ViewClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh and overwrites the all-ones initial flags, since the
                // constructor calls this.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id BR.phoneLoginViewModel is accepted.
        if (BR.phoneLoginViewModel == variableId) {
            setViewModel((PhoneLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhoneLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.phoneLoginViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; any other slot reports no change.
                return onStateChanged((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onStateChanged(ObservableField<Integer> ViewModelPhoneLength, int fieldId) {
        switch (fieldId) {
            // Any change notification from phoneLength sets 0x1 and returns true so the base class
            // schedules a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelState = false;
        ObservableField<Integer> viewModelPhoneLength = null;
        int viewModelPhoneLengthGet = 0;
        PhoneLoginViewModel viewModel = mViewModel;
        Drawable sendCodeBackground = null;
        int sendCodeTextColor = 0;

        // 0x7 covers all three bits: recompute when the length changed, the model changed, or on a
        // full refresh.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelPhoneLength = viewModel.phoneLength;
                }
                // Re-registering on every pass moves the listener to the current model's field, or
                // drops it when the model or its field is null.
                updateRegistration(0, viewModelPhoneLength);

                if (viewModelPhoneLength != null) {
                    // a null value counts as 0
                    viewModelPhoneLengthGet = safeUnbox(viewModelPhoneLength.get());
                }

                // The button is enabled only at exactly 4: length 4 gives bg_code_enabled with
                // white text, while 3 or 5 gives bg_code_disabled with text_disabled.
                viewModelState = (viewModelPhoneLengthGet) == (4);
            if((dirtyFlags & 0x7L) != 0) {
                // These bits go only into the local copy and record which branch was taken; they
                // do not carry over into mDirtyFlags.
                if(viewModelState) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                sendCodeBackground = viewModelState ? getDrawableFromResource(sendCodeText, R.drawable.bg_code_enabled) : getDrawableFromResource(sendCodeText, R.drawable.bg_code_disabled);
                sendCodeTextColor = viewModelState ? getColorFromResource(sendCodeText, R.color.white) : getColorFromResource(sendCodeText, R.color.text_disabled);
        }
        // Listener objects never change, so they are attached only on a full refresh, which the
        // constructor triggers through invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the after-text hook is set; the null arguments leave no before-change,
            // on-change or two-way listener on phoneEdit.
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, mCallback3, (androidx.databinding.InverseBindingListener)null);
            this.closeImage.setOnClickListener(mCallback1);
            this.countryCodeLayout.setOnClickListener(mCallback2);
            this.sendCodeText.setOnClickListener(mCallback5);
            this.loginText.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.sendCodeText, sendCodeBackground);
            this.sendCodeText.setTextColor(sendCodeTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , Editable callbackArg_0) {
        // The model is read when the text changes, so edits made while no model is set are
        // dropped.
        PhoneLoginViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onPhoneTextChanged(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids come from the callbacks built in the constructor; an id with no case does
        // nothing.
        switch(sourceId) {
            case 1: {
                PhoneLoginViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestClose();
                }
                break;
            }
            case 2: {
                PhoneLoginViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestCountryPick();
                }
                break;
            }
            case 5: {
                PhoneLoginViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestSendCode();
                }
                break;
            }
            case 4: {
                PhoneLoginViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestLogin();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
