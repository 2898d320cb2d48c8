/*
 * Declares the reply-count header binding: a nested ItemReplyMoreBinding for the included reply
 * row, a TextView for the count, and a bindable CardDetailModel that the generated subclass fills
 * in through setCardDetail.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixnemex.huahuayouxuan.model.CardDetailModel;

public abstract class HeadReplyMoreBinding extends ViewDataBinding {

    @NonNull
    public final ItemReplyMoreBinding replyMoreItem;
    @NonNull
    public final TextView replyCountText;
    @Bindable
    protected CardDetailModel mCardDetail;

    protected HeadReplyMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemReplyMoreBinding replyMoreItem, TextView replyCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.replyMoreItem = replyMoreItem;
        // Registers the included row's binding as a child of this binding in the base class.
        setContainedBinding(this.replyMoreItem);
        this.replyCountText = replyCountText;
    }

    public abstract void setCardDetail(@Nullable CardDetailModel cardDetail);

    public abstract void setLoading(boolean loading);
}
