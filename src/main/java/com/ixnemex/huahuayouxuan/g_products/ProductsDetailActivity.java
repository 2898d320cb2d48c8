/*
 * Product detail screen. onCreate reads the product id from extra "data1", copies login ids into
 * ProductsDetailViewModel and starts loading according to network availability. Observers then
 * fill the banner, recommendations, flags, comment images and the HTML description in the WebView.
 * Other view-model events open the comment list, the SKU popup, the chat screen, the share dialog
 * or MainActivity. The title bar fades in while the page scrolls through the banner, using a
 * banner height measured once after the first layout.
 */
package com.ixnemex.huahuayouxuan.g_products;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.ixnemex.huahuayouxuan.MainActivity;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.base.util.PreferenceUtil.PreferenceHelper;
import com.ixnemex.huahuayouxuan.base.util.statusbar.StatusBarUtil;
import com.ixnemex.huahuayouxuan.databinding.ActivityProductsBinding;
import com.ixnemex.huahuayouxuan.dialog.ActiveDialog;
import com.ixnemex.huahuayouxuan.dialog.ProductTypePopup;
import com.ixnemex.huahuayouxuan.dialog.ShareDialog;
import com.ixnemex.huahuayouxuan.g_home.RecommendNewAdapter;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;
import com.ixnemex.huahuayouxuan.g_products.viewmodel.ProductsDetailViewModel;
import com.ixnemex.huahuayouxuan.util.LoginChecker;
import com.ixnemex.huahuayouxuan.util.NetworkUtil;
import com.ixnemex.huahuayouxuan.wedgit.NetworkAnomalyView.OnReloadListener;

import java.util.HashMap;
import java.util.List;

/**
 * @description: 商品详情页
 */
public class ProductsDetailActivity extends BaseActivity<ProductsDetailViewModel, ActivityProductsBinding> implements OnReloadListener {

    /**
     * Shows the images of the comment delivered by getCommentLive.
     */
    private CommentOneAdapter commentAdapter;
    private RecommendNewAdapter recommendAdapter;
    /**
     * Created on the first tips value and reused for every later one.
     */
    private ActiveDialog tipsDialog;
    /**
     * Built once from the first detail model; later values only update its from-cart flag before
     * it is shown again.
     */
    private ProductTypePopup skuPopup;
    /**
     * Kept from the latest product so the page indicator can show the total.
     */
    private List<String> banners;
    private String productId;
    /**
     * Zero until the first layout pass; while it is zero, the scroll listener treats any positive
     * scroll as past the banner.
     */
    private int bannerHeight;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_products;
    }

    //监听livedata值改变
    private void observeViewModel() {
        viewModel.getClose().observe(this, component -> finish());
        // Only the first tips string reaches the dialog's constructor; later values re-show that
        // same dialog.
        viewModel.getTips().observe(this, tips -> {
            if (tipsDialog == null) {
                tipsDialog = new ActiveDialog(this, R.style.bottom_dialog, tips);
            }
            tipsDialog.show();
        });

        viewModel.getDetail().observe(this, product -> {
            binding.setProductDetail(product);
            recommendAdapter.setItems(product.getProtuijian());
            banners = product.getBanner();
            // A product with no banners leaves the banner and indicator as they were; with 4
            // banners the indicator starts at "1/4".
            if (banners != null && banners.size() > 0) {
                binding.setKeyword("1/" + banners.size());
                binding.convenientBanner.setPages(new BannerHolderCreator(), banners).a(true);
            }
            // Loaded with a null base URL; onPageFinished then injects the image-scaling script.
            binding.webView.loadDataWithBaseURL(null, product.getProhtml(), "text/html", "utf-8", null);
        });
        viewModel.getFlag().observe(this, model -> binding.setFlagModel(model));
        viewModel.getCommentLive().observe(this, model -> {
            binding.setListModel(model);
            commentAdapter.setItems(model.getImgs());
        });

        // Opens CommentActivity with the flag model as "data1" and the product id as "data2", the
        // keys CommentActivity reads.
        viewModel.getReviews().observe(this, component -> {
            Intent intent = new Intent(this, CommentActivity.class);
            intent.putExtra("data1", viewModel.getFlagModel());
            intent.putExtra("data2", productId);
            startActivity(intent);
        });
        viewModel.getDetailLive().observe(this, model -> {
            // The popup opens only when LoginChecker.checkLogin returns true.
            if (LoginChecker.checkLogin(this)) {
                if (skuPopup == null) {
                    skuPopup = new ProductTypePopup(this, null, model);
                }
                // Set on every show because the popup instance is reused.
                skuPopup.setFromCart(viewModel.isFromCart());
                skuPopup.showAtLocation(binding.bottomBar, Gravity.BOTTOM, 0, 0);
            }
        });
        // This observer and the next each store a different boolean preference, then open
        // MainActivity and close this page.
        viewModel.getHomeEntry().observe(this, component -> {
            PreferenceHelper.putBoolean(this, "PRODUCT_HOME", true);
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
        viewModel.getCartEntry().observe(this, component -> {
            PreferenceHelper.putBoolean(this, "PRODUCT_CART", true);
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
        viewModel.getCustomerService().observe(this, component -> {
            Intent intent;
            // A logged-in user's name and avatar go in a map passed to setClientInfo before build;
            // a guest gets a plain intent.
            if (UserSession.isLoggedIn()) {
                HashMap<String, String> clientInfo = new HashMap<>();
                clientInfo.put("name", UserSession.getUserInfo().getUsername());
                clientInfo.put("avatar", UserSession.getUserInfo().getAvatar());
                MQIntentBuilder meiQiaHelper = new MQIntentBuilder(this);
                meiQiaHelper.setClientInfo(clientInfo);
                intent = meiQiaHelper.build();
            } else {
                intent = new MQIntentBuilder(this).build();
            }
            startActivity(intent);
        });
        viewModel.getShare().observe(this, shareModel -> {
            // A new dialog is made for each share event, with an empty first argument to
            // setShareData.
            ShareDialog shareDialog = new ShareDialog(this, this, R.style.bottom_dialog);
            shareDialog.setShareData("", shareModel);
            shareDialog.show();
        });

        viewModel.getCheckGroup().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
            }
        });
    }

    private void syncUserInfo() {
        if (UserSession.isLoggedIn()) {
            viewModel.setTag(UserSession.getUnionId());
            viewModel.setArgument(UserSession.getUserId());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setFullScreen(this, false);
        StatusBarUtil.initStatusBar(this);
        StatusBarUtil.setTranslucent(this, true);
        binding.reloadView.setOnReloadListener(this);
        binding.setViewModel(viewModel);

        // Runs before the first load so the request carries the user's ids.
        syncUserInfo();

        // Here "data1" is the product id, unlike the extras this page sends to CommentActivity.
        productId = getIntent().getStringExtra("data1");
        viewModel.onNetworkChanged(NetworkUtil.isNetworkAvailable(), productId);

        // JavaScript must be on for the javascript: URL in injectImageScaleScript to run.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                injectImageScaleScript();
            }
        });

        LinearLayoutManager recommendLayoutManager = new LinearLayoutManager(this);
        recommendLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recommendList.setLayoutManager(recommendLayoutManager);
        recommendAdapter = new RecommendNewAdapter(this);
        recommendAdapter.setActivity(this);
        binding.recommendList.setAdapter(recommendAdapter);

        LinearLayoutManager commentLayoutManager = new LinearLayoutManager(this);
        commentLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.commentList.setLayoutManager(commentLayoutManager);
        commentAdapter = new CommentOneAdapter(this);
        binding.commentList.setAdapter(commentAdapter);

        // Runs after both adapters exist, since the observers call into them.
        observeViewModel();
        binding.convenientBanner.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions start at 0, so position 2 of 5 banners shows "3/5".
                if (banners != null && banners.size() > 0) {
                    binding.setKeyword((position + 1) + "/" + banners.size());
                }
            }
        });

        // Registers the one-time height measurement before any scroll needs bannerHeight.
        disposeAll();

        binding.scrollView.setmOnScrollViewListenner((view2, i, i1, i2, i3) -> {
            // At the top, the title bar is hidden and transparent, the floating back button shows,
            // and status icons are light.
            if (i1 <= 0) {
                binding.titleBar.setVisibility(View.GONE);
                binding.titleBar.setBackgroundColor(Color.argb(0, 0, 0, 0));
                binding.backButton.setVisibility(View.VISIBLE);
                StatusBarUtil.setDarkStatusIcon(getWindow(), false);
            } else if (i1 > 0 && i1 < bannerHeight) {
                binding.titleBar.setVisibility(View.VISIBLE);
                float scale = (float) i1 / bannerHeight;
                float alpha = (255 * scale);
                binding.titleText.setText("产品详情");
                binding.titleText.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                binding.titleBar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                binding.backButton.setVisibility(View.GONE);
                StatusBarUtil.setDarkStatusIcon(getWindow(), true);
            } else {
                // Past the banner, or before its height is known, fixed colors come from
                // resources.
                StatusBarUtil.setDarkStatusIcon(getWindow(), true);
                binding.titleBar.setVisibility(View.VISIBLE);
                binding.titleText.setText("产品详情");
                binding.backButton.setVisibility(View.GONE);
                binding.titleBar.setBackgroundColor(getResources().getColor(R.color.white));
                binding.titleText.setTextColor(getResources().getColor(R.color.text_dark));
            }
        });
    }


    @Override
    protected ProductsDetailViewModel createViewModel() {
        return ViewModelProviders.of(this).get(ProductsDetailViewModel.class);
    }

    //获取banner高度
    private void disposeAll() {
        binding.convenientBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the height is read only once, on the first layout.
                binding.convenientBanner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                bannerHeight = binding.convenientBanner.getHeight();
            }
        });
    }

    //注入自定义的js进webview,让图片适应屏幕
    private void injectImageScaleScript() {
        // Caps every image at the page width and sets height to auto so it keeps its aspect ratio.
        binding.webView.loadUrl("javascript:(function(){var objs = document.getElementsByTagName('img'); for(var i=0;i<objs.length;i++) { var img = objs[i];  img.style.maxWidth = '100%';img.style.height='auto';}})()");
    }

    @Override
    public void onReload() {
        // Called by reloadView; retries with the current network state and the same product id.
        viewModel.loadOnNetwork(NetworkUtil.isNetworkAvailable(), productId);
    }

}
