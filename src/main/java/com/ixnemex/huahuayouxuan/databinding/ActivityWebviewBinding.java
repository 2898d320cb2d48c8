/*
 * Declares the abstract binding for the web page layout: a title TextView, a WebView and one
 * bindable WebViewViewModel variable that subclasses set through setViewModel.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the web page screen: back button, title and the WebView.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.webkit.WebView webView;

    @Bindable
    protected com.ixnemex.huahuayouxuan.viewmodel.WebViewViewModel mViewModel;

    protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView titleText,
            android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.webView = webView;
    }

    /**
     * Implementations store the view model that the back click later reads.
     */
    public abstract void setViewModel(@Nullable com.ixnemex.huahuayouxuan.viewmodel.WebViewViewModel viewModel);
}
