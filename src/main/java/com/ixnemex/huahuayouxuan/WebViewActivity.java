/*
 * Shows one web page chosen by the data1 extra. The policy and agreement pages load with extra
 * headers from SignUtil, the app introduction loads a plain URL, and "advert" loads the data2 URL
 * with an alert handler and a JavaScript bridge. A WebViewClient shows the loading indicator when
 * a page starts and hides it when the page finishes, and any WebViewModel web event finishes the
 * activity. onDestroy detaches and destroys the WebView.
 */
package com.ixnemex.huahuayouxuan;

import com.ixnemex.huahuayouxuan.base.api.ServerConfig;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.base.util.PreferenceUtil.PreferenceHelper;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.base.util.ToastUtil;
import com.ixnemex.huahuayouxuan.databinding.ActivityWebviewBinding;
import com.ixnemex.huahuayouxuan.viewmodel.WebViewViewModel;

public class WebViewActivity extends BaseActivity<WebViewViewModel, ActivityWebviewBinding> {
    private String pageType;
    private String advertUrl;

    /**
     * This helper sets only data1, so it suits the fixed page types; the advert type also reads a
     * data2 URL, which this helper does not supply.
     */
    public static void start(Context context, String str) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("data1", str);
        context.startActivity(intent);
    }

    @Override
    protected WebViewViewModel createViewModel() {
        return ViewModelProviders.of(this).get(WebViewViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setViewModel(viewModel);
        // A value that matches none of the branches below loads nothing, leaving the title at its
        // layout default.
        pageType = getIntent().getStringExtra("data1");
        if (pageType.equals("advert")) {
            advertUrl = getIntent().getStringExtra("data2");
        }
        // JavaScript is enabled for every page type, not only for the advert page that uses the
        // bridge.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Paired with showLoading in onPageStarted, so each page load shows and then hides
                // the indicator.
                hideLoading();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        if (pageType.equals("privacy_policy")) {
            binding.titleText.setText("隐私政策");
            // The map from SignUtil is sent as additional HTTP request headers for this load only.
            binding.webView.loadUrl(ServerConfig.rewrite("https://api.shop.example/v3.php/UserPrivary/privacyrule"), SignUtil.buildSignedParamsAlt(""));
        } else if (pageType.equals("user_agreement")) {
            binding.titleText.setText("用户协议");
            binding.webView.loadUrl(ServerConfig.rewrite("https://api.shop.example/v3.php/UserPrivary/rule"), SignUtil.buildSignedParamsAlt(""));
        } else if (pageType.equals("user_rule")) {
            binding.titleText.setText("用户协议和隐私条款");
            // user_rule reuses the privacy policy URL under a combined title.
            binding.webView.loadUrl(ServerConfig.rewrite("https://api.shop.example/v3.php/UserPrivary/privacyrule"), SignUtil.buildSignedParamsAlt(""));
        } else if (pageType.equals("app_intro")) {
            binding.titleText.setText("功能介绍");
            binding.webView.loadUrl(ServerConfig.rewrite("https://m.shop.example/default.php/Home/App/about_app"));
        } else if (pageType.equals("advert")) {
            binding.titleText.setText("");
            // Alerts from the advert page are confirmed at once and shown as a toast instead of a
            // dialog; returning true tells WebView the alert has been handled.
            binding.webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    result.confirm();
                    ToastUtil.show(WebViewActivity.this, message);
                    return true;
                }
            });
            // Page scripts can reach the bridge as the global object skipHomePage, calling
            // skipHomePage.postMessage().
            binding.webView.addJavascriptInterface(new SkipHomeBridge(this), "skipHomePage");
            // This replaces the whole user agent string rather than appending to it, so the page
            // sees only this value.
            binding.webView.getSettings().setUserAgentString("huahuashop");
            binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            binding.webView.loadUrl(advertUrl);
        }
        // Any event from the view model closes the screen, whatever the page type.
        viewModel.getCloseEvent().observe(this, aVoid -> finish());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding.webView != null) {
            // Clearing the client first stops page callbacks from toggling the loading indicator
            // during teardown. The view is then removed from its parent before destroy() is
            // called.
            binding.webView.setWebViewClient(null);
            binding.webView.clearHistory();
            ((ViewGroup) binding.webView.getParent()).removeView(binding.webView);
            binding.webView.destroy();
        }
    }

    // 供广告页 JS 调用，跳转到首页
    class SkipHomeBridge {
        /**
         * The context argument is not stored; the bridge works through the enclosing activity
         * instead.
         */
        public SkipHomeBridge(Context context) {

        }

        @JavascriptInterface
        public void postMessage() {
            // Methods exposed through JavascriptInterface are called on a WebView background
            // thread, so the preference write, the navigation and the finish are posted to the UI
            // thread.
            runOnUiThread(() -> {
                // PRODUCT_HOME is stored as true before MainActivity opens and this page closes.
                PreferenceHelper.putBoolean(WebViewActivity.this, "PRODUCT_HOME", true);
                Intent mIntent = new Intent(WebViewActivity.this, MainActivity.class);
                startActivity(mIntent);
                finish();
            });
        }
    }
}
