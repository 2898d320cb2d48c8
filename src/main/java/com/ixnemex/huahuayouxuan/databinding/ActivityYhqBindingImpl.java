/*
 * Binds a layout that includes back_layout and holds a refresh layout with a list. Its only data
 * work is passing the YHQViewModel down to the included BackLayoutBinding. Invalidation, pending
 * checks, the lifecycle owner and execution are each forwarded to the child, so parent and child
 * bind together. It observes no fields of its own, so its dirtyFlags change only through
 * invalidateAll and setViewModel.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityYhqBindingImpl extends ActivityYhqBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        // 5 is the length of the mapped bindings array. The back_layout include sits inside the
        // root at index 0 and its binding is placed at index 1.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0,
                new String[] {"back_layout"},
                new int[] {1},
                new int[] {com.ixnemex.huahuayouxuan.R.layout.back_layout});
    }
    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS;
    static {
        // Views without binding expressions are found by id and placed at indices 2 to 4, which
        // the private constructor casts to the refresh layout, list and footer.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(com.ixnemex.huahuayouxuan.R.id.refreshLayout, 2);
        VIEW_IDS.put(com.ixnemex.huahuayouxuan.R.id.recyclerView, 3);
        VIEW_IDS.put(com.ixnemex.huahuayouxuan.R.id.footer, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.ixnemex.huahuayouxuan.databinding.BackLayoutBinding backLayout;
    private  long dirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): initial binding of all views
    flag mapping end*/

    public ActivityYhqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }
    private ActivityYhqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.backLayout = (com.ixnemex.huahuayouxuan.databinding.BackLayoutBinding) bindings[1];
        // Makes this binding the container of the child, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.backLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The child is invalidated as well. Otherwise its own flags would stay clear and
        // executeBindingsOn would find nothing to bind.
        backLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included child counts as pending here too.
        if (backLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.yhqVm is the id this binding uses for its view model; any other id returns false.
        if (com.ixnemex.huahuayouxuan.BR.yhqVm == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.g_mine.viewmodel.YHQViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_mine.viewmodel.YHQViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ixnemex.huahuayouxuan.BR.yhqVm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner for any lifecycle-aware data it binds.
        backLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ixnemex.huahuayouxuan.g_mine.viewmodel.YHQViewModel viewModel = mViewModel;
        // 0x3 is viewModel (0x1) or initial bind (0x2). The model is handed to the child as its
        // BackViewModel, and null is passed down as well.
        if ((dirtyFlags & 0x3L) != 0) {

            this.backLayout.setViewModel(viewModel);
        }
        // Runs the child's pending bindings in the same pass, after it has received the view
        // model.
        executeBindingsOn(backLayout);
    }
}
