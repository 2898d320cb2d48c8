/*
 * Binds a layout made of a root LinearLayout, an included back_layout and a RecyclerView with id
 * content; the only variable is a PayOKViewModel, which goes to the included back layout and to
 * none of this layout's own views. Setting the model or invalidating sets a dirty bit and requests
 * a rebind. executeBindings later reads and clears the bits under the object lock, hands the model
 * down, then runs the include's pending work.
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
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.g_cart.viewmodel.PayOKViewModel;

public class ActivityPayOkBindingImpl extends ActivityPayOkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root, 1 is the included back_layout placed inside the
        // root, and 2 is the RecyclerView found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"back_layout"},
            new int[] {1},
            new int[] {R.layout.back_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
    }
    // views
    @Nullable
    private final BackLayoutBinding backLayout;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPayOkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and the include, indexed
        // by those slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPayOkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is registered, which is why onFieldChange has nothing
        // to report.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        this.backLayout = (BackLayoutBinding) bindings[1];
        // Registering the include as contained makes it a child binding that rebinds along with
        // this one.
        setContainedBinding(this.backLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x2 marks a full refresh and, because this runs from the
                // constructor, replaces the all-ones start value of mDirtyFlags.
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
        if (backLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id BR.payOkVM is accepted; any other id returns false and changes nothing.
        if (BR.payOkVM == variableId) {
            setViewModel((PayOKViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PayOKViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks a new model; either bit, mask 0x3, makes executeBindings push the model
            // into the back layout.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payOkVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made while this pass runs sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayOKViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
                this.backLayout.setViewModel(viewModel);
        }
        // Runs the include's pending bindings now, after it has received the model, so both update
        // in the same pass.
        executeBindingsOn(backLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
