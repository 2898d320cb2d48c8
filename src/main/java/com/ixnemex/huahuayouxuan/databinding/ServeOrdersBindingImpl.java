/*
 * Binds a title, a subtitle and a visibility flag onto two TextViews in a RelativeLayout that also
 * holds an image and a RecyclerView. Each setter owns one dirty bit: title 0x1, subtitle 0x2 and
 * visible 0x4, while invalidateAll owns 0x8. executeBindings tests each view against its own bit
 * plus 0x8, so changing one value rewrites only the view that value drives. The visible flag hides
 * the subtitle view, not the title.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;

public class ServeOrdersBindingImpl extends ServeOrdersBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two id-only views take slots 3 and 4, after the root at 0, the title at 1 and the
        // subtitle at 2.
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.recyclerView_serve_orders, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ServeOrdersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ServeOrdersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as the subtitle and slot 1 as the title, following the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.ixnemex.huahuayouxuan.wedgit.CustomRoundAngleImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask in executeBindings (0xc, 0xa and 0x9), so one
                // refresh rewrites the visibility, the subtitle and the title.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id BR.desTxt is the title, BR.moreTxt the subtitle and BR.showMore visible. Any other id
        // returns false.
        if (BR.desTxt == variableId) {
            setTitle((String) variable);
        }
        else if (BR.moreTxt == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.showMore == variableId) {
            // Unboxing makes null or a non-Boolean value for this id throw rather than return
            // false.
            setVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.desTxt);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.moreTxt);
        super.requestRebind();
    }
    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showMore);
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
            // The snapshot and the clear happen under the lock that the setters share, so a bit
            // set during the pass is kept for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        boolean visible = mVisible;
        int subtitleViewVisibleAndroidViewViewGONEAndroidViewViewVISIBLE = 0;

        // Mask 0xc is visible 0x4 plus refresh 0x8. Example: setVisible(false) alone gives flags
        // of 0x4, so the subtitle goes GONE. Both 0x4 & 0xa and 0x4 & 0x9 are zero, so neither
        // text is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {
        if((dirtyFlags & 0xcL) != 0) {
            if(visible) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

                // read visible ? View.VISIBLE : View.GONE
            subtitleViewVisibleAndroidViewViewGONEAndroidViewViewVISIBLE = ((visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.subtitleView.setVisibility(subtitleViewVisibleAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        // A subtitle hidden by the flag still receives new text here, so it shows the latest value
        // when it is made visible again.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): visible
        flag 3 (0x8L): null
        flag 4 (0x10L): visible ? View.VISIBLE : View.GONE (false)
        flag 5 (0x20L): visible ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
