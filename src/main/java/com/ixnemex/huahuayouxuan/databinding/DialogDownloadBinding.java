/*
 * Declares the binding type for the download progress dialog. It has no bindable variable and
 * exposes its message text and progress bar for the caller to update directly.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the download progress dialog.
 */
public abstract class DialogDownloadBinding extends ViewDataBinding {
    /**
     * The bindings never write this view, so the caller sets its text.
     */
    @NonNull
    public final android.widget.TextView textView;

    /**
     * The caller sets its progress; no binding updates it.
     */
    @NonNull
    public final android.widget.ProgressBar progressBar;

    protected DialogDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView textView,
            android.widget.ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.progressBar = progressBar;
    }
}
