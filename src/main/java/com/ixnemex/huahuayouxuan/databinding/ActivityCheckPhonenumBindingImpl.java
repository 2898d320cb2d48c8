/*
 * Binds a phone number check screen to one CheckPhoneNumViewModel and to that view model's
 * observable textLength field. An after-text-changed callback on codeEdit hands each edit to
 * updateTextLength. When textLength fires, the submit background is recomputed, becoming
 * bg_round_theme only when the value equals 4. Taps on the country code layout, the send-code text
 * and the submit text are forwarded to the view model, and with no view model set, every event is
 * dropped. Changes are batched as bits in mDirtyFlags, which executeBindings reads and clears
 * under the object lock.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCheckPhonenumBindingImpl extends ActivityCheckPhonenumBinding  implements com.ixnemex.huahuayouxuan.generated.callback.AfterTextChanged.TextChangeHandler,
        com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback.ViewClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only three id-only views need slots here (5 to 7). Slots 0 to 4 are the views found by
        // binding tags, for eight entries in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.navLine, 5);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.titleText_activity_check_phonenum, 6);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.phoneEdit, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback2;
    /**
     * Listener ids: 1 is countryCodeLayout, 2 is the codeEdit text watcher, 3 is sendCodeText and
     * 4 is submitText.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityCheckPhonenumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 sizes the slot array to hold indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCheckPhonenumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the base constructor's order: 4 submitText, 7 phoneEdit, 2 codeEdit, 5
        // navLine, 1 countryCodeLayout, 6 titleText, 3 sendCodeText. The 1 is the single watched
        // field, textLength.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Only the tag-located views are cleared here; phoneEdit, navLine and titleText come from
        // the id table.
        this.submitText.setTag(null);
        this.codeEdit.setTag(null);
        this.countryCodeLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendCodeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ixnemex.huahuayouxuan.generated.callback.AfterTextChanged(this, 2);
        mCallback1 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 1);
        mCallback3 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 3);
        mCallback4 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone suffices, because both masks tested in executeBindings (0x7
                // and 0x4) include it.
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
        // Only variable id BR.checkNumModel is accepted; the view model arrives under that id.
        if (com.ixnemex.huahuayouxuan.BR.checkNumModel == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.g_mine.login.viewmodel.CheckPhoneNumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_mine.login.viewmodel.CheckPhoneNumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read textLength from the new view model, move the
            // change listener to that field and recompute the submit background.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ixnemex.huahuayouxuan.BR.checkNumModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered only with the view model's textLength field, so this cast
                // always meets an ObservableField of Integer.
                return onChangeViewModelTextLength((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextLength(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTextLength, int fieldId) {
        // ObservableField reports each set under BR._all. A new value therefore marks 0x1, and
        // returning true makes the base class schedule a rebind.
        if (fieldId == com.ixnemex.huahuayouxuan.BR._all) {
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
            // Copying and clearing under the lock keeps a change made during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTextLength = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTextLengthGet = 0;
        com.ixnemex.huahuayouxuan.g_mine.login.viewmodel.CheckPhoneNumViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTextLengthGetEQ4 = false;
        android.graphics.drawable.Drawable submitBackground = null;
        java.lang.Integer viewModelTextLengthGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelTextLength = viewModel.textLength;
                }
                // Registering slot 0 with the current field, or with null, means only the current
                // view model's textLength can trigger rebinds.
                updateRegistration(0, viewModelTextLength);

                if (viewModelTextLength != null) {
                    viewModelTextLengthGet = viewModelTextLength.get();
                }

                // safeUnbox turns a null Integer into 0. No view model, no field or an unset value
                // therefore all compare as 0 and keep the grey background.
                androidxDatabindingViewDataBindingSafeUnboxViewModelTextLengthGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextLengthGet);

                // For example, a textLength of 4 selects bg_round_theme, while 3 or 5 select
                // bg_code_gray.
                androidxDatabindingViewDataBindingSafeUnboxViewModelTextLengthGetEQ4 = (androidxDatabindingViewDataBindingSafeUnboxViewModelTextLengthGet) == (4);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelTextLengthGetEQ4) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // state 4 switches the submit button to its alternate background
                submitBackground = androidxDatabindingViewDataBindingSafeUnboxViewModelTextLengthGetEQ4 ? getDrawableFromResource(submitText, com.ixnemex.huahuayouxuan.R.drawable.bg_round_theme) : getDrawableFromResource(submitText, com.ixnemex.huahuayouxuan.R.drawable.bg_code_gray);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // ViewBindingAdapter.setBackground chooses between setBackground and the older
            // setBackgroundDrawable according to the platform version.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.submitText, submitBackground);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.submitText.setOnClickListener(mCallback4);
            // The watcher is installed once, on a full rebind. Only the after-change hook is
            // supplied, so the before-change and on-change phases do nothing. No inverse listener
            // is attached either, so the view model learns of edits only through updateTextLength.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback2
            , (androidx.databinding.InverseBindingListener)null);
            this.countryCodeLayout.setOnClickListener(mCallback1);
            this.sendCodeText.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId, android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        com.ixnemex.huahuayouxuan.g_mine.login.viewmodel.CheckPhoneNumViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked, because mCallback2 is the only text callback this binding
        // creates.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.updateTextLength((callbackArg_0));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixnemex.huahuayouxuan.g_mine.login.viewmodel.CheckPhoneNumViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // Id 2 is missing from this switch because it belongs to the text callback, which never
        // reaches the click handler.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestCountryPick();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestSendCode();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestSubmit();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 code state field, 0x2 viewModel, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
