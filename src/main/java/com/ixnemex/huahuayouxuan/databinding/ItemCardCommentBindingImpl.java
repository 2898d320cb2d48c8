/*
 * Binds a comment item to its view model, an expanded flag and the card detail it shows, and sends
 * three clicks back to the view model. Setters and the hasImages observable mark bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears those bits and updates only
 * the affected views. Bit 0x1 is hasImages, 0x2 viewModel, 0x4 expanded, 0x8 cardDetail and 0x10 a
 * full invalidate, and each view group tests its own bits plus 0x10.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.ImageBindings;
import com.ixnemex.huahuayouxuan.g_card.viewmodel.ItemCardCommentViewModel;
import com.ixnemex.huahuayouxuan.model.CardDetailVMModel;

public class ItemCardCommentBindingImpl extends ItemCardCommentBinding implements com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback.ViewClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 10 are views found by id with no bound expression; the rest are found by
        // layout tag at slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info_container, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.viewStub, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Clickable layout at slot 1 whose click source id is 1, held privately since only its
     * listener uses it.
     */
    @NonNull
    private final android.widget.LinearLayout secondLayout;
    /**
     * Source ids are 2 for actionText, 3 for replyText and 1 for secondLayout, matching the cases
     * in handle().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // pending rebind flags; all bits are set until the first invalidateAll
    private long mDirtyFlags = -1L;

    public ItemCardCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 11 slots, indices 0 to 10; the private constructor then reserves one
        // observable slot, for viewModel.hasImages.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCardCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.ixnemex.huahuayouxuan.wedgit.TextViewFixTouchConsume) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondLayout = (android.widget.LinearLayout) bindings[1];
        this.secondLayout.setTag(null);
        this.imageContainer.setTag(null);
        this.actionText.setTag(null);
        this.authorText.setTag(null);
        this.replyText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 2);
        mCallback12 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 3);
        mCallback10 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 1);
        // Sets only 0x10 for the first pass, and every guarded block in executeBindings tests that
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // The expanded flag arrives under BR.showDel and the card detail under BR.cardDetailModel.
        // Unknown ids return false, and a null expanded value fails the unboxing cast.
        if (BR.cardCommentVM == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.g_card.viewmodel.ItemCardCommentViewModel) variable);
        }
        else if (BR.showDel == variableId) {
            setExpanded((boolean) variable);
        }
        else if (BR.cardDetailModel == variableId) {
            setCardDetail((com.ixnemex.huahuayouxuan.model.CardDetailVMModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_card.viewmodel.ItemCardCommentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 re-reads hasImages and re-registers the observable; clicks read the field
            // when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cardCommentVM);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            // Bit 0x4 toggles only actionText.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showDel);
        super.requestRebind();
    }
    @Override
    public void setCardDetail(@Nullable CardDetailVMModel CardDetail) {
        this.cardDetail = CardDetail;
        synchronized(this) {
            // Bit 0x8 rebinds the avatar, author, date and reply text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.cardDetailModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasImages((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasImages(androidx.databinding.ObservableBoolean ViewModelHasImages, int fieldId) {
        // Any set() on hasImages notifies with BR._all; returning true schedules a rebind carrying
        // bit 0x1.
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
            // Snapshot and clear under the lock, so bits set during this pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemCardCommentViewModel viewModel = this.viewModel;
        boolean expanded = this.expanded;
        CardDetailVMModel cardDetail = this.cardDetail;

        int imageContainerVisibility;
        // Mask 0x13 covers the observable, a new view model and a full invalidate; a null view
        // model registers nothing and hides the image container.
        if ((dirtyFlags & 0x13L) != 0) {
            ObservableBoolean viewModelHasImages = null;
            if (viewModel != null) {
                viewModelHasImages = viewModel.hasImages;
            }
            updateRegistration(0, viewModelHasImages);
            boolean hasImages = false;
            if (viewModelHasImages != null) {
                hasImages = viewModelHasImages.get();
            }
            dirtyFlags |= hasImages ? 0x100L : 0x80L;
            imageContainerVisibility = hasImages ? View.VISIBLE : View.GONE;
        } else {
            imageContainerVisibility = 0;
        }

        int actionTextVisibility;
        // actionText is shown only when expanded, so its click, which calls requestDelete, is
        // reachable only then.
        if ((dirtyFlags & 0x14L) != 0) {
            dirtyFlags |= expanded ? 0x1000L : 0x800L;
            actionTextVisibility = expanded ? View.VISIBLE : View.GONE;
        } else {
            actionTextVisibility = 0;
        }

        long cardDetailDirty = dirtyFlags & 0x18L;
        String cardDetailGetAvatar = null;
        String cardDetailGetDateline = null;
        String cardDetailGetAuthor = null;
        int cardDetailReplycount = 0;
        boolean noReplies = false;
        Drawable replyTextDrawableRight = null;
        // A null card detail keeps the null and zero defaults, so it shows the no-reply text with
        // no drawable, with a null author, date and avatar URL.
        if (cardDetailDirty != 0) {
            if (cardDetail != null) {
                cardDetailGetAvatar = cardDetail.getAvatar();
                cardDetailGetDateline = cardDetail.getDateline();
                cardDetailReplycount = cardDetail.getReplycount();
                cardDetailGetAuthor = cardDetail.getAuthor();
            }
            // Example: replycount 0 gives the R.string.reply_none text with no right drawable;
            // replycount 4 sets 0x200, formats 4 with R.string.reply_count_format and adds
            // ic_arrow_reply on the right.
            noReplies = cardDetailReplycount == 0;
            if (noReplies) {
                dirtyFlags |= 0x40L | 0x400L;
            } else {
                dirtyFlags |= 0x20L | 0x200L;
            }
            replyTextDrawableRight = noReplies ? null : getDrawableFromResource(replyText, R.drawable.ic_arrow_reply);
        }
        // The formatted count is built only when bit 0x200 says there are replies; the no-reply
        // text replaces it below.
        String replyTextString = (dirtyFlags & 0x200L) != 0 ? replyText.getResources().getString(R.string.reply_count_format, Integer.valueOf(cardDetailReplycount)) : null;
        if (cardDetailDirty != 0) {
            if (noReplies) {
                replyTextString = replyText.getResources().getString(R.string.reply_none);
            }
        } else {
            replyTextString = null;
        }

        if (cardDetailDirty != 0) {
            ImageBindings.loadAvatarUrl(this.avatar, cardDetailGetAvatar);
            TextViewBindingAdapter.setText(this.authorText, cardDetailGetAuthor);
            // Passing null here removes any right drawable left over from a previous card shown in
            // the same item.
            TextViewBindingAdapter.setDrawableRight(this.replyText, replyTextDrawableRight);
            TextViewBindingAdapter.setText(this.replyText, replyTextString);
            TextViewBindingAdapter.setText(this.dateText, cardDetailGetDateline);
        }
        // Listeners are set only on a full invalidate because they are fixed for the binding's
        // life.
        if ((dirtyFlags & 0x10L) != 0) {
            this.secondLayout.setOnClickListener(mCallback10);
            this.actionText.setOnClickListener(mCallback11);
            this.replyText.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.imageContainer.setVisibility(imageContainerVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.actionText.setVisibility(actionTextVisibility);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void handle(int sourceId , android.view.View callbackArg_0) {
        // Id 2 calls requestDelete, 3 calls notifyReplyShown and 1 calls hideComment. Each case
        // reads the view model into a local once and does nothing when it is null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                com.ixnemex.huahuayouxuan.g_card.viewmodel.ItemCardCommentViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.requestDelete();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                com.ixnemex.huahuayouxuan.g_card.viewmodel.ItemCardCommentViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.notifyReplyShown();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                com.ixnemex.huahuayouxuan.g_card.viewmodel.ItemCardCommentViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.hideComment();
                }
                break;
            }
        }
    }
}
