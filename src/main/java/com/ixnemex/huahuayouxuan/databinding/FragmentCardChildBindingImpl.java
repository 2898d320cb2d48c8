/*
 * Binds a card list page: an expanded flag decides whether a text view shows, and a click on an
 * image view asks the view model to send a card. setViewModel sets bit 0x1, setExpanded sets 0x2,
 * and invalidateAll sets 0x4. executeBindings sets the visibility on 0x2 or 0x4 and attaches the
 * click listener only on 0x4. The view model is read only inside the click callback, never during
 * binding, so swapping it changes no view.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback;

/**
 * Implements ViewClickHandler so that the single callback built in the constructor is handled by
 * _internalCallbackOnClick.
 */
public class FragmentCardChildBindingImpl extends FragmentCardChildBinding implements ViewClickCallback.ViewClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The refresh layout, recycler view and footer are found by id into slots 3 to 5, while
        // the root, image view and text view fill slots 0 to 2 through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout_fragment_card_child, 3);
        sViewsWithIds.put(R.id.recyclerView_fragment_card_child, 4);
        sViewsWithIds.put(R.id.footer_fragment_card_child, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView refreshImageView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener refreshClickListener;

    public FragmentCardChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCardChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the flag and model are plain fields, so nothing is
        // observed and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshImageView = (android.widget.ImageView) bindings[1];
        this.refreshImageView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        refreshClickListener = new ViewClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks that executeBindings tests, so the first pass attaches
                // the listener and sets the text view's visibility.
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
        // BR.cardChildVM is the viewModel and BR.showRefresh is expanded; passing a null for
        // expanded throws on unboxing.
        if (BR.cardChildVM == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.g_card.viewmodel.CardChildViewModel) variable);
        }
        else if (BR.showRefresh == variableId) {
            setExpanded((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is outside both masks in executeBindings, so the rebind it requests changes no view;
     * the new model is used from the next click.
     */
    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_card.viewmodel.CardChildViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cardChildVM);
        super.requestRebind();
    }
    /**
     * Example: setExpanded(true) sets 0x2, and the next pass finds 0x2 & 0x6 nonzero and makes the
     * text view View.VISIBLE (0); false makes it View.GONE (8).
     */
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showRefresh);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mExpanded is read after the flags are taken, so a racing setExpanded is either seen here
        // or sets 0x2 again for another pass.
        boolean expanded = mExpanded;
        int expandedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(expanded) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read expanded ? View.VISIBLE : View.GONE
                expandedViewVISIBLEViewGONE = ((expanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener is attached only on a full invalidate, and later setter calls leave it in
        // place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.refreshImageView.setOnClickListener(refreshClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.textView.setVisibility(expandedViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelNotNull = false;
        // viewModel
        com.ixnemex.huahuayouxuan.g_card.viewmodel.CardChildViewModel viewModel = mViewModel;
        // A click with no view model does nothing, and the local copy keeps a concurrent
        // setViewModel from nulling it between the check and the call.
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            viewModel.requestSendCard();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): expanded
        flag 2 (0x4L): null
        flag 3 (0x8L): expanded is false
        flag 4 (0x10L): expanded is true
    flag mapping end*/
}
