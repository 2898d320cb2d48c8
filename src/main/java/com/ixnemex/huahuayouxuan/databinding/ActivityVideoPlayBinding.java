/*
 * Declares the abstract binding for the video player layout: the PlayView, a cover ImageView and a
 * ProgressBar, plus three bindable variables (a VideoPlayViewModel, an image URL string and a
 * playing flag) that subclasses set through the three abstract setters.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the video player screen: player, cover image, loading bar, close and save buttons.
 */
public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
    @NonNull
    public final com.ixnemex.huahuayouxuan.wedgit.PlayView playView;

    @NonNull
    public final android.widget.ImageView coverImage;

    @NonNull
    public final android.widget.ProgressBar loadingBar;

    @Bindable
    protected com.ixnemex.huahuayouxuan.g_card.viewmodel.VideoPlayViewModel mViewModel;

    /**
     * Text URL for the cover image; it may be null.
     */
    @Bindable
    protected String mImageUrl;

    /**
     * Primitive flag, so it defaults to false until setPlaying is called.
     */
    @Bindable
    protected boolean mPlaying;

    protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.ixnemex.huahuayouxuan.wedgit.PlayView playView,
            android.widget.ImageView coverImage,
            android.widget.ProgressBar loadingBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playView = playView;
        this.coverImage = coverImage;
        this.loadingBar = loadingBar;
    }

    public abstract void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_card.viewmodel.VideoPlayViewModel viewModel);

    public abstract void setImageUrl(@Nullable String imageUrl);

    /**
     * Takes a primitive boolean, so a caller passing a boxed Boolean must not pass null.
     */
    public abstract void setPlaying(@Nullable boolean playing);
}
