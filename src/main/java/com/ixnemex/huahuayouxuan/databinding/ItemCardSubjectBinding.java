/*
 * Declares the view holder for a community post's subject block. It keeps final references, passed
 * in by a subclass, to the avatar, the video player and the text views. It also holds two bindable
 * inputs, an expanded flag and the post's CardDetailVMModel, each set through an abstract setter.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.model.CardDetailVMModel;
import com.ixnemex.huahuayouxuan.wedgit.JCVideoPlayerStandard;
import com.ixnemex.huahuayouxuan.wedgit.mentions.text.MentionTextView;

/**
 * Binding for the subject block of a community post: author, text and video.
 */
public abstract class ItemCardSubjectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;

    @NonNull
    public final JCVideoPlayerStandard video;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView subjectText;

    @NonNull
    public final TextView datelineText;

    @NonNull
    public final MentionTextView content;

    @NonNull
    public final MentionTextView messageText;

    @NonNull
    public final JCVideoPlayerStandard videoPlayer;

    /**
     * A primitive, so it reads false until setExpanded is called.
     */
    @Bindable
    protected boolean mExpanded;

    @Bindable
    protected CardDetailVMModel mModel;

    protected ItemCardSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatar,
            JCVideoPlayerStandard video,
            TextView infoText,
            TextView authorText,
            TextView subjectText,
            TextView datelineText,
            MentionTextView content) {
        // The views are stored after super has taken the root. All of them are final and stay
        // fixed for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.video = video;
        this.infoText = infoText;
        this.authorText = authorText;
        this.subjectText = subjectText;
        this.datelineText = datelineText;
        this.content = content;
        // messageText is the same MentionTextView as content, and videoPlayer is the same player
        // as video, so either name reaches one view. The constructor takes no separate arguments
        // for the aliases.
        this.messageText = content;
        this.videoPlayer = video;
    }

    public abstract void setExpanded(@Nullable boolean expanded);

    public abstract void setModel(@Nullable CardDetailVMModel model);
}
