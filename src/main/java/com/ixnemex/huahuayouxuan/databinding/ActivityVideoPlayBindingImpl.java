/*
 * Binds the video player layout: a RelativeLayout root, the cover ImageView, a clickable ImageView
 * and TextView, the PlayView and a ProgressBar. Dirty bits are 0x1 view model, 0x2 image URL, 0x4
 * playing and 0x8 full invalidation. executeBindings loads the cover when the URL changes and sets
 * the TextView's visibility from the playing flag. It attaches the two ViewClickCallback listeners
 * only on a full invalidation. Clicks read the current view model and call fireBackEvent (id 1) or
 * fireConfirmEvent (id 2).
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;

/**
 * Binds layout/activity_video_play.xml: the video player screen: player, cover image, loading bar, close and save buttons. Clicks go to the view model through ViewClickCallback source ids.
 */
public class ActivityVideoPlayBindingImpl extends ActivityVideoPlayBinding implements com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback.ViewClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // PlayView takes slot 4 and the ProgressBar slot 5; slots 1 to 3 are tagged views.
        sViewsWithIds.put(R.id.playView, 4);
        sViewsWithIds.put(R.id.loadingBar, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVideoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // coverImage comes from slot 1; the clickable ImageView and TextView are slots 2 and 3.
        super(bindingComponent, root, 0
            , (com.ixnemex.huahuayouxuan.wedgit.PlayView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // coverImage has a binding expression, so its lookup tag is cleared like the other bound
        // views.
        this.coverImage.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[3];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 1);
        // Id 1 belongs to the ImageView in slot 2 and id 2 to the TextView in slot 3.
        mCallback2 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask executeBindings tests (0xa, 0xc, 0x8), so the
                // first pass sets all views.
                mDirtyFlags = 0x8L;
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
        // Three variable ids are accepted; id 19 is unboxed into setPlaying, and any other id
        // returns false.
        if (BR.playVM == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.g_card.viewmodel.VideoPlayViewModel) variable);
        }
        else if (BR.imgthumb == variableId) {
            setImageUrl((String) variable);
        }
        else if (19 == variableId) {
            setPlaying((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_card.viewmodel.VideoPlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in none of the masks, so a new view model changes no views; clicks read
            // it later.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.playVM);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imgthumb);
        super.requestRebind();
    }
    @Override
    public void setPlaying(boolean Playing) {
        this.mPlaying = Playing;
        synchronized(this) {
            // Bit 0x4 feeds mask 0xc, which drives only the TextView's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = null;
        int saveVisibility = 0;

        // 0xa is 0x2 (URL) or 0x8 (full invalidation).
        if ((dirtyFlags & 0xaL) != 0) {
            // A null URL leaves imageUrl null, and null is still passed to loadImageNormal below.
            if (mImageUrl != null) {
                // read mImageUrl
                imageUrl = mImageUrl;
            }
        }

        // Example: mPlaying true gives GONE, false gives VISIBLE, so the TextView shows only while
        // not playing.
        if ((dirtyFlags & 0xcL) != 0) {
            // read (!mPlaying) ? View.VISIBLE : View.GONE
            saveVisibility = (!mPlaying) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Hands the cover ImageView and the URL to ImageBindings.loadImageNormal on each URL
            // change or full pass.
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadImageNormal(this.coverImage, imageUrl);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The target is the TextView in slot 3, which is also the id 2 click target.
            this.mboundView4.setVisibility(saveVisibility);
        }
        // Listeners are attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown source id matches no case and the click does nothing.
        switch(sourceId) {
            case 1: {
                // Reading mViewModel into a local keeps the null check and the call on one
                // reference; a null view model ignores the click.
                com.ixnemex.huahuayouxuan.g_card.viewmodel.VideoPlayViewModel viewModel = mViewModel;
                // viewModel != null
                if ((viewModel) != (null)) {
                    viewModel.fireBackEvent();
                }
                break;
            }
            case 2: {
                com.ixnemex.huahuayouxuan.g_card.viewmodel.VideoPlayViewModel viewModel = mViewModel;
                // viewModel != null
                if ((viewModel) != (null)) {
                    viewModel.fireConfirmEvent();
                }
                break;
            }
        }
    }
}
