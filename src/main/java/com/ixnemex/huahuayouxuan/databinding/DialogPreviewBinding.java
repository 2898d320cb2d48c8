/*
 * Abstract base for the picture viewer binding. It exposes the pager and a second text view to
 * callers. It also holds one bindable string, mText, whose setter the subclass implements to
 * schedule a rebind of the text shown in the layout.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the picture viewer: pager, page indicator and the save button.
 */
public abstract class DialogPreviewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager.widget.ViewPager photoViewPager;

    @NonNull
    public final android.widget.TextView secondTextView;

    /**
     * Read by the subclass during executeBindings. It may be null, and null is passed on as is.
     */
    @Bindable
    protected String mText;

    protected DialogPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.viewpager.widget.ViewPager photoViewPager,
            android.widget.TextView secondTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoViewPager = photoViewPager;
        this.secondTextView = secondTextView;
    }

    public abstract void setText(@Nullable String text);
}
