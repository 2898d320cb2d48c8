/*
 * Binds the all-orders screen, whose only binding expression passes the AllOrdersViewModel to the
 * included back layout. setViewModel sets dirty bit 0 and requests a rebind, and executeBindings
 * clears the flags under a lock, forwards the view model when bit 0 or the full-rebind bit is set,
 * and then runs the include's own bindings. The tab layout and ViewPager are only located by id
 * and are not bound here.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.g_mine.viewmodel.AllOrdersViewModel;
import com.ixnemex.huahuayouxuan.wedgit.EnhanceFixedTabLayout;

public class ActivityAllOrdersBindingImpl extends ActivityAllOrdersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root, 1 is the back_layout include, 2 is the tab layout
        // and 3 is the ViewPager.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"back_layout"},
            new int[] {1},
            new int[] {com.ixnemex.huahuayouxuan.R.layout.back_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.tabLayout_activity_all_orders, 2);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.viewPager_activity_all_orders, 3);
    }
    @Nullable
    private final BackLayoutBinding backLayout;
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityAllOrdersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAllOrdersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EnhanceFixedTabLayout) bindings[2]
            , (ViewPager) bindings[3]
            );
        this.backLayout = (BackLayoutBinding) bindings[1];
        // The include is registered as a contained binding so that its rebind requests go through
        // this binding.
        setContainedBinding(this.backLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1, the full-rebind bit, is left set, and mask 0x3 in executeBindings
                // includes it.
                mDirtyFlags = 0x2L;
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
        // Pending work in the included layout also counts as pending here.
        if (backLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The include gets the same lifecycle owner as this binding.
        backLayout.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.allOrdersVM is the id notified in setViewModel, and the two values must stay equal.
        if (BR.allOrdersVM == variableId) {
            setViewModel((AllOrdersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AllOrdersViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks the new view model, and requestRebind schedules executeBindings rather
            // than running it at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.allOrdersVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and no observables are registered, so no change is ever
        // recorded here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a setter called during the pass sets
        // a new bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AllOrdersViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            this.backLayout.setViewModel(viewModel);
        }

        // This runs after the view model is forwarded, so the include binds with the value just
        // set.
        executeBindingsOn(backLayout);
    }
    // bit 0: viewModel, bit 1: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
