/*
 * Binds the comment screen's layout. The refresh layout, list and footer are only exposed as view
 * fields, with no binding expressions. The only input is the CommentViewModel. executeBindings
 * passes it to the included back_layout and then runs that layout's own bindings. Dirty bit 0x1
 * marks a new view model and 0x2 marks a full invalidation.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.g_products.viewmodel.CommentViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class ActivityCommentBindingImpl extends ActivityCommentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the included back_layout binding. Slots 2–4 are the views
        // found by id, for 5 slots in all, which matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"back_layout"},
            new int[] {1},
            new int[] {com.ixnemex.huahuayouxuan.R.layout.back_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.refreshLayout, 2);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.recyclerView, 3);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.comment_footer, 4);
    }
    // views
    @Nullable
    private final BackLayoutBinding includedLayout;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observables are registered, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (ClassicsFooter) bindings[4]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            );
        this.includedLayout = (BackLayoutBinding) bindings[1];
        setContainedBinding(this.includedLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, but it still satisfies the 0x3 mask in executeBindings, so the
                // view model is pushed to the include again.
                mDirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.commentVM is the generated id for the viewModel variable; any other id is reported as
        // not set.
        if (BR.commentVM == variableId) {
            setViewModel((CommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // requestRebind only schedules executeBindings; 0x1 tells that pass the view model
            // changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.commentVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives mid-pass marks a
        // new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            includedLayout.setViewModel(viewModel);
        }
        // Runs after setViewModel on the include, so it renders the new model in the same pass.
        executeBindingsOn(includedLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
