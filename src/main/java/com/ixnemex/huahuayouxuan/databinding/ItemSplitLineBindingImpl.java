/*
 * Puts a card detail's message into messageView and sends clicks on three buttons to the split
 * view model. setSplitViewModel and setCardDetail, or setVariable with BR.splitVM and
 * BR.cardDetailModel, store a value, set that value's dirty bit and request a rebind.
 * executeBindings writes the message when the card bit or the full-refresh bit is set, and
 * attaches the listeners only on a full refresh. Each listener is a ViewClickCallback holding a
 * numeric id, which onViewClick maps to one emit call on whatever view model is set when the click
 * arrives.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.g_card.viewmodel.ItemCardSplitViewModel;
import com.ixnemex.huahuayouxuan.model.CardDetailVMModel;

public class ItemSplitLineBindingImpl extends ItemSplitLineBinding implements com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback.ViewClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final com.ixnemex.huahuayouxuan.wedgit.DrawableCenterTextView wechatButton;
    @NonNull
    private final com.ixnemex.huahuayouxuan.wedgit.DrawableCenterTextView momentsButton;
    @NonNull
    private final com.ixnemex.huahuayouxuan.wedgit.DrawableCenterTextView qqButton;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback4;

    public ItemSplitLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots follow the binding tags: 0 is the root, 1 to 3 are wechatButton,
        // momentsButton and qqButton, and 4 is the message view handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSplitLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.wechatButton = (com.ixnemex.huahuayouxuan.wedgit.DrawableCenterTextView) bindings[1];
        this.wechatButton.setTag(null);
        this.momentsButton = (com.ixnemex.huahuayouxuan.wedgit.DrawableCenterTextView) bindings[2];
        this.momentsButton.setTag(null);
        this.qqButton = (com.ixnemex.huahuayouxuan.wedgit.DrawableCenterTextView) bindings[3];
        this.qqButton.setTag(null);
        // messageView was assigned by the base constructor, so its tag is cleared through that
        // field.
        this.messageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 2);
        mCallback6 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 3);
        mCallback4 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks used by executeBindings, 0x6 and 0x4, so a full
                // refresh rewrites the message and reattaches all three listeners.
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
        if (BR.splitVM == variableId) {
            setSplitViewModel((ItemCardSplitViewModel) variable);
        }
        else if (BR.cardDetailModel == variableId) {
            setCardDetail((CardDetailVMModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSplitViewModel(@Nullable ItemCardSplitViewModel splitViewModel) {
        this.splitViewModel = splitViewModel;
        synchronized(this) {
            // No view reads splitViewModel during binding, so 0x1 matches neither mask (0x1 & 0x6
            // = 0, 0x1 & 0x4 = 0) and the rebind it requests changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.splitVM);
        super.requestRebind();
    }
    @Override
    public void setCardDetail(@Nullable CardDetailVMModel cardDetail) {
        this.cardDetail = cardDetail;
        synchronized(this) {
            // 0x2 & 0x6 is nonzero while 0x2 & 0x4 is 0, so a new card refreshes only the message
            // text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cardDetailModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixnemex.huahuayouxuan.model.CardDetailVMModel cardDetail = this.cardDetail;
        java.lang.String cardDetailMessage = null;

        if ((dirtyFlags & 0x6L) != 0) {



                if (cardDetail != null) {
                    // read cardDetail.message
                    cardDetailMessage = cardDetail.getMessage();
                }
        }
        // The listeners depend on no variable, because onViewClick reads this.splitViewModel at
        // click time; swapping the view model therefore needs no listener rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.wechatButton.setOnClickListener(mCallback4);
            this.momentsButton.setOnClickListener(mCallback5);
            this.qqButton.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.messageView, cardDetailMessage);
        }
    }
    // dispatches a click by the id each listener was created with
    @Override
    public final void onViewClick(int sourceId, android.view.View callbackView) {
        // A click with no view model set is dropped, and an id other than 1, 2 or 3 matches no
        // branch.
        if (sourceId == 1) {
            com.ixnemex.huahuayouxuan.g_card.viewmodel.ItemCardSplitViewModel splitViewModel = this.splitViewModel;
            if (splitViewModel != null) {
                splitViewModel.emitWechatShare();
            }
        } else if (sourceId == 2) {
            com.ixnemex.huahuayouxuan.g_card.viewmodel.ItemCardSplitViewModel splitViewModel = this.splitViewModel;
            if (splitViewModel != null) {
                splitViewModel.emitMomentsShare();
            }
        } else if (sourceId == 3) {
            com.ixnemex.huahuayouxuan.g_card.viewmodel.ItemCardSplitViewModel splitViewModel = this.splitViewModel;
            if (splitViewModel != null) {
                splitViewModel.emitQqShare();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): splitViewModel
        flag 1 (0x2L): cardDetail
        flag 2 (0x4L): null
    flag mapping end*/
}
