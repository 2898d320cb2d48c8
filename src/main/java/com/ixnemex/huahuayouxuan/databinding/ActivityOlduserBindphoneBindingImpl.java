/*
 * Binds the old-user bind-phone screen to an OldUserBindPhoneViewModel. Four click listeners
 * (close, country code, send code, bind) and one after-text listener on the phone input carry ids
 * 1 to 5, and the two handle overloads turn those ids into calls on the model current at event
 * time. The model's textLength field is registered as observable slot 0; when it changes, the
 * binding reschedules and recomputes the bind button's background. Dirty bits separate the model,
 * its textLength and the constant listener wiring, and executeBindings consumes them from one
 * locked snapshot.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;

public class ActivityOlduserBindphoneBindingImpl extends ActivityOlduserBindphoneBinding implements com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback.ViewClickHandler, com.ixnemex.huahuayouxuan.generated.callback.AfterTextChanged.TextChangeHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Confirm button and code input are found by id into slots 6 and 7; the other views come
        // from slots 0 to 5, as cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.confirm_button, 6);
        sViewsWithIds.put(R.id.code_input, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    // listeners
    private final android.view.View.OnClickListener closeIconClickListener;
    private final android.view.View.OnClickListener countryCodeLayoutClickListener;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged phoneInputAfterTextChanged;
    private final android.view.View.OnClickListener sendCodeClickListener;
    private final android.view.View.OnClickListener bindClickListener;

    public ActivityOlduserBindphoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOlduserBindphoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for viewModel.textLength in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.bindButton.setTag(null);
        this.phoneInput.setTag(null);
        this.closeIcon.setTag(null);
        this.countryCodeLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.sendCodeView.setTag(null);
        setRootTag(root);
        // listeners
        closeIconClickListener = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 1);
        countryCodeLayoutClickListener = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 2);
        // Id 3 is the text callback; the Editable overload of handle serves it, so the click
        // switch has no case 3.
        phoneInputAfterTextChanged = new com.ixnemex.huahuayouxuan.generated.callback.AfterTextChanged(this, 3);
        sendCodeClickListener = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 4);
        bindClickListener = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 background mask and the 0x4 listener mask, so a
                // full invalidate redoes everything.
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
        // BR.oldBindViewModel is the view model's variable id.
        if (BR.oldBindViewModel == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.g_mine.login.viewmodel.OldUserBindPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_mine.login.viewmodel.OldUserBindPhoneViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside the 0x7 mask, so a new model has its textLength re-read and
            // re-registered in slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.oldBindViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the textLength field registered in executeBindings. Returning true for it lets
        // the binding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextLength((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextLength(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTextLength, int fieldId) {
        // Only a BR._all notification marks the field dirty; bit 0x1 lies within the 0x7 mask, so
        // the background is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        android.graphics.drawable.Drawable bindButtonBackground = null;
        com.ixnemex.huahuayouxuan.g_mine.login.viewmodel.OldUserBindPhoneViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTextLength = null;
        boolean viewModelTextLengthInt4 = false;
        java.lang.Integer viewModelTextLengthGet = null;

        // Mask 0x7: a change in textLength, the model or the constant bit recomputes the
        // background.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.textLength
                    viewModelTextLength = viewModel.textLength;
                }
                // Called even when viewModelTextLength is null. Switching to a null model
                // therefore drops the old registration instead of listening to the previous field.
                updateRegistration(0, viewModelTextLength);


                // When the field is null, viewModelTextLengthGet stays null and safeUnbox turns it
                // into 0, so the length test below is false.
                if (viewModelTextLength != null) {
                    // read viewModel.textLength.get()
                    viewModelTextLengthGet = viewModelTextLength.get();
                }


                // read viewModel.textLength.get() == 4
                viewModelTextLengthInt4 = safeUnbox(viewModelTextLengthGet) == 4;
            // Records the chosen branch in the local copy only, as bit 0x10 for length 4 or 0x8
            // otherwise; mDirtyFlags is not touched.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTextLengthInt4) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // bind-button background depends on viewModel.textLength.get() == 4
                bindButtonBackground = viewModelTextLengthInt4 ? getDrawableFromResource(bindButton, R.drawable.bg_round_theme) : getDrawableFromResource(bindButton, R.drawable.bg_code_gray);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Applied under the same 0x7 mask. Example: textLength 4 yields bg_round_theme; 3, 5,
            // or no model at all yields bg_code_gray.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bindButton, bindButtonBackground);
        }
        // 0x4 is set only by invalidateAll (and by the all-ones start value), so the click
        // listeners and the phone-input watcher are installed on the first pass and after each
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.bindButton.setOnClickListener(bindClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, phoneInputAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            this.closeIcon.setOnClickListener(closeIconClickListener);
            this.countryCodeLayout.setOnClickListener(countryCodeLayoutClickListener);
            this.sendCodeView.setOnClickListener(sendCodeClickListener);
        }
    }
    // callback impls
    @Override
    public final void handle(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ixnemex.huahuayouxuan.g_mine.login.viewmodel.OldUserBindPhoneViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Ids 1, 2, 4 and 5 are the click listeners; each call is skipped when the model is null
        // at click time.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.requestClose();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.requestCountryPick();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.requestSubmit();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.requestSendCode();
                }
                break;
            }
        }
    }
    @Override
    public final void handle(int sourceId, android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixnemex.huahuayouxuan.g_mine.login.viewmodel.OldUserBindPhoneViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Receives the phone input's Editable. If the model then sets textLength, the slot 0
            // registration triggers the background update in executeBindings.
            viewModel.updateTextLength(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textLength
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.textLength.get() != 4
        flag 4 (0x10L): viewModel.textLength.get() == 4
    flag mapping end*/
}
