/*
 * Binds an orders list layout to its view model so that the refresh layout shows only while the
 * model's hasData flag is true. setViewModel sets bit 0x2, a change of the observed hasData sets
 * 0x1, and invalidateAll sets 0x4. Any of these makes executeBindings re-read the flag,
 * re-register the observer and set the visibility. The observer lives in local field slot 0, so
 * each pass follows whichever hasData object the current model holds.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAllOrdersBindingImpl extends FragmentAllOrdersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view and footer are found by id into slots 2 and 3, while the refresh
        // layout at slot 1 and the root at slot 0 come from binding tags.
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.recyclerView_fragment_all_orders, 2);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.footer_fragment_all_orders, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentAllOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAllOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here reserves the single observable slot that updateRegistration(0, ...)
        // uses for hasData.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4, which falls inside the 0x7 mask that
                // executeBindings tests.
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
        // Id BR.allOrdersVM is the viewModel variable; any other id returns false.
        if (com.ixnemex.huahuayouxuan.BR.allOrdersVM == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.g_mine.viewmodel.AllOrdersChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_mine.viewmodel.AllOrdersChildViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ixnemex.huahuayouxuan.BR.allOrdersVM);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered observable; any other slot returns false and asks for no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasData(androidx.databinding.ObservableBoolean ViewModelHasData, int fieldId) {
        // ObservableBoolean reports a set with the all-properties id BR._all, so only that id sets
        // bit 0x1 and returns true to request a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHasDataViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelHasData = null;
        com.ixnemex.huahuayouxuan.g_mine.viewmodel.AllOrdersChildViewModel viewModel = mViewModel;
        boolean viewModelHasDataGet = false;

        if ((dirtyFlags & 0x7L) != 0) {
                // A null view model leaves hasData null; registering null drops any earlier
                // observer, and the flag then reads as false.
                if (viewModel != null) {
                    // read viewModel.hasData
                    viewModelHasData = viewModel.hasData;
                }
                updateRegistration(0, viewModelHasData);

                if (viewModelHasData != null) {
                    // read viewModel.hasData.get()
                    viewModelHasDataGet = viewModelHasData.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelHasDataGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.hasData.get() ? View.VISIBLE : View.GONE
                viewModelHasDataViewVISIBLEViewGONE = ((viewModelHasDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: hasData true gives View.VISIBLE (0), while false or no model gives View.GONE
        // (8), which removes the refresh layout from the layout.
        if ((dirtyFlags & 0x7L) != 0) {
            this.refreshLayout.setVisibility(viewModelHasDataViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.hasData.get() is false
        flag 4 (0x10L): viewModel.hasData.get() is true
    flag mapping end*/
}
