/*
 * Binds the serve layout to a ServeViewModel and hands the same view model to the included
 * back_layout binding. The dirty bits are 0x1 for a backLayout change, 0x2 for a replaced view
 * model and 0x4 for a full rebind. setViewModel and onChangeBackLayout only set bits and request a
 * rebind; executeBindings takes and clears them. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on backLayout, which keeps the included
 * layout in step with this one.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.generated.callback.OnClickListener;

public class ActivityServeBindingImpl extends ActivityServeBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The root, index 0, contains a single include, back_layout, whose binding is placed in
        // slot 3 of the 8-slot array.
        sIncludes.setIncludes(0, 
            new String[] {"back_layout"},
            new int[] {3},
            new int[] {R.layout.back_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bindings fill slots 4 to 7.
        sViewsWithIds.put(R.id.scrollView_activity_serve, 4);
        sViewsWithIds.put(R.id.contentLayout, 5);
        sViewsWithIds.put(R.id.relativeLayout_activity_commit_orders, 6);
        sViewsWithIds.put(R.id.recyclerView_activity_serve, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityServeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityServeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local slot, id 0, which onFieldChange treats as the backLayout binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ixnemex.huahuayouxuan.databinding.BackLayoutBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.titleView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set here. backLayout has its own flags, so it is
                // invalidated separately.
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
        // A pending change inside backLayout also counts as pending here, because executeBindings
        // ends by running backLayout's bindings.
        if (backLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.serveVM is accepted; any other id returns false so that the caller can try
        // elsewhere.
        if (BR.serveVM == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.g_mine.viewmodel.ServeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_mine.viewmodel.ServeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.serveVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so that the included layout observes under the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        backLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackLayout((com.ixnemex.huahuayouxuan.databinding.BackLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackLayout(com.ixnemex.huahuayouxuan.databinding.BackLayoutBinding BackLayout, int fieldId) {
        if (fieldId == BR._all) {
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
        com.ixnemex.huahuayouxuan.g_mine.viewmodel.ServeViewModel viewModel = mViewModel;
        // Mask 0x6 means a replaced view model or a full rebind. backLayout receives the same
        // ServeViewModel, including null.
        if ((dirtyFlags & 0x6L) != 0) {

                backLayout.setViewModel(viewModel);
        }
        // titleView and footerText get their listeners only on a full rebind. handle reads
        // mViewModel at click time, so a replaced view model still receives clicks.
        if ((dirtyFlags & 0x4L) != 0) {

            this.titleView.setOnClickListener(mCallback1);
            this.footerText.setOnClickListener(mCallback2);
        }
        // This runs on every pass, even when no bit of this binding was set, so a change made only
        // inside backLayout is still flushed.
        executeBindingsOn(backLayout);
    }
    // callbacks
    @Override
    public final void handle(int sourceId , android.view.View callbackArg_0) {
        // Sources 1 (titleView) and 2 (footerText) both call requestChat. Each copies mViewModel
        // first and skips the call when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.ixnemex.huahuayouxuan.g_mine.viewmodel.ServeViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.requestChat();
                }
                break;
            }
            case 2: {
                // viewModel
                com.ixnemex.huahuayouxuan.g_mine.viewmodel.ServeViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.requestChat();
                }
                break;
            }
        }
    }
}
