/*
 * Binds the add-address screen. Address details fill the address and name inputs, and the title
 * string fills the phone input. The view model's defaultChecked flag drives the check image, its
 * regionText fills the area text, and the view model itself is passed to the included back layout.
 * Setters and observable changes each set their own bit in mDirtyFlags. executeBindings snapshots
 * those bits, refreshes only the views they cover and re-subscribes to both observables whenever
 * the view model may have changed. Clicks on the check image, area text and save text return
 * through _internalCallbackOnClick.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding implements com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback.ViewClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 is the root, 1 to 6 are the bound views, and 7 is the back
        // layout inflated into the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"back_layout"},
            new int[] {7},
            new int[] {com.ixnemex.huahuayouxuan.R.layout.back_layout});
        // null means that no view is placed into a slot by its id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ActivityAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed local fields: 0 viewModel.defaultChecked, 1 the back layout and 2
        // viewModel.regionText. These numbers must match onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.ixnemex.huahuayouxuan.databinding.BackLayoutBinding) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.addressEditText.setTag(null);
        this.nameEditText.setTag(null);
        this.phoneEditText.setTag(null);
        this.checkImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.areaText.setTag(null);
        this.saveText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 2);
        mCallback10 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 3);
        mCallback9 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 means rebind everything. The other bits are 0x1 defaultChecked, 0x2 back
                // layout, 0x4 regionText, 0x8 address, 0x10 view model and 0x20 title, and every
                // mask tested in executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        backLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True while any bit is set here or while the back layout still has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes by BR id: BR.addressModel goes to setAddress, BR.addVM to setViewModel and BR.tel to
     * setTitle. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ixnemex.huahuayouxuan.BR.addressModel == variableId) {
            setAddress((com.ixnemex.huahuayouxuan.model.AddressManagerModel) variable);
        }
        else if (com.ixnemex.huahuayouxuan.BR.addVM == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.g_mine.viewmodel.AddAddressViewModel) variable);
        }
        else if (com.ixnemex.huahuayouxuan.BR.tel == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.ixnemex.huahuayouxuan.model.AddressManagerModel Address) {
        this.address = Address;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ixnemex.huahuayouxuan.BR.addressModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_mine.viewmodel.AddAddressViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of masks 0x51, 0x50 and 0x54. So a new view model refreshes the
            // check image, the back layout and the area text, and re-subscribes to both of its
            // observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.ixnemex.huahuayouxuan.BR.addVM);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            // The title bit only reaches mask 0x60, which writes the title into phoneEditText.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.ixnemex.huahuayouxuan.BR.tel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. The local field id selects the
     * handler, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDefaultChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBackLayout((com.ixnemex.huahuayouxuan.databinding.BackLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelRegionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets bit 0x1, and the same rule holds in the two handlers below. A change
     * reported with any other field id returns false and leaves the flags as they were.
     */
    private boolean onChangeViewModelDefaultChecked(androidx.databinding.ObservableBoolean ViewModelDefaultChecked, int fieldId) {
        if (fieldId == com.ixnemex.huahuayouxuan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackLayout(com.ixnemex.huahuayouxuan.databinding.BackLayoutBinding BackLayout, int fieldId) {
        if (fieldId == com.ixnemex.huahuayouxuan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegionText(androidx.databinding.ObservableField<java.lang.String> ViewModelRegionText, int fieldId) {
        if (fieldId == com.ixnemex.huahuayouxuan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes that arrive during the pass
        // set new bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixnemex.huahuayouxuan.model.AddressManagerModel address = this.address;
        java.lang.String addressSaddr = null;
        java.lang.String addressHname = null;
        com.ixnemex.huahuayouxuan.g_mine.viewmodel.AddAddressViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelDefaultChecked = null;
        java.lang.String viewModelRegionTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRegionText = null;
        boolean viewModelDefaultCheckedGet = false;
        java.lang.String title = this.title;

        // Address fields are read only when the address or everything changed. With a null address
        // both values stay null, and the two inputs are given null.
        if ((dirtyFlags & 0x48L) != 0) {



                if (address != null) {
                    // read address.saddr
                    addressSaddr = address.getSaddr();
                    // read address.hname
                    addressHname = address.getHname();
                }
        }
        if ((dirtyFlags & 0x51L) != 0) {



                if (viewModel != null) {
                    // read viewModel.defaultChecked
                    viewModelDefaultChecked = viewModel.defaultChecked;
                }
                // Points local field 0 at the current defaultChecked and drops any earlier one;
                // when there is no view model, null is passed and observing stops.
                updateRegistration(0, viewModelDefaultChecked);


                // Example: with no view model, viewModelDefaultCheckedGet keeps its default false,
                // and setSwitchImage below receives false.
                if (viewModelDefaultChecked != null) {
                    // read viewModel.defaultChecked.get()
                    viewModelDefaultCheckedGet = viewModelDefaultChecked.get();
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The title variable, set under BR.tel, is written into the phone input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, title);
        }
        // Listeners are attached only on a full rebind, which the constructor triggers through
        // invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            this.checkImage.setOnClickListener(mCallback8);
            this.areaText.setOnClickListener(mCallback9);
            this.saveText.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEditText, addressSaddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, addressHname);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Example: when defaultChecked flips, onChangeViewModelDefaultChecked sets 0x1. Then
            // 0x1 & 0x51 is nonzero, so the image is redrawn, while 0x1 & 0x54 and 0x1 & 0x48 are
            // zero, so the texts are untouched.
            com.ixnemex.huahuayouxuan.base.ImageBindings.setSwitchImage(this.checkImage, viewModelDefaultCheckedGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.backLayout.setViewModel(viewModel);
        }
        // Unlike defaultChecked, the regionText read sits inside this block. So it is
        // re-registered as local field 2 only when regionText, the view model or everything
        // changed.
        if ((dirtyFlags & 0x54L) != 0) {



            if (viewModel != null) {
                // read viewModel.regionText
                viewModelRegionText = viewModel.regionText;
            }
            updateRegistration(2, viewModelRegionText);


            if (viewModelRegionText != null) {
                // read viewModel.regionText.get()
                viewModelRegionTextGet = viewModelRegionText.get();
            }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaText, viewModelRegionTextGet);
        }
        // Runs the back layout's own pending bindings after it has received the view model above.
        executeBindingsOn(backLayout);
    }

    // dispatches a click to the view model by callback id
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            // Each case reads the view model when the click happens and does nothing if none is
            // set.
            case 1: {
                com.ixnemex.huahuayouxuan.g_mine.viewmodel.AddAddressViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestRegionPick();
                }
                break;
            }
            case 2: {
                com.ixnemex.huahuayouxuan.g_mine.viewmodel.AddAddressViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleDefault();
                }
                break;
            }
            case 3: {
                com.ixnemex.huahuayouxuan.g_mine.viewmodel.AddAddressViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestSave();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
