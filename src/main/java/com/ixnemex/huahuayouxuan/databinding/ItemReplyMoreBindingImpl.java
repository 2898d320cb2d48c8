/*
 * Binds a reply item that has an optional delete button. cardDetail supplies the avatar, author
 * and dateline, and its image count decides whether imageList is shown. expanded decides whether
 * deleteButton is visible. A click on deleteButton goes through a ViewClickCallback into
 * _internalCallbackHandler, which calls publishPosition on the current view model. As in the other
 * bindings, setters mark bits and request a rebind, and executeBindings applies only the groups
 * whose bits are set.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements ViewClickHandler so that clicks on deleteButton reach _internalCallbackHandler.
 * Dirty bits: 0x1 viewModel, 0x2 expanded, 0x4 cardDetail and 0x8 a full refresh.
 */
public class ItemReplyMoreBindingImpl extends ItemReplyMoreBinding implements com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback.ViewClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to slots 6 to 8 of the 9-slot bindings array, while the tagged views
     * fill slots 0 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.topLayout_item_my_send, 6);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.extra_item_reply_more, 7);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.content_item_reply_more, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Built once in the constructor with source id 1. It is attached to deleteButton only during a
     * full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemReplyMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemReplyMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 6 and 8 are the id-mapped extra, topLayout and content views. They are found by
        // id rather than by tag, so the tag-clearing calls below skip them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.ixnemex.huahuayouxuan.wedgit.TextViewFixTouchConsume) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageList.setTag(null);
        this.deleteButton.setTag(null);
        this.author.setTag(null);
        this.dateline.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that attaches the click listener, so without a full refresh
                // deleteButton gets no click handler.
                mDirtyFlags = 0x8L;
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
        // showDel maps to setExpanded, and the boolean cast unboxes the value, so null for showDel
        // throws NullPointerException. Any other unknown id returns false.
        if (com.ixnemex.huahuayouxuan.BR.itemViewModel == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.dialog.viewmodel.ItemReplyMoreViewModel) variable);
        }
        else if (com.ixnemex.huahuayouxuan.BR.showDel == variableId) {
            setExpanded((boolean) variable);
        }
        else if (com.ixnemex.huahuayouxuan.BR.cardDetailModel == variableId) {
            setCardDetail((com.ixnemex.huahuayouxuan.model.CardDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.dialog.viewmodel.ItemReplyMoreViewModel ViewModel) {
        // This marks 0x1, but no mask tested in executeBindings includes 0x1. The new view model
        // takes effect on the next click, because the handler reads mViewModel at click time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ixnemex.huahuayouxuan.BR.itemViewModel);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ixnemex.huahuayouxuan.BR.showDel);
        super.requestRebind();
    }
    @Override
    public void setCardDetail(@Nullable com.ixnemex.huahuayouxuan.model.CardDetailModel CardDetail) {
        this.mCardDetail = CardDetail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ixnemex.huahuayouxuan.BR.cardDetailModel);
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
        boolean expanded = this.mExpanded;
        int expandedBooleanViewVISIBLEViewGONE = 0;
        boolean cardDetailImgSize0 = false;
        java.lang.String cardDetailAvatar = null;
        com.ixnemex.huahuayouxuan.model.CardDetailModel cardDetail = this.mCardDetail;
        java.lang.String cardDetailDateline = null;
        java.lang.String cardDetailAuthor = null;
        int cardDetailImgSizeInt0Cast0ViewVISIBLEViewGONE = 0;
        java.util.List<com.ixnemex.huahuayouxuan.model.CardImgModel> cardDetailImg = null;
        int cardDetailImgSize = 0;

        // Mask 0xa is expanded (0x2) or a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {

                // Only an expanded item shows the delete button.
                if ((dirtyFlags & 0xaL) != 0) {
                    if(expanded) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read expanded ? View.VISIBLE : View.GONE
                    expandedBooleanViewVISIBLEViewGONE = ((expanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xc is cardDetail (0x4) or a full refresh. Example: an img list of 3 entries gives
        // size 3 > 0, so imageList is VISIBLE; a null cardDetail, a null list or an empty list
        // leaves size 0, so it is GONE.
        if ((dirtyFlags & 0xcL) != 0) {



                if (cardDetail != null) {
                    // read cardDetail.avatar
                    cardDetailAvatar = cardDetail.getAvatar();
                    // read cardDetail.dateline
                    cardDetailDateline = cardDetail.getDateline();
                    // read cardDetail.img
                    cardDetailImg = cardDetail.getImg();
                    // read cardDetail.author
                    cardDetailAuthor = cardDetail.getAuthor();
                }


                if (cardDetailImg != null) {
                    // read cardDetail.img.size()
                    cardDetailImgSize = cardDetailImg.size();
                }


                // read cardDetail.img.size() > 0
                cardDetailImgSize0 = (cardDetailImgSize) > (0);
            if ((dirtyFlags & 0xcL) != 0) {
                if (cardDetailImgSize0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read cardDetail.img.size() > 0 ? View.VISIBLE : View.GONE
                cardDetailImgSizeInt0Cast0ViewVISIBLEViewGONE = ((cardDetailImgSize0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null cardDetail passes null for the avatar, the author and the dateline.
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadAvatarUrl(this.avatar, cardDetailAvatar);
            this.imageList.setVisibility(cardDetailImgSizeInt0Cast0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.author, cardDetailAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateline, cardDetailDateline);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.deleteButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // expanded true shows deleteButton and false removes it from layout with GONE.
            this.deleteButton.setVisibility(expandedBooleanViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackHandler(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixnemex.huahuayouxuan.dialog.viewmodel.ItemReplyMoreViewModel viewModel = mViewModel;


        // viewModel was read once into a local, so the null check and the call use the same
        // reference. A null view model makes the click do nothing, and sourceId is not examined.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.publishPosition();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
