/*
 * Binds a reply list row from two sources. A ReplyMeModel supplies the author, avatar, image,
 * message and the integer flags that pick visibilities and the background. An ItemReplyViewModel
 * supplies three observables that feed the title text, the subtitle text and the switch between
 * image and subtitle. Plain setters mark a bit and request a rebind, while value changes inside
 * the observables arrive later through onFieldChange. executeBindings takes a snapshot of the
 * bits, recomputes only the affected values, re-registers each observable it reads so that later
 * changes keep arriving, and then writes the views in groups.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a reply row from ReplyMeModel and ItemReplyViewModel. Dirty bits: 0x1 dateText, 0x2 subjectText,
 * 0x4 hasImage, 0x8 replyMeModel, 0x10 viewModel and 0x20 a full refresh.
 */
public class ItemReplyBindingImpl extends ItemReplyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to slots 9 to 12 of the 13-slot bindings array, while slots 0 to 8 come
     * from tagged views. The id-only views are passed to the base class but receive no bound
     * values here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.topLayout_item_my_send, 9);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.item_reply_imageView10, 10);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.item_reply_linearLayout11, 11);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.item_reply_relativeLayout12, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 must cover the highest slot index used, which is 12 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots are watched: 0 for dateText, 1 for subjectText and 2 for hasImage. These match
        // the indexes given to updateRegistration and tested in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags the binder used to find these views returns the tags to the app. The
        // id-mapped views at slots 9 to 12 were not found by tag and are left alone.
        this.likedIcon.setTag(null);
        this.avatar.setTag(null);
        this.image.setTag(null);
        this.attachmentIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        this.message.setTag(null);
        this.titleText.setTag(null);
        this.author.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone refreshes everything because every mask tested in executeBindings
                // (0x28, 0x31, 0x32, 0x34 and 0x37) contains 0x20.
                mDirtyFlags = 0x20L;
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
        // BR.relpyModel is the id that carries the ReplyMeModel and BR.replyVM carries the view
        // model. Any other id returns false and changes nothing.
        if (com.ixnemex.huahuayouxuan.BR.relpyModel == variableId) {
            setReplyMeModel((com.ixnemex.huahuayouxuan.model.ReplyMeModel) variable);
        }
        else if (com.ixnemex.huahuayouxuan.BR.replyVM == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.g_mine.viewmodel.ItemReplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReplyMeModel(@Nullable com.ixnemex.huahuayouxuan.model.ReplyMeModel ReplyMeModel) {
        // The new model is only stored and marked here. Its values reach the views on the next
        // executeBindings.
        this.replyMeModel = ReplyMeModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ixnemex.huahuayouxuan.BR.relpyModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_mine.viewmodel.ItemReplyViewModel ViewModel) {
        // Replacing the view model only marks a bit. The listeners stay on the old observables
        // until executeBindings re-registers slots 0 to 2.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.ixnemex.huahuayouxuan.BR.replyVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration. Returning true tells the
        // base class to schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubjectText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHasImage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDateText(androidx.databinding.ObservableField<java.lang.String> ViewModelDateText, int fieldId) {
        // ObservableField.set and ObservableBoolean.set notify with BR._all, so every new value
        // marks the bit. Any other field id is ignored and returns false.
        if (fieldId == com.ixnemex.huahuayouxuan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the date handler, for slot 1.
     */
    private boolean onChangeViewModelSubjectText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubjectText, int fieldId) {
        if (fieldId == com.ixnemex.huahuayouxuan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, for slot 2.
     */
    private boolean onChangeViewModelHasImage(androidx.databinding.ObservableBoolean ViewModelHasImage, int fieldId) {
        if (fieldId == com.ixnemex.huahuayouxuan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock, so a change that arrives during binding
        // marks a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubjectTextGet = null;
        com.ixnemex.huahuayouxuan.g_mine.viewmodel.ItemReplyViewModel viewModel = this.viewModel;
        java.lang.String replyMeImg = null;
        int replyMeAttachment = 0;
        int viewModelHasImageViewGONEViewVISIBLE = 0;
        java.lang.String replyMeAvatar = null;
        int replyMeIsnew = 0;
        int replyMeAttachmentViewVISIBLEViewGONE = 0;
        int replyMeIszanViewGONEViewVISIBLE = 0;
        java.lang.String replyMeMessage = null;
        boolean viewModelHasImageGet = false;
        com.ixnemex.huahuayouxuan.model.ReplyMeModel replyMe = this.replyMeModel;
        boolean replyMeAttachmentInt1 = false;
        java.lang.String replyMeAuthor = null;
        int viewModelHasImageViewVISIBLEViewGONE = 0;
        int replyMeIszan = 0;
        java.lang.String viewModelDateTextGet = null;
        int replyMeIszanViewVISIBLEViewGONE = 0;
        boolean replyMeIszanInt1 = false;
        boolean replyMeIsnewInt1 = false;
        int replyMeIsnewColor = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubjectText = null;
        androidx.databinding.ObservableBoolean viewModelHasImage = null;

        // Mask 0x28 is replyMeModel or a full refresh. Each flag counts only when it is exactly 1.
        // Any other value, including the 0 left by a null model, counts as false.
        if ((dirtyFlags & 0x28L) != 0) {



                // With a null model, the strings stay null and the ints stay 0, so the attachment
                // icon and the liked icon are gone, the message is visible, and the background is
                // white.
                if (replyMe != null) {
                    // read replyMe.img
                    replyMeImg = replyMe.getImg();
                    // read replyMe.avatar
                    replyMeAvatar = replyMe.getAvatar();
                    // read replyMe.isnew
                    replyMeIsnew = replyMe.getIsnew();
                    // read replyMe.attachment
                    replyMeAttachment = replyMe.getAttachment();
                    // read replyMe.iszan
                    replyMeIszan = replyMe.getIszan();
                    // read replyMe.author
                    replyMeAuthor = replyMe.getAuthor();
                    // read replyMe.message
                    replyMeMessage = replyMe.getMessage();
                }


                // read (replyMe.isnew == 1)
                replyMeIsnewInt1 = (replyMeIsnew) == (1);
                // read (replyMe.attachment == 1)
                replyMeAttachmentInt1 = (replyMeAttachment) == (1);
                // read (replyMe.iszan == 1)
                replyMeIszanInt1 = (replyMeIszan) == (1);
            if ((dirtyFlags & 0x28L) != 0) {
                if (replyMeIsnewInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (replyMeAttachmentInt1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (replyMeIszanInt1) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }

                // background color depends on whether the reply is new
                replyMeIsnewColor = ((replyMeIsnewInt1) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, com.ixnemex.huahuayouxuan.R.color.reply_unread_bg)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, com.ixnemex.huahuayouxuan.R.color.white)));
                // read (replyMe.attachment == 1) ? 0 : 8
                replyMeAttachmentViewVISIBLEViewGONE = ((replyMeAttachmentInt1) ? (0) : (8));
                // read (replyMe.iszan == 1) ? 8 : 0
                replyMeIszanViewGONEViewVISIBLE = ((replyMeIszanInt1) ? (8) : (0));
                // read (replyMe.iszan == 1) ? 0 : 8
                replyMeIszanViewVISIBLEViewGONE = ((replyMeIszanInt1) ? (0) : (8));
        }
        // 0x37 covers dateText, subjectText, hasImage, viewModel and a full refresh. Each observable then
        // has its own narrower mask.
        if ((dirtyFlags & 0x37L) != 0) {


            // Mask 0x31 is dateText, viewModel or a full refresh.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateText
                        viewModelDateText = viewModel.dateText;
                    }
                    // updateRegistration moves the slot-0 listener to the current observable, or
                    // drops it when the observable is null, so an old view model stops feeding
                    // changes into this row.
                    updateRegistration(0, viewModelDateText);


                    // A null view model or a null observable leaves the text null, which clears
                    // titleText.
                    if (viewModelDateText != null) {
                        // read viewModel.dateText.get()
                        viewModelDateTextGet = viewModelDateText.get();
                    }
            }
            // Mask 0x32 is subjectText, viewModel or a full refresh, and slot 1 is registered the
            // same way.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subjectText
                        viewModelSubjectText = viewModel.subjectText;
                    }
                    updateRegistration(1, viewModelSubjectText);


                    if (viewModelSubjectText != null) {
                        // read viewModel.subjectText.get()
                        viewModelSubjectTextGet = viewModelSubjectText.get();
                    }
            }
            // Mask 0x34 is hasImage, viewModel or a full refresh, and slot 2 is registered the
            // same way.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasImage
                        viewModelHasImage = viewModel.hasImage;
                    }
                    updateRegistration(2, viewModelHasImage);


                    if (viewModelHasImage != null) {
                        // read viewModel.hasImage.get()
                        viewModelHasImageGet = viewModelHasImage.get();
                    }
                if ((dirtyFlags & 0x34L) != 0) {
                    // When hasImage is true the image is shown and the subtitle is hidden, and when it
                    // is false the reverse holds. A null viewModel or a null hasImage counts as false.
                    if(viewModelHasImageGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModelHasImageGet ? 8 : 0
                    viewModelHasImageViewGONEViewVISIBLE = ((viewModelHasImageGet) ? (8) : (0));
                    // read viewModelHasImageGet ? 0 : 8
                    viewModelHasImageViewVISIBLEViewGONE = ((viewModelHasImageGet) ? (0) : (8));
            }
        }
        // All ReplyMe-driven views are written together whenever mask 0x28 matches, even if only
        // one field changed.
        if ((dirtyFlags & 0x28L) != 0) {

            // Example: iszan 1 gives likedIcon 0 (View.VISIBLE) and message 8 (View.GONE); iszan 0
            // gives the reverse. Exactly one of the two views is shown at a time.
            this.likedIcon.setVisibility(replyMeIszanViewVISIBLEViewGONE);
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadAvatarUrl(this.avatar, replyMeAvatar);
            // The radius argument 2 is passed unchanged. The image is loaded from replyMe.img
            // here, but its visibility is set only from the view model's hasImage.
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadRadiusImage(this.image, replyMeImg, 2);
            this.attachmentIcon.setVisibility(replyMeAttachmentViewVISIBLEViewGONE);
            // The color int is wrapped into a drawable for setBackground. Example: isnew 1 gives
            // reply_unread_bg, and any other value gives white.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(replyMeIsnewColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, replyMeMessage);
            this.message.setVisibility(replyMeIszanViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.author, replyMeAuthor);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Because these two visibilities come from the same boolean with opposite results, the
            // image and the subtitle never show together.
            this.image.setVisibility(viewModelHasImageViewVISIBLEViewGONE);
            this.subtitleText.setVisibility(viewModelHasImageViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubjectTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // titleText shows the view model's dateText and not any field of replyMe.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDateTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
