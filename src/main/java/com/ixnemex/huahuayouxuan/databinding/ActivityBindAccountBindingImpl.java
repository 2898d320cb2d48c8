/*
 * Binds the bind-account layout to a BindAccountViewModel. The masked phone text goes into
 * titleText, the account model's id_wechat picks the switch image, and taps on container and
 * imageView are routed to the view model. Setters and observable-field callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits under the
 * lock and writes only the views whose bits are set. The included back_layout binding gets the
 * same view model and lifecycle owner, and is invalidated, queried and executed together with this
 * one.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements ViewClickHandler so both ViewClickCallback listeners end in _internalCallbackOnClick,
 * told apart by source id 1 or 2.
 */
public class ActivityBindAccountBindingImpl extends ActivityBindAccountBinding implements com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback.ViewClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the five binding slots; the back_layout include goes in slot 4, under the root
        // in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"back_layout"},
            new int[] {4},
            new int[] {com.ixnemex.huahuayouxuan.R.layout.back_layout});
        // Null means no views are collected by id; only tagged views and the include fill the
        // slots.
        sViewsWithIds = null;
    }
    @Nullable
    private final com.ixnemex.huahuayouxuan.databinding.BackLayoutBinding mboundView4;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Listener for container, source id 1, which leads to checkPhoneBinding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Listener for imageView, source id 2, which leads to onBindClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityBindAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-entry array: 0 root, 1 container, 2 titleText, 3
        // imageView, 4 the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBindAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields are tracked locally: slot 0 for viewModel.maskedPhone and slot 1 for
        // viewModel.accountModel.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags that marked these views for mapBindings are cleared once the views are held in
        // fields.
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.mboundView4 = (com.ixnemex.huahuayouxuan.databinding.BackLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Callbacks are built once here and attached only in the setup pass of executeBindings.
        mCallback1 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 1);
        mCallback2 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 2);
        // Sets the setup bit 0x8 so the first pass attaches listeners and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning discards older bits, and 0x8 alone is enough: every mask tested in
                // executeBindings (0xd, 0xe, 0xc, 0x8) contains it.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, so it redraws on the same pass.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id BR.bindVM is handled; any other id returns false so the caller knows it
        // was not set.
        if (com.ixnemex.huahuayouxuan.BR.bindVM == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.g_mine.viewmodel.BindAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_mine.viewmodel.BindAccountViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in masks 0xd, 0xe and 0xc, so a new view model re-reads maskedPhone
            // and accountModel and is pushed into the include.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that bindVM changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(com.ixnemex.huahuayouxuan.BR.bindVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so it follows the same lifecycle.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for the
        // masked phone, 1 for the account model. A true result makes the superclass request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onMaskedPhoneChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onModelChanged((androidx.databinding.ObservableField<com.ixnemex.huahuayouxuan.model.BindAccountModel>) object, fieldId);
        }
        return false;
    }
    private boolean onMaskedPhoneChanged(androidx.databinding.ObservableField<java.lang.String> MaskedPhoneObservableField, int fieldId) {
        // Only a change of the whole field (id 0) marks the masked phone dirty; other ids are ignored.
        if (fieldId == com.ixnemex.huahuayouxuan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelChanged(androidx.databinding.ObservableField<com.ixnemex.huahuayouxuan.model.BindAccountModel> ModelObservableField, int fieldId) {
        if (fieldId == com.ixnemex.huahuayouxuan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a change arriving during the pass sets new
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String maskedPhoneGet = null;
        // Defaults apply when viewModel, accountModel or its value is null. id_wechat stays 0, so
        // the switch image gets false.
        int modelGetId_wechat = 0;
        com.ixnemex.huahuayouxuan.g_mine.viewmodel.BindAccountViewModel viewModel = this.viewModel;
        com.ixnemex.huahuayouxuan.model.BindAccountModel modelGet = null;
        androidx.databinding.ObservableField<com.ixnemex.huahuayouxuan.model.BindAccountModel> viewModelAccountModel = null;
        boolean modelGetId_wechatInt1 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelMaskedPhone = null;

        // 0xf covers masked phone (0x1), model (0x2), viewModel (0x4) and the setup pass (0x8).
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means masked phone, viewModel or setup changed, so the title text must be re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maskedPhone
                        viewModelMaskedPhone = viewModel.maskedPhone;
                    }
                    // Re-registering on every pass moves the listener to the current masked phone
                    // field, or drops it when the field is null.
                    updateRegistration(0, viewModelMaskedPhone);


                    if (viewModelMaskedPhone != null) {
                        // read viewModel.maskedPhone.get()
                        maskedPhoneGet = viewModelMaskedPhone.get();
                    }
            }
            // Mask 0xe covers model, viewModel or setup. For example, flags 0x2 give 0x2 & 0xe =
            // 0x2 and enter here, but skip the title block since 0x2 & 0xd = 0.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountModel
                        viewModelAccountModel = viewModel.accountModel;
                    }
                    // Slot 1 follows whichever accountModel field is current, and is dropped when
                    // it is null.
                    updateRegistration(1, viewModelAccountModel);


                    if (viewModelAccountModel != null) {
                        // read viewModel.accountModel.get()
                        modelGet = viewModelAccountModel.get();
                    }


                    if (modelGet != null) {
                        // read viewModel.accountModel.get().id_wechat
                        modelGetId_wechat = modelGet.getId_wechat();
                    }


                    // read viewModel.accountModel.get().id_wechat == 1
                    modelGetId_wechatInt1 = (modelGetId_wechat) == (1);
                if((dirtyFlags & 0xeL) != 0) {
                    if(modelGetId_wechatInt1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // setSwitchImage gets true only when id_wechat is exactly 1; a value of 0 or 2, or a
            // missing model, all give false.
            com.ixnemex.huahuayouxuan.base.ImageBindings.setSwitchImage(this.imageView, (modelGetId_wechatInt1));
        }
        // Listeners are attached only on the setup pass; later passes leave them in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageView.setOnClickListener(mCallback2);
            this.container.setOnClickListener(mCallback1);
        }
        // Mask 0xc: the include receives the view model on setup and whenever it is replaced.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView4.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null maskedPhoneGet, from a null viewModel, field or field value, is passed
            // straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, maskedPhoneGet);
        }
        // The include's pending bindings run after this binding's own, so it sees the view model
        // set above.
        executeBindingsOn(mboundView4);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixnemex.huahuayouxuan.g_mine.viewmodel.BindAccountViewModel viewModel = this.viewModel;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.checkPhoneBinding();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBindClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
