/*
 * Declares the view holder for one product review row. It keeps final references to the author,
 * avatar, guigeText, reply and date texts, the five star images and the subject text. It also
 * holds a nested ItemPicsBinding for the pictures. Two bindable inputs, the PListModel review and
 * a separate reply string, are set through abstract setters.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.model.PListModel;

/**
 * Binding for the one product review row: author, stars, text, pictures and the shop reply.
 */
public abstract class ItemCommentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView authorText;

    @NonNull
    public final android.widget.ImageView avatarImage;

    @NonNull
    public final android.widget.TextView guigeText;

    @NonNull
    public final android.widget.TextView replyTextView;

    @NonNull
    public final android.widget.TextView sendDateText;

    @NonNull
    public final android.widget.ImageView starFive;

    @NonNull
    public final android.widget.ImageView starFour;

    @NonNull
    public final android.widget.ImageView starOne;

    @NonNull
    public final android.widget.ImageView starThree;

    @NonNull
    public final android.widget.ImageView starTwo;

    @NonNull
    public final com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont subjectText;

    @NonNull
    public final com.ixnemex.huahuayouxuan.databinding.ItemPicsBinding picsBinding;

    @Bindable
    protected PListModel mItem;

    /**
     * Held apart from mItem, so the reply shown can be set without replacing the review model.
     */
    @Bindable
    protected String mReplyText;

    protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView authorText,
            android.widget.ImageView avatarImage,
            android.widget.TextView guigeText,
            android.widget.TextView replyTextView,
            android.widget.TextView sendDateText,
            android.widget.ImageView starFive,
            android.widget.ImageView starFour,
            android.widget.ImageView starOne,
            android.widget.ImageView starThree,
            android.widget.ImageView starTwo,
            com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont subjectText,
            com.ixnemex.huahuayouxuan.databinding.ItemPicsBinding picsBinding) {
        // super comes first; the views, all final, are stored afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.authorText = authorText;
        this.avatarImage = avatarImage;
        this.guigeText = guigeText;
        this.replyTextView = replyTextView;
        this.sendDateText = sendDateText;
        this.starFive = starFive;
        this.starFour = starFour;
        this.starOne = starOne;
        this.starThree = starThree;
        this.starTwo = starTwo;
        this.subjectText = subjectText;
        this.picsBinding = picsBinding;
        // Registers the nested pictures binding with this one, so its pending bindings run as part
        // of this binding's pass. The field must be assigned first, because the call is given the
        // field rather than the parameter.
        setContainedBinding(this.picsBinding);
    }

    public abstract void setItem(@Nullable PListModel item);

    public abstract void setReplyText(@Nullable String replyText);
}
