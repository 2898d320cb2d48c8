/*
 * Base type for a reply row. It exposes the row's image and text views as public final fields and
 * declares two bindable values, a ReplyMeModel and an ItemReplyViewModel, whose setters the
 * implementing class supplies. The constructor receives the views in the order the implementing
 * class passes them and stores them in the named fields.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the one "reply to me" row.
 */
public abstract class ItemReplyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView likedIcon;

    @NonNull
    public final android.widget.ImageView avatar;

    @NonNull
    public final android.widget.ImageView image;

    @NonNull
    public final android.widget.ImageView attachmentIcon;

    @NonNull
    public final android.widget.TextView subtitleText;

    @NonNull
    public final android.widget.TextView message;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView author;

    @NonNull
    public final android.widget.TextView replyText;

    /**
     * Reply data for the row; held until an implementation binds it into the views.
     */
    @Bindable
    protected com.ixnemex.huahuayouxuan.model.ReplyMeModel replyMeModel;

    /**
     * Per-row view model from the g_mine package, held next to the reply data.
     */
    @Bindable
    protected com.ixnemex.huahuayouxuan.g_mine.viewmodel.ItemReplyViewModel viewModel;

    protected ItemReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView likedIcon,
            android.widget.ImageView avatar,
            android.widget.ImageView image,
            android.widget.ImageView view10,
            android.widget.ImageView attachmentIcon,
            android.widget.LinearLayout view11,
            android.widget.RelativeLayout view9,
            android.widget.RelativeLayout view12,
            android.widget.TextView subtitleText,
            android.widget.TextView message,
            android.widget.TextView titleText,
            android.widget.TextView author) {
        super(_bindingComponent, _root, _localFieldCount);
        this.likedIcon = likedIcon;
        this.avatar = avatar;
        this.image = image;
        this.attachmentIcon = attachmentIcon;
        this.subtitleText = subtitleText;
        this.message = message;
        this.titleText = titleText;
        this.author = author;
        // replyText is given the same TextView as message, so writing through either field changes
        // one view.
        this.replyText = message;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setReplyMeModel(@Nullable com.ixnemex.huahuayouxuan.model.ReplyMeModel replyMeModel);

    public abstract void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_mine.viewmodel.ItemReplyViewModel viewModel);
}
