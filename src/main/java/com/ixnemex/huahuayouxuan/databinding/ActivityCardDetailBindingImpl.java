/*
 * Binds a card detail screen's views to three variables (a Boolean under BR.likeStatu, a CardModel
 * and a CardDetailViewModel) and to the view model's observable isAuthor flag. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views whose inputs changed. Five
 * click listeners are created once in the constructor and attached on a full rebind. Each carries
 * a source id that _internalCallbackOnClick switches on to call one view model method.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCardDetailBindingImpl extends ActivityCardDetailBinding  implements com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback.ViewClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have resource ids but no binding expressions get fixed slots 9 to 19 in the
        // bindings array. Slots 0 to 8 hold the views reached through binding tags, which is why
        // mapBindings is asked for 20 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.headerLayout2, 9);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.bottomLayout_activity_card_detail, 10);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.refreshLayout_activity_card_detail, 11);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.recyclerView_activity_card_detail, 12);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.footer_activity_card_detail, 13);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.errorText, 14);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.headerLayout_activity_card_detail, 15);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.loadingAnimation, 16);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.loadingBg, 17);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.errorImage, 18);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.salePriceText, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The root and the three tappable layouts are held only here, because the base class exposes
     * no fields for them. The three layouts receive their click listeners in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout likeLayout;
    @NonNull
    private final android.widget.LinearLayout repliesLayout;
    @NonNull
    private final android.widget.LinearLayout moreLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * The digit in each listener's name matches the source id it is created with, and that id
     * selects the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityCardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 20 slots, filled from
        // the binding tags and from sViewsWithIds. The private constructor then casts each slot to
        // its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch, matching the single
        // slot used for isAuthor. The casts must follow the base constructor's parameter order, or
        // the wrong view lands in a field and fails at the cast.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont) bindings[5]
            , (com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont) bindings[19]
            , (com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont) bindings[7]
            , (android.view.View) bindings[10]
            );
        // These views were located through their tags in mapBindings. Clearing the tags removes
        // those markers now that the views are held in fields.
        this.backButton.setTag(null);
        this.shareButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.likeLayout = (android.widget.LinearLayout) bindings[4];
        this.likeLayout.setTag(null);
        this.repliesLayout = (android.widget.LinearLayout) bindings[6];
        this.repliesLayout.setTag(null);
        this.moreLayout = (android.widget.LinearLayout) bindings[8];
        this.moreLayout.setTag(null);
        this.titleText.setTag(null);
        this.likeCountText.setTag(null);
        this.repliesText.setTag(null);
        // setRootTag ties the root view back to this binding object, so the binding can be looked
        // up from the view later.
        setRootTag(root);
        // listeners
        mCallback4 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 4);
        // The second argument is the sourceId handled in _internalCallbackOnClick: 1 share, 2
        // back, 3 like layout, 4 replies layout, 5 more layout, as wired in executeBindings.
        mCallback2 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 2);
        mCallback1 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 1);
        mCallback5 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 5);
        mCallback3 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 3);
        // Starting with only the full-rebind bit set makes the first executeBindings attach every
        // listener and fill every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. The 0x10 bit alone is enough, because every
                // mask that reads the inputs includes 0x10, and the 0x40 and 0x100 bits are
                // derived from those inputs in the same pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the full-rebind bit, means a change has not yet been
            // consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id maps to a differently named setter: likeStatu feeds setLoading, cardModel feeds
        // setCard and cardVM feeds setViewModel. A null or non-Boolean value under likeStatu fails
        // at the cast or the unboxing, while the other two setters accept null.
        if (com.ixnemex.huahuayouxuan.BR.likeStatu == variableId) {
            setLoading(((java.lang.Boolean) variable).booleanValue());
        }
        else if (com.ixnemex.huahuayouxuan.BR.cardModel == variableId) {
            setCard((com.ixnemex.huahuayouxuan.model.CardModel) variable);
        }
        else if (com.ixnemex.huahuayouxuan.BR.cardVM == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.g_card.viewmodel.CardDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller the id belongs to no variable of this layout, so nothing was
            // stored.
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            // Bit 0x2 is tested only through mask 0x12, so a new value recolours the like count
            // and changes nothing else.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged reports the change under its BR id to observers of this binding.
        // requestRebind then schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(com.ixnemex.huahuayouxuan.BR.likeStatu);
        super.requestRebind();
    }
    @Override
    public void setCard(@Nullable com.ixnemex.huahuayouxuan.model.CardModel Card) {
        this.card = Card;
        synchronized(this) {
            // Bit 0x4 is tested only through mask 0x14, which covers the title and both count
            // texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ixnemex.huahuayouxuan.BR.cardModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_card.viewmodel.CardDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls only under mask 0x19. Replacing the view model therefore re-reads
            // isAuthor, moves the change listener to it and recomputes the back button's
            // visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ixnemex.huahuayouxuan.BR.cardVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isAuthor ObservableBoolean registered in executeBindings. Any other
        // id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAuthor((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAuthor(androidx.databinding.ObservableBoolean ViewModelIsAuthor, int fieldId) {
        // ObservableBoolean reports value changes under BR._all. A set on isAuthor therefore marks
        // bit 0x1 and returns true, and the true makes the base class schedule a rebind.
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
            // The bits are copied and cleared inside the lock. A setter that runs while views are
            // being updated then leaves its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardForumname = null;
        java.lang.String cardLikeCountString = null;
        java.lang.String cardRepliesString = null;
        java.lang.String tvLikeText = null;
        java.lang.String tvRepliesText = null;
        boolean cardLikeCount0 = false;
        boolean cardReplies0 = false;
        int tvLikeColor = 0;
        // The fields are read once into locals, so the whole pass works from one consistent set of
        // inputs.
        boolean Loading = loading;
        int backButtonVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelIsAuthor = null;
        boolean viewModelIsAuthorGet = false;
        com.ixnemex.huahuayouxuan.model.CardModel Card = card;
        int cardLikeCount = 0;
        int cardReplies = 0;
        com.ixnemex.huahuayouxuan.g_card.viewmodel.CardDetailViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x12L) != 0) {
                if (Loading) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // The Boolean picks the colour: true gives like_active and false gives
                // like_normal.
                tvLikeColor = Loading ? getColorFromResource(this.likeCountText, com.ixnemex.huahuayouxuan.R.color.like_active) : getColorFromResource(this.likeCountText, com.ixnemex.huahuayouxuan.R.color.like_normal);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // With no card, the title stays null and both counts stay 0, so both count texts
                // fall back to their placeholder strings.
                if (Card != null) {
                    cardForumname = Card.getForumname();
                    cardLikeCount = Card.getLike_count();
                    cardReplies = Card.getReplies();
                }

                // Only strictly positive counts are shown as numbers; a negative count is treated
                // like zero.
                cardLikeCount0 = (cardLikeCount) > (0);
                cardReplies0 = (cardReplies) > (0);
            if((dirtyFlags & 0x14L) != 0) {
                // Bit 0x40 records a positive like count so it is turned into text further down.
                // For example, like_count 12 sets 0x40 and yields "12", while 0 leaves
                // cardLikeCountString null and the R.string.like text is used.
                if(cardLikeCount0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                // Bit 0x100 plays the same role for the reply count. For example, replies 3 yields
                // "3", while 0 selects R.string.reply.
                if(cardReplies0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelIsAuthor = viewModel.isAuthor;
                }
                // Registering slot 0 moves the change listener to the current isAuthor object, or
                // drops it when there is no view model. After that, a set on a previous view
                // model's field no longer triggers rebinds here.
                updateRegistration(0, viewModelIsAuthor);

                if (viewModelIsAuthor != null) {
                    viewModelIsAuthorGet = viewModelIsAuthor.get();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelIsAuthorGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // The back button is visible only while isAuthor holds true. A missing view model
                // or field leaves the flag false and the button GONE.
                backButtonVisibility = viewModelIsAuthorGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The derived bits are set only within this pass, after a card-related change, so the
        // number-to-text conversion runs only when a positive count needs it.
        if ((dirtyFlags & 0x100L) != 0) {
                cardRepliesString = java.lang.String.valueOf(cardReplies);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                cardLikeCountString = java.lang.String.valueOf(cardLikeCount);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // counts of zero show a placeholder text instead of the number
                tvLikeText = cardLikeCount0 ? cardLikeCountString : this.likeCountText.getResources().getString(com.ixnemex.huahuayouxuan.R.string.like);
                tvRepliesText = cardReplies0 ? cardRepliesString : this.repliesText.getResources().getString(com.ixnemex.huahuayouxuan.R.string.reply);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full rebind, because the callback objects are final
            // and never change.
            this.backButton.setOnClickListener(mCallback2);
            this.shareButton.setOnClickListener(mCallback1);
            this.likeLayout.setOnClickListener(mCallback3);
            this.repliesLayout.setOnClickListener(mCallback4);
            this.moreLayout.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.backButton.setVisibility(backButtonVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, which avoids needless relayout and cursor resets.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, cardForumname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, tvLikeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repliesText, tvRepliesText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.likeCountText.setTextColor(tvLikeColor);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixnemex.huahuayouxuan.g_card.viewmodel.CardDetailViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A tap while no view model is set does nothing. Each view model is read once per tap, so
        // a concurrent setViewModel cannot swap it partway through.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.notifyShareClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dismissDialog();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.notifyLikeClicked();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.notifyReplyClicked();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.emitAuthorId();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 visibility field, 0x2 loading, 0x4 card, 0x8 viewModel, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
