/*
 * Declares the view holder for one comment row of a community post. It keeps final references,
 * passed in by a subclass, to the avatar, divider, info container, text views and picture list. It
 * also holds three bindable inputs, each set through its own abstract setter: the row view model,
 * an expanded flag and the post's CardDetailVMModel.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.ImageBindings;
import com.ixnemex.huahuayouxuan.g_card.viewmodel.ItemCardCommentViewModel;
import com.ixnemex.huahuayouxuan.model.CardDetailVMModel;

/**
 * Binding for the one comment row of a community post.
 */
public abstract class ItemCardCommentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avatar;

    @NonNull
    public final android.widget.ImageView divider;

    @NonNull
    public final android.widget.RelativeLayout infoContainer;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView imageContainer;

    @NonNull
    public final com.ixnemex.huahuayouxuan.wedgit.TextViewFixTouchConsume viewStub;

    @NonNull
    public final android.widget.TextView actionText;

    @NonNull
    public final android.widget.TextView authorText;

    @NonNull
    public final android.widget.TextView replyText;

    @NonNull
    public final android.widget.TextView dateText;

    @NonNull
    public final com.ixnemex.huahuayouxuan.wedgit.TextViewFixTouchConsume contentText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView imageRecycler;

    /**
     * Unlike the other bindings, these bindable fields have no m prefix, so subclasses refer to
     * them as viewModel, expanded and cardDetail.
     */
    @Bindable
    protected com.ixnemex.huahuayouxuan.g_card.viewmodel.ItemCardCommentViewModel viewModel;

    /**
     * A primitive, so it reads false until setExpanded is called.
     */
    @Bindable
    protected boolean expanded;

    @Bindable
    protected CardDetailVMModel cardDetail;

    protected ItemCardCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView avatar,
            android.widget.ImageView divider,
            android.widget.RelativeLayout infoContainer,
            androidx.recyclerview.widget.RecyclerView imageContainer,
            com.ixnemex.huahuayouxuan.wedgit.TextViewFixTouchConsume viewStub,
            android.widget.TextView actionText,
            android.widget.TextView authorText,
            android.widget.TextView replyText,
            android.widget.TextView dateText) {
        // super receives the binding component, the root and the count of observed local fields.
        // The view fields are assigned afterwards and, being final, are never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.divider = divider;
        this.infoContainer = infoContainer;
        this.imageContainer = imageContainer;
        this.viewStub = viewStub;
        this.actionText = actionText;
        this.authorText = authorText;
        this.replyText = replyText;
        this.dateText = dateText;
        // contentText is the same view object as viewStub, so text or touch changes made through
        // either name show on both.
        this.contentText = viewStub;
        // imageRecycler likewise points at imageContainer. The constructor takes no separate
        // argument for either alias.
        this.imageRecycler = imageContainer;
    }

    public abstract void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_card.viewmodel.ItemCardCommentViewModel viewModel);

    public abstract void setExpanded(@Nullable boolean expanded);

    public abstract void setCardDetail(@Nullable CardDetailVMModel cardDetail);
}
