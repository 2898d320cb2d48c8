package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the home layout to a HomeViewModel; the only observed field is viewModel.emptyFlag, which
 * switches between the anomaly view and the refresh layout.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback.ViewClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps layout ids to slots in the bindings array passed to mapBindings; slots 5 to 7 hold
        // views with ids but no binding expressions.
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.rootLayout_fragment_home, 5);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.productList, 6);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.footer_fragment_home, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 must cover every slot used below, 0 through 7, or bindings[7] would be
        // out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields this binding registers: slot 0 for
        // viewModel.emptyFlag.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.ixnemex.huahuayouxuan.wedgit.NetworkAnomalyView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        // Clearing the tags drops the binding markers that mapBindings read, so the views carry no
        // stale tag afterwards.
        this.bannerImage.setTag(null);
        this.searchIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.anomalyView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 1);
        mCallback13 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 is flag 2, the flag for the once-only work, setting the click listeners; it
                // also falls inside the 0x7 mask, so emptyFlag is read again too.
                mDirtyFlags = 4L;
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
        // BR.homeVM is the generated id for the viewModel variable; any other id is reported back
        // as not handled.
        if (com.ixnemex.huahuayouxuan.BR.homeVM == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.g_home.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_home.viewmodel.HomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 1 marks the view model as changed, so the next executeBindings reads emptyFlag
            // again and re-registers it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ixnemex.huahuayouxuan.BR.homeVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyFlag(androidx.databinding.ObservableBoolean ViewModelEmptyFlag, int fieldId) {
        // Only fieldId 0, a change to the whole value, marks emptyFlag as dirty; other property ids
        // are ignored and false is returned.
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
            // Taking and clearing the flags under the lock means a change that arrives during the
            // rebind sets new flags and causes a new pass, and is never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelEmptyFlag = null;
        boolean viewModelEmptyFlagGet = false;
        int viewModelEmptyFlagViewVisibleViewGone = 0;
        com.ixnemex.huahuayouxuan.g_home.viewmodel.HomeViewModel viewModel = this.viewModel;
        int viewModelEmptyFlagViewGoneViewVisible = 0;

        // 0x7 covers emptyFlag, the view model and the full rebind, so any one of them makes the
        // visibility values be worked out again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyFlag
                    viewModelEmptyFlag = viewModel.emptyFlag;
                }
                // This runs even when viewModelEmptyFlag is null, so a view model that was swapped
                // out stops being observed.
                updateRegistration(0, viewModelEmptyFlag);

                if (viewModelEmptyFlag != null) {
                    // read viewModel.emptyFlag.get()
                    viewModelEmptyFlagGet = viewModelEmptyFlag.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                // Bits 0x8 to 0x40 only record which branch was taken; nothing below tests them.
                if(viewModelEmptyFlagGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read viewModel.emptyFlag.get() ? View.VISIBLE : View.GONE
                viewModelEmptyFlagViewVisibleViewGone = ((viewModelEmptyFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.emptyFlag.get() ? View.GONE : View.VISIBLE
                viewModelEmptyFlagViewGoneViewVisible = ((viewModelEmptyFlagGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full rebind, because the callback objects never
            // change after construction.
            this.bannerImage.setOnClickListener(mCallback13);
            this.searchIcon.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The two views always get opposite visibility: emptyFlag true shows the anomaly view
            // and hides the refresh layout, and false does the reverse.
            this.anomalyView.setVisibility(viewModelEmptyFlagViewVisibleViewGone);
            this.refreshLayout.setVisibility(viewModelEmptyFlagViewGoneViewVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixnemex.huahuayouxuan.g_home.viewmodel.HomeViewModel viewModel = this.viewModel;

                // The view model is read once into a local, so a setViewModel on another thread
                // cannot null it between the check and the call. When it is null the click does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestSearch();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixnemex.huahuayouxuan.g_home.viewmodel.HomeViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestMessages();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyFlag
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
