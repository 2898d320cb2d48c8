/*
 * Binds the phone-binding layout to a BindPhoneViewModel. Edits in phoneInput reach the view model
 * through an after-text-changed callback that calls updateTextLength. The view model's textLength
 * field is observed in slot 0: when it holds 4, sendCodeButton gets white text and the
 * bg_code_enabled background, otherwise text_disabled and bg_code_disabled. Four click listeners
 * route close, country pick, submit and send-code taps to the view model by source id. Setters and
 * field callbacks only set dirty bits and request a rebind; executeBindings applies them after
 * copying and clearing mDirtyFlags.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.g_mine.login.viewmodel.BindPhoneViewModel;

/**
 * Implements both handler interfaces so click callbacks and text callbacks each have one dispatch
 * method, keyed by source id.
 */
public class ActivityBindphoneBindingImpl extends ActivityBindphoneBinding implements com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback.ViewClickHandler, com.ixnemex.huahuayouxuan.generated.callback.AfterTextChanged.TextChangeHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes. titleText and codeInput carry no tags and are found by id into slots 6 and
        // 7.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleText_activity_bindphone, 6);
        sViewsWithIds.put(R.id.codeInput_activity_bindphone, 7);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * sendCodeButton listener, source id 5.
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    /**
     * Text callback for phoneInput, source id 3; it forwards the Editable to updateTextLength.
     */
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback3;
    /**
     * closeButton listener, source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * submitButton listener, source id 4.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * countryCodeLayout listener, source id 2.
     */
    @Nullable
    private final View.OnClickListener mCallback2;

    public ActivityBindphoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 closeButton, 2 countryCodeLayout, 3 phoneInput, 4 submitButton, 5
        // sendCodeButton, 6 titleText, 7 codeInput.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBindphoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field: slot 0 watches viewModel.textLength.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.phoneInput.setTag(null);
        this.closeButton.setTag(null);
        this.countryCodeLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sendCodeButton.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        mCallback1 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 1);
        mCallback3 = new com.ixnemex.huahuayouxuan.generated.callback.AfterTextChanged(this, 3);
        mCallback4 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 4);
        mCallback2 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 2);
        mCallback5 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the setup pass; 0x1 is textLength and 0x2 is viewModel.
                mDirtyFlags = 0x4L;
        }
        // There is no include here, so only this binding is invalidated.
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
        // This screen uses variable id BR.bindViewModel for viewModel, not BR.bindVM as the other
        // screens do.
        if (BR.bindViewModel == variableId) {
            setViewModel((BindPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BindPhoneViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x7, so the next pass registers on the new model's textLength
            // and restyles the button.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bindViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration made in executeBindings.
                return onTextLengthChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onTextLengthChanged(androidx.databinding.ObservableField<java.lang.Integer> TextLengthObservableField, int fieldId) {
        // Only a whole-field change, BR._all, marks textLength dirty; other ids return false and
        // cause no rebind.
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
            // Copy and clear under one lock so bits set during the pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelTextLengthInt4DRAWABLEAndroidDrawableCodeIcon = null;
        boolean viewModelTextLengthInt4 = false;
        BindPhoneViewModel viewModel = this.viewModel;
        int viewModelTextLengthInt4AndroidColorVerifyCodeButAndroidColorBlue = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTextLength = null;
        // With a null viewModel, field or value, this stays null and safeUnbox turns it into 0, so
        // the button takes the text_disabled and bg_code_disabled pair.
        java.lang.Integer viewModelTextLengthGet = null;

        // 0x7 covers textLength, viewModel and setup, so the button style is recomputed on any of
        // them.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.textLength
                    viewModelTextLength = viewModel.textLength;
                }
                // Moves the change listener onto the current textLength field, or drops it when null.
                updateRegistration(0, viewModelTextLength);


                if (viewModelTextLength != null) {
                    // read viewModel.textLength.get()
                    viewModelTextLengthGet = viewModelTextLength.get();
                }


                // read viewModel.textLength.get() == 4
                viewModelTextLengthInt4 = safeUnbox(viewModelTextLengthGet) == 4;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTextLengthInt4) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // textLength 4 selects one colour and drawable pair for sendCodeButton, any other
                // value the other pair.
                viewModelTextLengthInt4AndroidColorVerifyCodeButAndroidColorBlue = ((viewModelTextLengthInt4) ? (getColorFromResource(sendCodeButton, R.color.white)) : (getColorFromResource(sendCodeButton, R.color.text_disabled)));
                // For example, textLength 4 gives white text on bg_code_enabled, while 3 or 5
                // gives text_disabled on bg_code_disabled.
                viewModelTextLengthInt4DRAWABLEAndroidDrawableCodeIcon = ((viewModelTextLengthInt4) ? (getDrawableFromResource(sendCodeButton, R.drawable.bg_code_enabled)) : (getDrawableFromResource(sendCodeButton, R.drawable.bg_code_disabled)));
        }
        // Setup pass only: the text watcher and four click listeners are attached once and kept on
        // later passes.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the after-text-changed hook is set; the before, on-change and inverse listeners
            // are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback3, (androidx.databinding.InverseBindingListener)null);
            this.closeButton.setOnClickListener(mCallback1);
            this.countryCodeLayout.setOnClickListener(mCallback2);
            this.sendCodeButton.setOnClickListener(mCallback5);
            this.submitButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Background and text colour are written in the same block, so both reflect the same
            // textLength value.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.sendCodeButton, viewModelTextLengthInt4DRAWABLEAndroidDrawableCodeIcon);
            this.sendCodeButton.setTextColor(viewModelTextLengthInt4AndroidColorVerifyCodeButAndroidColorBlue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BindPhoneViewModel viewModel = this.viewModel;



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
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.requestSubmit();
                }
                break;
            }
            case 5: {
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
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BindPhoneViewModel viewModel = this.viewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.updateTextLength(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
