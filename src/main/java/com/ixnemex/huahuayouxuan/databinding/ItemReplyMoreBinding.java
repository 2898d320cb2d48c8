/*
 * Declares the base binding for a reply-more item. The bound views are kept as public final
 * fields. The three bindable values are protected fields that the generated subclass stores and
 * reads. The abstract setters leave storing the value, marking dirty bits and scheduling a rebind
 * to that subclass.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemReplyMoreBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView imageList;
    @NonNull
    public final com.ixnemex.huahuayouxuan.wedgit.TextViewFixTouchConsume content;
    @NonNull
    public final android.widget.TextView deleteButton;
    @NonNull
    public final android.widget.TextView author;
    @NonNull
    public final android.widget.TextView dateline;
    /**
     * In the implementation, mExpanded controls whether deleteButton is visible.
     */
    @Bindable
    protected boolean mExpanded;
    @Bindable
    protected com.ixnemex.huahuayouxuan.model.CardDetailModel mCardDetail;
    /**
     * The view model is read at click time by the subclass's click handler, not while views are
     * bound.
     */
    @Bindable
    protected com.ixnemex.huahuayouxuan.dialog.viewmodel.ItemReplyMoreViewModel mViewModel;

    /**
     * Parameter order must match the casts in the subclass constructor. extra and topLayout are accepted
     * but not kept as fields.
     */
    protected ItemReplyMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView extra, android.widget.ImageView avatar
        , android.widget.RelativeLayout topLayout, androidx.recyclerview.widget.RecyclerView imageList
        , com.ixnemex.huahuayouxuan.wedgit.TextViewFixTouchConsume content
        , android.widget.TextView deleteButton, android.widget.TextView author
        , android.widget.TextView dateline
    ) {
        // _localFieldCount is the number of observable slots the base class tracks, and the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view field is final and set only here, so it points to the same view for the life
        // of the binding.
        this.avatar = avatar;
        this.imageList = imageList;
        this.content = content;
        this.deleteButton = deleteButton;
        this.author = author;
        this.dateline = dateline;
    }
    public abstract void setExpanded(boolean Expanded);
    public abstract void setCardDetail(@Nullable com.ixnemex.huahuayouxuan.model.CardDetailModel CardDetail);
    public abstract void setViewModel(@Nullable com.ixnemex.huahuayouxuan.dialog.viewmodel.ItemReplyMoreViewModel ViewModel);
}
