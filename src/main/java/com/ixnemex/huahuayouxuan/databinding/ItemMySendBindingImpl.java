/*
 * Concrete binding for the post item: it maps the inflated views, tracks which inputs changed in a
 * bit mask, and pushes values into the views in executeBindings. Each setter sets its own dirty
 * bit and requests a rebind. The view model's attachmentVisible flag is observed as local field 0,
 * so flipping it sets bit 0x1 through onFieldChange. executeBindings snapshots and clears the
 * mask, then updates only the view groups whose bits are set. Two container views get click
 * callbacks that route through handle to the view model's like and share requests.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.ImageBindings;
import com.ixnemex.huahuayouxuan.g_mine.viewmodel.ItemMySendViewModel;
import com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback;
import com.ixnemex.huahuayouxuan.model.MySendModel;
import com.ixnemex.huahuayouxuan.model.UserInfoModel;
import com.ixnemex.huahuayouxuan.wedgit.JCVideoPlayerStandard;
import com.ixnemex.huahuayouxuan.wedgit.SquareImageView;
import com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont;

import java.util.List;

public class ItemMySendBindingImpl extends ItemMySendBinding implements com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback.ViewClickHandler {

    /**
     * Views that have an id but no binding expression, mapped to slots 20 to 28 of the bindings
     * array so mapBindings can find them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLayout_item_my_send, 20);
        sViewsWithIds.put(R.id.picOne, 21);
        sViewsWithIds.put(R.id.headerLayout_item_my_send, 22);
        sViewsWithIds.put(R.id.titleText_item_my_send, 23);
        sViewsWithIds.put(R.id.bottomLayout_item_my_send, 24);
        sViewsWithIds.put(R.id.extraText, 25);
        sViewsWithIds.put(R.id.picTwo, 26);
        sViewsWithIds.put(R.id.picThree, 27);
        sViewsWithIds.put(R.id.extraFont, 28);
    }
    // dirty bits: 0x1 attachmentVisible, 0x2 selectMode, 0x4 userInfo, 0x8 viewModel, 0x10 mySend, 0x20 full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds bindings[14], not slot 13; its clicks go to mCallback6, which is handler index 1
     * (like).
     */
    @NonNull
    private final ConstraintLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * mCallback5 uses handler index 2 (share) and is set on mboundView19; both callbacks are
     * created once in the constructor.
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;

    /**
     * 141 is the variable id for select mode, the same id setVariable matches; setting bit 0x2
     * makes the next pass redo the two animation visibilities.
     */
    @Override
    public void setSelectMode(boolean selectMode) {
        this.mSelectMode = selectMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    /**
     * The mask is read and reset under the lock, so a setter that runs during this pass sets fresh
     * bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean selectMode = this.mSelectMode;
        UserInfoModel userInfo = this.mUserInfo;
        ItemMySendViewModel viewModel = this.mViewModel;
        MySendModel mySend = this.mMySend;
        // 0x22 is the selectMode bit plus the full-rebind bit, so the first bind after
        // invalidateAll (mask 0x20) also takes this branch.
        long selectModeFlags = dirtyFlags & 0x22L;
        int doneVisible;
        int sendVisible;
        if (selectModeFlags != 0L) {
            if (selectModeFlags != 0L) {
                if (selectMode) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
                }
            }
            // Example: selectMode true gives doneVisible VISIBLE and sendVisible GONE; false gives
            // the reverse.
            doneVisible = selectMode ? View.VISIBLE : View.GONE;
            sendVisible = selectMode ? View.GONE : View.VISIBLE;
        } else {
            sendVisible = 0;
            doneVisible = 0;
        }
        String userInfoAvatar;
        String userInfoUsername;
        // A null userInfo leaves both values null, so the avatar loader and username text still
        // receive null and are reset.
        if ((dirtyFlags & 0x24L) != 0L && userInfo != null) {
            userInfoAvatar = userInfo.getAvatar();
            userInfoUsername = userInfo.getUsername();
        } else {
            userInfoAvatar = null;
            userInfoUsername = null;
        }
        // 0x29 covers the flag change (0x1), a new view model (0x8) and a full rebind, so
        // replacing the view model moves the observation to the new model's flag.
        long attachmentFlags = dirtyFlags & 0x29L;
        int coverVisible;
        int videoVisible;
        if (attachmentFlags != 0L) {
            ObservableBoolean attachmentVisible;
            if (viewModel != null) {
                attachmentVisible = viewModel.attachmentVisible;
            } else {
                attachmentVisible = null;
            }
            // Registers the current flag as local field 0, so a later change to it comes back
            // through onFieldChange with id 0.
            updateRegistration(0, attachmentVisible);
            boolean attachmentShown;
            if (attachmentVisible != null) {
                attachmentShown = attachmentVisible.get();
            } else {
                // No view model or no flag counts as false, which shows the cover image and hides
                // the player.
                attachmentShown = false;
            }
            if (attachmentFlags != 0L) {
                if (attachmentShown) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                }
            }
            // Example: attachmentShown true gives cover GONE and video VISIBLE.
            coverVisible = attachmentShown ? View.GONE : View.VISIBLE;
            videoVisible = attachmentShown ? View.VISIBLE : View.GONE;
        } else {
            videoVisible = 0;
            coverVisible = 0;
        }
        long mySendFlags = dirtyFlags & 0x30L;
        int likeCount;
        int replyCount;
        boolean hasLikes;
        boolean hasReplies;
        String picCount;
        int badgeVisible;
        String subject;
        List<String> img;
        String date;
        // 0x30 is the post bit plus full rebind; a new view model alone does not refresh the post
        // text and images.
        if (mySendFlags != 0L) {
            String digest;
            if (mySend != null) {
                subject = mySend.getSubject();
                likeCount = mySend.getLike_count();
                date = mySend.getDate();
                img = mySend.getImg();
                digest = mySend.getDigest();
                replyCount = mySend.getReplies();
            } else {
                replyCount = 0;
                digest = null;
                likeCount = 0;
                subject = null;
                img = null;
                date = null;
            }
            // Counts of zero or below are treated as absent and later replaced by a placeholder
            // string.
            hasLikes = likeCount > 0;
            hasReplies = replyCount > 0;
            if (mySendFlags != 0L) {
                if (hasLikes) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                if (hasReplies) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // A null image list counts as zero, so picCount becomes "0".
            int imgSum = img != null ? img.size() : 0;
            boolean isDigest;
            if (digest != null) {
                // Only the exact string "1" shows the badge; null or any other value hides it.
                isDigest = digest.equals("1");
            } else {
                isDigest = false;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= isDigest ? 0x200L : 0x100L;
            }
            picCount = String.valueOf(imgSum);
            badgeVisible = isDigest ? View.VISIBLE : View.GONE;
        } else {
            replyCount = 0;
            badgeVisible = 0;
            picCount = null;
            img = null;
            likeCount = 0;
            hasLikes = false;
            hasReplies = false;
            subject = null;
            date = null;
        }
        // Each number is converted only when its positive-count bit was set in this pass;
        // otherwise it stays null and the placeholder is used.
        String replyCountText = (dirtyFlags & 0x80000L) != 0L ? String.valueOf(replyCount) : null;
        String likeCountText = (dirtyFlags & 0x80L) != 0L ? String.valueOf(likeCount) : null;
        long textFlags = dirtyFlags & 0x30L;
        String likeLabel;
        String replyLabel;
        // Example: like_count 5 shows "5", while like_count 0 shows the R.string.like text.
        if (textFlags != 0L) {
            // a zero count shows the placeholder string instead of the number
            likeLabel = hasLikes ? likeCountText : likeText.getResources().getString(R.string.like);
            replyLabel = hasReplies ? replyCountText : replyText.getResources().getString(R.string.reply);
        } else {
            likeLabel = null;
            replyLabel = null;
        }
        // Avatar and username are written only when userInfo changed or on a full rebind.
        if ((0x24L & dirtyFlags) != 0L) {
            ImageBindings.loadImageNormal(this.avatarImage, userInfoAvatar);
            TextViewBindingAdapter.setText(this.usernameText, userInfoUsername);
        }
        if (textFlags != 0L) {
            this.badgeImage.setVisibility(badgeVisible);
            // image at the given index, for a layout showing the given number of images
            ImageBindings.loadListImageByCount(this.firstPic, img, 0, 3);
            ImageBindings.loadListImageByCount(this.secondPic, img, 1, 3);
            ImageBindings.loadListImageByCount(this.thirdPic, img, 2, 3);
            ImageBindings.loadListImageByCount(this.coverImage, img, 0, 1);
            // picRow and picLayout get their visibility from the helper, given the image list and
            // the count each layout is meant for, 3 and 1.
            ImageBindings.setVisibleByCount(this.picRow, img, 3);
            ImageBindings.setVisibleByCount(this.picLayout, img, 1);
            TextViewBindingAdapter.setText(this.subjectText, subject);
            TextViewBindingAdapter.setText(this.picCountText, picCount);
            TextViewBindingAdapter.setText(this.likeText, likeLabel);
            TextViewBindingAdapter.setText(this.replyText, replyLabel);
            TextViewBindingAdapter.setText(this.dateText, date);
        }
        // Uses the same 0x29 mask as the computation above, so the values written are the ones
        // just derived.
        if ((dirtyFlags & 0x29L) != 0L) {
            this.coverImage.setVisibility(coverVisible);
            this.videoPlayer.setVisibility(videoVisible);
        }
        if ((0x22L & dirtyFlags) != 0L) {
            this.sendAnimation.setVisibility(sendVisible);
            this.doneAnimation.setVisibility(doneVisible);
        }
        // The click listeners never change, so they are attached only on a full rebind; the
        // invalidateAll in the constructor makes the first pass attach them.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.mboundView13.setOnClickListener(mCallback6);
            this.mboundView19.setOnClickListener(mCallback5);
        }
    }

    /**
     * Only one observable is tracked, local field 0; any other id returns false and causes no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAttachmentVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the attachment bit only for BR._all and returns true so a rebind is scheduled; other
     * field ids are ignored.
     */
    private boolean onChangeViewModelAttachmentVisible(androidx.databinding.ObservableBoolean ViewModelAttachmentVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * mapBindings walks the root and fills a 29-slot array with tagged views by index and with the
     * id-only views from sViewsWithIds.
     */
    public ItemMySendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to the superclass is the number of observable local fields, matching the single
     * registration slot used in executeBindings.
     */
    private ItemMySendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (SquareImageView) bindings[10]
            , (SquareImageView) bindings[11]
            , (SquareImageView) bindings[12]
            , (ImageView) bindings[7]
            , (LottieAnimationView) bindings[15]
            , (LottieAnimationView) bindings[16]
            , (ImageView) bindings[21]
            , (ImageView) bindings[26]
            , (ImageView) bindings[27]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[24]
            , (RelativeLayout) bindings[6]
            , (JCVideoPlayerStandard) bindings[8]
            , (TextView) bindings[23]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextViewFont) bindings[17]
            , (TextViewFont) bindings[18]
            , (TextViewFont) bindings[28]
            , (TextView) bindings[3]
            , (TextView) bindings[25]
            );
        // The binding tags were only needed to locate views during mapBindings, so they are
        // cleared here.
        this.avatarImage.setTag(null);
        this.badgeImage.setTag(null);
        this.firstPic.setTag(null);
        this.secondPic.setTag(null);
        this.thirdPic.setTag(null);
        this.coverImage.setTag(null);
        this.sendAnimation.setTag(null);
        this.doneAnimation.setTag(null);
        this.picRow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView13.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.picLayout.setTag(null);
        this.videoPlayer.setTag(null);
        this.subjectText.setTag(null);
        this.picCountText.setTag(null);
        this.usernameText.setTag(null);
        this.likeText.setTag(null);
        this.replyText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 2);
        mCallback6 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 1);
        // Sets the full-rebind bit so the first executeBindings fills every view group.
        invalidateAll();
    }

    /**
     * Replacing the mask with 0x20 instead of adding to it is enough, because every group mask
     * checked in executeBindings includes 0x20.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit has not yet been consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not use, so the caller can tell the variable was
     * ignored; the value for 141 must be a non-null Boolean, since it is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (141 == variableId) {
            setSelectMode((boolean) variable);
        }
        else if (BR.userinfo == variableId) {
            setUserInfo((com.ixnemex.huahuayouxuan.model.UserInfoModel) variable);
        }
        else if (BR.cardVM == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.g_mine.viewmodel.ItemMySendViewModel) variable);
        }
        else if (BR.cardModel == variableId) {
            setMySend((com.ixnemex.huahuayouxuan.model.MySendModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * There is no equality check, so setting the same object again still triggers a rebind of the
     * author views.
     */
    @Override
    public void setUserInfo(@Nullable com.ixnemex.huahuayouxuan.model.UserInfoModel UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userinfo);
        super.requestRebind();
    }
    /**
     * Bit 0x8 affects only the attachment group; the click handlers read mViewModel at click time,
     * so they see the new model without a rebind.
     */
    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_mine.viewmodel.ItemMySendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.cardVM);
        super.requestRebind();
    }
    @Override
    public void setMySend(@Nullable com.ixnemex.huahuayouxuan.model.MySendModel mySend) {
        this.mMySend = mySend;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.cardModel);
        super.requestRebind();
    }

    /**
     * mViewModel is read when the click happens; if it is null the click does nothing. Index 1
     * requests a like and index 2 requests a share.
     */
    @Override
    public final void handle(int index, android.view.View view) {
        switch(index) {
            case 1: {
                final com.ixnemex.huahuayouxuan.g_mine.viewmodel.ItemMySendViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.requestLike();
                }
                return;
            }
            case 2: {
                final com.ixnemex.huahuayouxuan.g_mine.viewmodel.ItemMySendViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.requestShare();
                }
                return;
            }
        }
    }
}
