/*
 * Holds typed references to the product detail screen's views, along with five bindable values the
 * layout reads: a PFlagModel, a keyword string, a PListModel, a ProductDetailModel and the
 * ProductsDetailViewModel. The constructor stores each view that has a layout name under its own
 * field. Some arguments without a layout name, such as view52 and view70, are stored under
 * descriptive fields like convenientBanner and webView. Two named views are also given a second
 * field. The bindable values are never written by this class; each comes in through an abstract
 * setter that a concrete subclass implements.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ixnemex.huahuayouxuan.base.ImageBindings;
import com.ixnemex.huahuayouxuan.base.TextBindings;
import com.ixnemex.huahuayouxuan.g_products.viewmodel.ProductsDetailViewModel;
import com.ixnemex.huahuayouxuan.model.PFlagModel;
import com.ixnemex.huahuayouxuan.model.PListModel;
import com.ixnemex.huahuayouxuan.model.ProductDetailModel;
import com.ixnemex.huahuayouxuan.wedgit.MyScrollView;
import com.ixnemex.huahuayouxuan.wedgit.NetworkAnomalyView;
import com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont;
import java.util.List;

/**
 * Binding for the product detail screen: banner, price block, specs, reviews, rich text and the buy bar.
 */
public abstract class ActivityProductsBinding extends ViewDataBinding {
    /**
     * backImage and topBackImage are separate ImageViews. backButton, further down, is a third
     * one, taken from the argument view64.
     */
    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView topBackImage;

    /**
     * Fields for a single review preview: subject, author, avatar and five star images.
     */
    @NonNull
    public final TextView reviewSubjectText;

    @NonNull
    public final TextView allReviewsText;

    @NonNull
    public final ImageView reviewAvatarImage;

    @NonNull
    public final TextView serviceText;

    @NonNull
    public final TextView reviewAuthorText;

    /**
     * The stars are five separate ImageViews, one per position, rather than one rating widget.
     * Each comes in as its own argument, in order 1 to 5.
     */
    @NonNull
    public final ImageView reviewStar1Image;

    @NonNull
    public final ImageView reviewStar2Image;

    @NonNull
    public final ImageView reviewStar3Image;

    @NonNull
    public final ImageView reviewStar4Image;

    @NonNull
    public final ImageView reviewStar5Image;

    /**
     * specImage1 to specImage5 are likewise five fixed slots, filled in argument order.
     */
    @NonNull
    public final ImageView specImage1;

    @NonNull
    public final ImageView specImage2;

    @NonNull
    public final ImageView specImage3;

    @NonNull
    public final ImageView specImage4;

    @NonNull
    public final ImageView specImage5;

    /**
     * Also stored as bottomBar. Both names refer to one LinearLayout.
     */
    @NonNull
    public final LinearLayout bottomBarLayout;

    /**
     * Also stored as reloadView. Both names refer to one NetworkAnomalyView.
     */
    @NonNull
    public final NetworkAnomalyView networkAnomalyView;

    @NonNull
    public final RelativeLayout tipsLayout;

    @NonNull
    public final RelativeLayout reviewsHeaderLayout;

    @NonNull
    public final RelativeLayout checkGroupLayout;

    @NonNull
    public final RelativeLayout specLayout;

    @NonNull
    public final RecyclerView reviewImagesList;

    @NonNull
    public final MyScrollView scrollView;

    @NonNull
    public final TextView tipsText;

    @NonNull
    public final TextView addToCartText;

    @NonNull
    public final TextView thirdFlagText;

    @NonNull
    public final TextView buyText;

    @NonNull
    public final TextView customerServiceText;

    @NonNull
    public final TextView shopEntryText;

    @NonNull
    public final TextView keywordText;

    @NonNull
    public final TextView productNameText;

    /**
     * mainOldPriceText is a plain TextView, while mainPriceText and goodRatioText are declared as
     * TextViewFont.
     */
    @NonNull
    public final TextView mainOldPriceText;

    @NonNull
    public final TextViewFont mainPriceText;

    @NonNull
    public final TextView cartEntryText;

    @NonNull
    public final TextView productShareText;

    @NonNull
    public final TextView shipNoticeText;

    @NonNull
    public final TextView freightText;

    @NonNull
    public final TextView reviewCountText;

    @NonNull
    public final TextViewFont goodRatioText;

    @NonNull
    public final TextView secondFlagText;

    @NonNull
    public final TextView firstFlagText;

    /**
     * From here to titleText, each field either takes an argument that has no layout name or
     * repeats a named view. convenientBanner is view52, webView is view70, recommendList is
     * view69, commentList is view68, titleBar is view71, backButton is view64 and titleText is
     * view73.
     */
    @NonNull
    public final ConvenientBanner convenientBanner;

    @NonNull
    public final WebView webView;

    /**
     * Same object as bottomBarLayout.
     */
    @NonNull
    public final LinearLayout bottomBar;

    /**
     * Same object as networkAnomalyView.
     */
    @NonNull
    public final NetworkAnomalyView reloadView;

    /**
     * recommendList and commentList are both RecyclerViews. They come from the adjacent arguments
     * view69 and view68, so swapping those arguments would silently swap the lists.
     */
    @NonNull
    public final RecyclerView recommendList;

    @NonNull
    public final RecyclerView commentList;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected PFlagModel mFlagModel;

    /**
     * The keyword is a plain String, not a model object.
     */
    @Bindable
    protected String mKeyword;

    @Bindable
    protected PListModel mListModel;

    @Bindable
    protected ProductDetailModel mProductDetail;

    @Bindable
    protected ProductsDetailViewModel mViewModel;

    /**
     * Arguments with a layout name are mixed with unnamed ones such as view52. Their order must
     * match the call site exactly, because many share a type. For example, reviewStar1Image
     * through reviewStar5Image are all ImageView, so a shifted argument would still compile but
     * put a view in the wrong field.
     */
    protected ActivityProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConvenientBanner view52,
            ImageView view64,
            ImageView backImage,
            ImageView topBackImage,
            ImageView view58,
            TextView reviewSubjectText,
            TextView allReviewsText,
            ImageView reviewAvatarImage,
            TextView serviceText,
            TextView reviewAuthorText,
            ImageView reviewStar1Image,
            ImageView reviewStar2Image,
            ImageView reviewStar3Image,
            ImageView reviewStar4Image,
            ImageView reviewStar5Image,
            ImageView specImage1,
            ImageView specImage2,
            ImageView specImage3,
            ImageView specImage4,
            ImageView specImage5,
            LinearLayout bottomBarLayout,
            LinearLayout view65,
            LinearLayout view53,
            NetworkAnomalyView networkAnomalyView,
            RelativeLayout view71,
            RelativeLayout tipsLayout,
            RelativeLayout reviewsHeaderLayout,
            RelativeLayout checkGroupLayout,
            LinearLayout view66,
            RelativeLayout specLayout,
            RecyclerView reviewImagesList,
            RecyclerView view69,
            RecyclerView view68,
            MyScrollView scrollView,
            TextViewFont view54,
            TextViewFont view63,
            TextView view55,
            TextView tipsText,
            TextView addToCartText,
            TextView thirdFlagText,
            TextView view59,
            TextView view60,
            TextView buyText,
            TextView customerServiceText,
            TextView shopEntryText,
            TextView keywordText,
            TextView productNameText,
            TextView mainOldPriceText,
            TextViewFont mainPriceText,
            TextView cartEntryText,
            TextView productShareText,
            TextView shipNoticeText,
            TextView freightText,
            TextView view61,
            TextView reviewCountText,
            TextView view62,
            TextViewFont goodRatioText,
            TextView view56,
            TextView view57,
            TextView secondFlagText,
            TextView view67,
            TextView firstFlagText,
            TextView view73,
            View view72,
            WebView view70) {
        // The base class is set up before any field, with the root view and the number of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.topBackImage = topBackImage;
        this.reviewSubjectText = reviewSubjectText;
        this.allReviewsText = allReviewsText;
        this.reviewAvatarImage = reviewAvatarImage;
        this.serviceText = serviceText;
        this.reviewAuthorText = reviewAuthorText;
        this.reviewStar1Image = reviewStar1Image;
        this.reviewStar2Image = reviewStar2Image;
        this.reviewStar3Image = reviewStar3Image;
        this.reviewStar4Image = reviewStar4Image;
        this.reviewStar5Image = reviewStar5Image;
        this.specImage1 = specImage1;
        this.specImage2 = specImage2;
        this.specImage3 = specImage3;
        this.specImage4 = specImage4;
        this.specImage5 = specImage5;
        this.bottomBarLayout = bottomBarLayout;
        this.networkAnomalyView = networkAnomalyView;
        this.tipsLayout = tipsLayout;
        this.reviewsHeaderLayout = reviewsHeaderLayout;
        this.checkGroupLayout = checkGroupLayout;
        this.specLayout = specLayout;
        this.reviewImagesList = reviewImagesList;
        this.scrollView = scrollView;
        this.tipsText = tipsText;
        this.addToCartText = addToCartText;
        this.thirdFlagText = thirdFlagText;
        this.buyText = buyText;
        this.customerServiceText = customerServiceText;
        this.shopEntryText = shopEntryText;
        this.keywordText = keywordText;
        this.productNameText = productNameText;
        this.mainOldPriceText = mainOldPriceText;
        this.mainPriceText = mainPriceText;
        this.cartEntryText = cartEntryText;
        this.productShareText = productShareText;
        this.shipNoticeText = shipNoticeText;
        this.freightText = freightText;
        this.reviewCountText = reviewCountText;
        this.goodRatioText = goodRatioText;
        this.secondFlagText = secondFlagText;
        this.firstFlagText = firstFlagText;
        // The unnamed arguments are mapped to descriptive fields only after the named fields have
        // been stored.
        this.convenientBanner = view52;
        this.webView = view70;
        // This copies the reference already stored in bottomBarLayout, so it must come after that
        // assignment.
        this.bottomBar = bottomBarLayout;
        // This copies the reference already stored in networkAnomalyView.
        this.reloadView = networkAnomalyView;
        this.recommendList = view69;
        this.commentList = view68;
        this.titleBar = view71;
        this.backButton = view64;
        this.titleText = view73;
    }

    public abstract void setFlagModel(@Nullable PFlagModel flagModel);

    public abstract void setKeyword(@Nullable String keyword);

    public abstract void setListModel(@Nullable PListModel listModel);

    public abstract void setProductDetail(@Nullable ProductDetailModel productDetail);

    public abstract void setViewModel(@Nullable ProductsDetailViewModel viewModel);
}
