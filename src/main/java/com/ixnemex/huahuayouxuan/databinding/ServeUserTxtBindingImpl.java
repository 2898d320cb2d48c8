/*
 * Shows a chat message the user sent: the text goes to a TextView, and the avatar URL goes to an
 * ImageView through ImageBindings.loadAvatarUrl. setImageUrl marks dirty bit 0x1, setText marks
 * bit 0x2 and invalidateAll marks bit 0x4, and each schedules a rebind. executeBindings takes and
 * clears the flags under the lock. It then updates only the view whose bit, or 0x4, is set, so a
 * new message text does not reload the avatar.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;

/**
 * Binds layout/serve_user_txt.xml: a message the user sent in the service chat, with the user avatar.
 */
public class ServeUserTxtBindingImpl extends ServeUserTxtBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ServeUserTxtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout, the TextView and the avatar ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ServeUserTxtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks, 0x5 and 0x6, so the first pass after construction sets
                // both the avatar and the text.
                mDirtyFlags = 0x4L;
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
        // Avatar URL and text are matched by their BR ids, and other ids return false. A value
        // that is not a String fails the cast.
        if (BR.avatarUrl == variableId) {
            setImageUrl((String) variable);
        }
        else if (BR.userTxt == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.avatarUrl);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userTxt);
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
        String avatarUrl = null;
        String userTxt = null;

        // Example: setText("hi") alone gives flags 0x2. Since 0x2 & 0x5 is zero, the avatar is not
        // reloaded, and since 0x2 & 0x6 is set, the text is written. Null values reach the views
        // as null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (mImageUrl != null) {
                // read mImageUrl
                avatarUrl = mImageUrl;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            if (mText != null) {
                // read mText
                userTxt = mText;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadAvatarUrl(this.mboundView2, avatarUrl);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, userTxt);
        }
    }
}
