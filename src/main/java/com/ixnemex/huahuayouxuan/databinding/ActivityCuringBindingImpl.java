/*
 * Binds the curing layout to a CuringViewModel, whose only use here is to be handed to the
 * included back_layout binding. The web view, title and recycler view are located by resource id
 * and get no bindings from this class. Invalidation, pending-binding checks and the lifecycle
 * owner all pass through to back, so the two bindings refresh together.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityCuringBindingImpl extends ActivityCuringBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: the root at 0, the back_layout include at 1, and the three views found by id
        // at 2, 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // layout resource of the included "back_layout"
        sIncludes.setIncludes(0,
                new String[]{"back_layout"},
                new int[]{1},
                new int[]{com.ixnemex.huahuayouxuan.R.layout.back_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.webView_activity_curing, 2);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.title_activity_curing, 3);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.recyclerView_activity_curing, 4);
    }

    // views
    @Nullable
    private final BackLayoutBinding back;
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityCuringBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-entry array in the order set by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityCuringBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[4]
                , (TextView) bindings[3]
                , (WebView) bindings[2]
        );
        this.back = (com.ixnemex.huahuayouxuan.databinding.BackLayoutBinding) bindings[1];
        // Registers back as a child binding of this one.
        setContainedBinding(this.back);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x2 and invalidates back too, so the first
        // pass hands back the viewModel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        back.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work counts as pending if either this binding or back has dirty bits left.
        if (back.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.curingVM is the id of the viewModel variable; other ids return false.
        if (com.ixnemex.huahuayouxuan.BR.curingVM == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.g_mine.viewmodel.CuringViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_mine.viewmodel.CuringViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 on its own still falls inside the 0x3 test in executeBindings, so the new
            // viewModel reaches back on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ixnemex.huahuayouxuan.BR.curingVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        back.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flags in the same locked step that reads them, so a bit set during this
            // pass schedules a new one.
            mDirtyFlags = 0;
        }
        com.ixnemex.huahuayouxuan.g_mine.viewmodel.CuringViewModel viewModel = mViewModel;
        // Example: flags of 0x1 (new viewModel) or 0x2 (full refresh) both give a nonzero result
        // against 0x3, so back receives the current viewModel in either case.
        if ((dirtyFlags & 0x3L) != 0) {
            this.back.setViewModel(viewModel);
        }
        // Runs back's bindings right after its viewModel is set, rather than on a separate pass.
        executeBindingsOn(back);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
