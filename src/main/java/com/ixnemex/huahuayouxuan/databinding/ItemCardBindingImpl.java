/*
 * Binds a card list item to its like state, view model and card data, and forwards two clicks back
 * to the view model. Each setter or observable change sets a bit in mDirtyFlags and requests a
 * rebind; executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. Bit 0x1 is hasAttachment, 0x2 selected, 0x4 viewModel, 0x8 cardModel and 0x10 a
 * full invalidate, so each view group is guarded by a mask of the bits it reads plus 0x10. Click
 * listeners reach handle() with a source id of 1 or 2.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.ImageBindings;
import com.ixnemex.huahuayouxuan.g_card.viewmodel.ItemCardViewModel;
import com.ixnemex.huahuayouxuan.model.CardImgModel;
import com.ixnemex.huahuayouxuan.model.CardModel;

import java.util.ArrayList;

public class ItemCardBindingImpl extends ItemCardBinding implements com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback.ViewClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression, keyed to their slots 21 to 28 in the array
        // mapBindings returns; the bound views are found by their layout tags at slots 0 to 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info_container, 21);
        sViewsWithIds.put(R.id.digest_icon, 22);
        sViewsWithIds.put(R.id.like_container, 23);
        sViewsWithIds.put(R.id.sub_info_container, 24);
        sViewsWithIds.put(R.id.smallLikeCountText, 25);
        sViewsWithIds.put(R.id.location_icon, 26);
        sViewsWithIds.put(R.id.subject_icon, 27);
        sViewsWithIds.put(R.id.likeHintText, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Share button container at slot 20, held privately since only the share click listener set in
     * executeBindings uses it.
     */
    @NonNull
    private final android.widget.LinearLayout shareLayout;
    /**
     * Click listeners are created once per binding; each carries the source id that handle()
     * switches on: 1 for the content area and 2 for share.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // pending rebind flags; all bits are set until the first invalidateAll
    private long mDirtyFlags = -1L;

    public ItemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 29 slots, indices 0 to 28, matching the highest index used in the tag and id
        // mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observable slot, used for
        // viewModel.hasAttachment. Views are passed in the parameter order of ItemCardBinding,
        // including the ones it drops.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[11]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[12]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.ixnemex.huahuayouxuan.wedgit.JCVideoPlayerStandard) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont) bindings[18]
            , (com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont) bindings[19]
            , (com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the binding tags that mapBindings used to find each view, so they do not stay on
        // the views.
        this.avatar.setTag(null);
        this.contentLayout.setTag(null);
        this.digestIcon.setTag(null);
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        this.toggleIcon.setTag(null);
        this.likeAnimation.setTag(null);
        this.favoriteAnimation.setTag(null);
        this.imageContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareLayout = (android.widget.LinearLayout) bindings[20];
        this.shareLayout.setTag(null);
        this.singleImageContainer.setTag(null);
        this.videoPlayer.setTag(null);
        this.locationText.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.authorText.setTag(null);
        this.likeCountText.setTag(null);
        this.replyCountText.setTag(null);
        this.dateText.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 1);
        mCallback7 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 2);
        // Schedules the first full bind. It sets only 0x10, which every guarded block in
        // executeBindings tests, so all views and the listeners are set on that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-invalidate bit rather than OR-ing, since 0x10
                // alone selects every group.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and afterwards whenever a
            // setter or observable change has left a bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id: the like state arrives under BR.likeStatu and the view model
        // under BR.cardVM. Unknown ids return false so the caller can tell the variable is not
        // part of this layout, and a null value for the like state fails the unboxing cast.
        if (BR.likeStatu == variableId) {
            setSelected((boolean) variable);
        }
        else if (BR.cardVM == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.g_card.viewmodel.ItemCardViewModel) variable);
        }
        else if (BR.cardModel == variableId) {
            setCardModel((com.ixnemex.huahuayouxuan.model.CardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            // Bit 0x2 rebinds only the like animations and the like text color.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.likeStatu);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_card.viewmodel.ItemCardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 re-reads hasAttachment and moves the registration to the new view model's
            // observable. Clicks read this field at click time, so they need no rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cardVM);
        super.requestRebind();
    }
    @Override
    public void setCardModel(@Nullable com.ixnemex.huahuayouxuan.model.CardModel CardModel) {
        this.cardModel = CardModel;
        synchronized(this) {
            // Bit 0x8 rebinds every text and image drawn from the card.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.cardModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the hasAttachment observable registered in executeBindings.
                return onChangeViewModelHasAttachment((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasAttachment(androidx.databinding.ObservableBoolean ViewModelHasAttachment, int fieldId) {
        // set() on an ObservableBoolean notifies with BR._all, so this catches every change;
        // returning true makes the base class schedule a rebind carrying bit 0x1.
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
            // Takes and clears the flags under the lock, so a setter called during this pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = this.selected;
        ItemCardViewModel viewModel = this.viewModel;
        CardModel cardModel = this.cardModel;

        int favoriteAnimationVisibility;
        int likeAnimationVisibility;
        int likeTextColor;
        // Mask 0x12 is selected or a full invalidate. Example: selected true gives the like_active
        // color, favoriteAnimation VISIBLE and likeAnimation GONE; false gives the reverse. The
        // zeros in the else branch are never applied because the apply block uses the same mask.
        if ((dirtyFlags & 0x12L) != 0) {
            if (selected) {
                dirtyFlags |= 0x4000L | 0x10000L | 0x100000L;
            } else {
                dirtyFlags |= 0x2000L | 0x8000L | 0x80000L;
            }
            likeTextColor = getColorFromResource(likeCountText, selected ? R.color.like_active : R.color.like_normal);
            favoriteAnimationVisibility = selected ? View.VISIBLE : View.GONE;
            likeAnimationVisibility = selected ? View.GONE : View.VISIBLE;
        } else {
            likeAnimationVisibility = 0;
            likeTextColor = 0;
            favoriteAnimationVisibility = 0;
        }

        int toggleIconVisibility;
        int videoPlayerVisibility;
        // Mask 0x15 covers the observable itself, a new view model and a full invalidate.
        // Re-registering here moves the listener off any previous view model's observable, and a
        // null view model registers nothing and reads as false.
        if ((dirtyFlags & 0x15L) != 0) {
            ObservableBoolean viewModelHasAttachment = null;
            if (viewModel != null) {
                viewModelHasAttachment = viewModel.hasAttachment;
            }
            updateRegistration(0, viewModelHasAttachment);
            boolean hasAttachment = false;
            if (viewModelHasAttachment != null) {
                hasAttachment = viewModelHasAttachment.get();
            }
            if (hasAttachment) {
                dirtyFlags |= 0x1000L | 0x40000L;
            } else {
                dirtyFlags |= 0x800L | 0x20000L;
            }
            // With an attachment the video player shows and toggleIcon hides; without one it is
            // the reverse.
            toggleIconVisibility = hasAttachment ? View.GONE : View.VISIBLE;
            videoPlayerVisibility = hasAttachment ? View.VISIBLE : View.GONE;
        } else {
            videoPlayerVisibility = 0;
            toggleIconVisibility = 0;
        }

        long cardModelDirty = dirtyFlags & 0x18L;
        String cardModelGetAvatar;
        String cardModelGetSubject;
        String cardModelGetDateline;
        String cardModelGetAuthor;
        ArrayList<CardImgModel> cardModelGetImg;
        int cardModelGetLike_count;
        int cardModelGetReplies;
        boolean hasLikes;
        boolean hasReplies;
        String locationString;
        String imgCountString;
        int locationVisibility;
        int digestVisibility;
        // Mask 0x18 is a new card or a full invalidate. A null card reads as nulls and zeros, so
        // the like and reply labels fall back to their placeholder strings, the image count reads
        // 0, and the location and digest icon are hidden.
        if (cardModelDirty != 0) {
            String cardModelGetShengname;
            String cardModelGetShiname;
            String cardModelGetDigest;
            int cardModelGetImgcount;
            if (cardModel != null) {
                cardModelGetShengname = cardModel.getShengname();
                cardModelGetDateline = cardModel.getDateline();
                cardModelGetAvatar = cardModel.getAvatar();
                cardModelGetSubject = cardModel.getSubject();
                cardModelGetLike_count = cardModel.getLike_count();
                cardModelGetShiname = cardModel.getShiname();
                cardModelGetImg = cardModel.getImg();
                cardModelGetImgcount = cardModel.getImgcount();
                cardModelGetDigest = cardModel.getDigest();
                cardModelGetAuthor = cardModel.getAuthor();
                cardModelGetReplies = cardModel.getReplies();
            } else {
                cardModelGetDigest = null;
                cardModelGetDateline = null;
                cardModelGetShengname = null;
                cardModelGetAvatar = null;
                cardModelGetShiname = null;
                cardModelGetSubject = null;
                cardModelGetImg = null;
                cardModelGetAuthor = null;
                cardModelGetReplies = 0;
                cardModelGetLike_count = 0;
                cardModelGetImgcount = 0;
            }
            boolean shengnameIsNull = cardModelGetShengname == null;
            hasLikes = cardModelGetLike_count > 0;
            // The location text is formatted from both names, but its visibility depends only on
            // shengname: a null shengname hides it even when shiname is set.
            locationString = locationText.getResources().getString(R.string.sprintf_text, cardModelGetShengname, cardModelGetShiname);
            imgCountString = String.valueOf(cardModelGetImgcount);
            hasReplies = cardModelGetReplies > 0;
            dirtyFlags |= shengnameIsNull ? 0x400L : 0x200L;
            dirtyFlags |= hasLikes ? 0x40L : 0x20L;
            dirtyFlags |= hasReplies ? 0x400000L : 0x200000L;
            // Only a digest value equal to the string "1" shows the digest icon; null or any other
            // value hides it.
            boolean isDigest = cardModelGetDigest != null ? cardModelGetDigest.equals("1") : false;
            dirtyFlags |= isDigest ? 0x100L : 0x80L;
            locationVisibility = shengnameIsNull ? View.GONE : View.VISIBLE;
            digestVisibility = isDigest ? View.VISIBLE : View.GONE;
        } else {
            cardModelGetAuthor = null;
            cardModelGetAvatar = null;
            cardModelGetImg = null;
            cardModelGetDateline = null;
            cardModelGetSubject = null;
            imgCountString = null;
            locationString = null;
            cardModelGetReplies = 0;
            hasReplies = false;
            digestVisibility = 0;
            locationVisibility = 0;
            cardModelGetLike_count = 0;
            hasLikes = false;
        }

        String replyCountValue = null;
        // Bit 0x400000 is set only when this pass found more than zero replies, so the number is
        // formatted only when it will be shown.
        if ((dirtyFlags & 0x400000L) != 0) {
            replyCountValue = String.valueOf(cardModelGetReplies);
        }
        // Example: like_count 5 sets 0x40 and gives "5", while like_count 0 leaves this null and
        // the next block substitutes the R.string.like text. Replies work the same way: 3 replies
        // show "3" and 0 shows the R.string.reply text.
        String likeCountLabel = (dirtyFlags & 0x40L) != 0 ? String.valueOf(cardModelGetLike_count) : null;
        String replyCountLabel;
        if (cardModelDirty != 0) {
            if (!hasLikes) {
                likeCountLabel = likeCountText.getResources().getString(R.string.like);
            }
            replyCountLabel = hasReplies ? replyCountValue : replyCountText.getResources().getString(R.string.reply);
        } else {
            likeCountLabel = null;
            replyCountLabel = null;
        }

        // The three grid images get indexes 0 to 2 with a count of 3, while toggleIcon and
        // singleImageContainer use a count of 1; ImageBindings decides how each count is applied
        // to the list.
        if (cardModelDirty != 0) {
            ImageBindings.loadAvatarUrl(this.avatar, cardModelGetAvatar);
            this.digestIcon.setVisibility(digestVisibility);
            ImageBindings.loadCardImage(this.imageFirst, cardModelGetImg, 0, 3);
            ImageBindings.loadCardImage(this.imageSecond, cardModelGetImg, 1, 3);
            ImageBindings.loadCardImage(this.imageThird, cardModelGetImg, 2, 3);
            ImageBindings.loadCardImage(this.toggleIcon, cardModelGetImg, 0, 1);
            ImageBindings.setCardVisibility(this.imageContainer, cardModelGetImg, 3);
            ImageBindings.setCardVisibility(this.singleImageContainer, cardModelGetImg, 1);
            TextViewBindingAdapter.setText(this.locationText, locationString);
            this.locationText.setVisibility(locationVisibility);
            TextViewBindingAdapter.setText(this.titleText, cardModelGetSubject);
            TextViewBindingAdapter.setText(this.countText, imgCountString);
            TextViewBindingAdapter.setText(this.authorText, cardModelGetAuthor);
            TextViewBindingAdapter.setText(this.likeCountText, likeCountLabel);
            TextViewBindingAdapter.setText(this.replyCountText, replyCountLabel);
            TextViewBindingAdapter.setText(this.dateText, cardModelGetDateline);
        }
        // Listeners are attached only on a full invalidate, since they are fixed for the life of
        // the binding and read the current view model when clicked.
        if ((dirtyFlags & 0x10L) != 0) {
            this.contentLayout.setOnClickListener(mCallback6);
            this.shareLayout.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.toggleIcon.setVisibility(toggleIconVisibility);
            this.videoPlayer.setVisibility(videoPlayerVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.likeAnimation.setVisibility(likeAnimationVisibility);
            this.favoriteAnimation.setVisibility(favoriteAnimationVisibility);
            this.likeCountText.setTextColor(likeTextColor);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void handle(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the content area and calls requestLike; 2 is the share layout and calls
        // shareCard. The view model is read once into a local so a concurrent setViewModel cannot
        // null it between the check and the call, and a null view model makes the click do
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                com.ixnemex.huahuayouxuan.g_card.viewmodel.ItemCardViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.requestLike();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                com.ixnemex.huahuayouxuan.g_card.viewmodel.ItemCardViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.shareCard();
                }
                break;
            }
        }
    }
}
