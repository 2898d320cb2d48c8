/*
 * Drives the send screen from a MySendViewModel. A new model, a full invalidation or a change in
 * the model's observable hasItems sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings then re-reads hasItems, moves the listener to the current observable and shows
 * or hides the refresh container. It also passes the model down to the included back bar. That
 * child binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * along with this one.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnemex.huahuayouxuan.R;

/**
 * Binds the "my send" screen. The refresh container shows only while viewModel.hasItems is true, and
 * the model is passed on to the back bar.
 */
public class ActivityMySendBindingImpl extends ActivityMySendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the refresh container at 1, the back_layout include at 2, and
        // the views with ids at 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"back_layout"},
            new int[] {2},
            new int[] {com.ixnemex.huahuayouxuan.R.layout.back_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.refresh_footer, 4);
    }
    // views
    @Nullable
    private final BackLayoutBinding backLayout;
    @NonNull
    private final android.widget.LinearLayout layoutRoot;

    public ActivityMySendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMySendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One tracked field: hasItems, registered under index 0 in executeBindings and routed back
        // through case 0 of onFieldChange.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.backLayout = (BackLayoutBinding) bindings[2];
        // Link the child binding so that its rebind requests are routed through this one.
        setContainedBinding(this.backLayout);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks executeBindings tests (0x7 and 0x6), so one pass sets the
                // visibility and passes the model down.
                mDirtyFlags = 0x4L;
        }
        backLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the back bar also counts, because executeBindingsOn runs it during this
        // binding's pass.
        if (backLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ixnemex.huahuayouxuan.BR.sendVM == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.g_card.viewmodel.MySendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_card.viewmodel.MySendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-read hasItems from the new model and hand the model to
            // the back bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ixnemex.huahuayouxuan.BR.sendVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasItems((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasItems(androidx.databinding.ObservableBoolean ViewModelHasItems, int fieldId) {
        // Only the whole-object id BR._all sets the bit. Any other property id returns false and
        // schedules no rebind.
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
            // Copy and clear the flags under the lock, so a change made during the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int refreshLayoutViewModelHasItemsViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelHasItems = null;
        com.ixnemex.huahuayouxuan.g_card.viewmodel.MySendViewModel viewModel = mViewModel;
        boolean viewModelHasItemsGet = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasItems
                    viewModelHasItems = viewModel.hasItems;
                }
                // Moves the listener to the current hasItems object, or drops it when there is no
                // model, so an old model's observable stops triggering rebinds.
                updateRegistration(0, viewModelHasItems);


                if (viewModelHasItems != null) {
                    // read viewModel.hasItems.get()
                    viewModelHasItemsGet = viewModelHasItems.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelHasItemsGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read (viewModel.hasItems.get()) ? View.VISIBLE : View.GONE
                refreshLayoutViewModelHasItemsViewVISIBLEViewGONE = viewModelHasItemsGet ? View.VISIBLE : View.GONE;
        }
        // A change in hasItems alone (0x1) does not send the model to the back bar again.
        if ((dirtyFlags & 0x6L) != 0) {
                this.backLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                this.refreshLayout.setVisibility(refreshLayoutViewModelHasItemsViewVISIBLEViewGONE);
        }
        // Runs the back bar's pending bindings after it has received the model.
        executeBindingsOn(backLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.hasItems.get() == false
        flag 4 (0x10L): viewModel.hasItems.get() == true
    flag mapping end*/
}
