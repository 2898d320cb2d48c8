/*
 * Holds typed references to the main screen: a NoScollViewPager plus five bottom tabs. Each tab is
 * made of a Button, a LinearLayout container, a Lottie animation view and a TextView label. The
 * constructor takes twenty-one views and stores each under its layout name. It then assigns many
 * of the same objects again under a second set of names built on home, type, card, cart and mine,
 * so most tab views can be reached two ways. The MainViewModel arrives through setViewModel, which
 * a concrete subclass implements.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.ixnemex.huahuayouxuan.R;

/**
 * Binding for the main screen: the pager and the five bottom tabs (layout, icon animation, label).
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * The five tab Buttons have no second name. Each is reachable only through its btnTab field.
     */
    @NonNull
    public final android.widget.Button btnTabIndex;

    @NonNull
    public final android.widget.Button btnTabDiscover;

    @NonNull
    public final android.widget.Button btnTabConsumption;

    @NonNull
    public final android.widget.Button btnTabMessage;

    @NonNull
    public final android.widget.Button btnTabMine;

    /**
     * The containers are numbered tab0Button to tab4Button. tab0Button, tab2Button and tab3Button
     * are also stored as homeTabLayout, cardTabLayout and cartTabLayout, while tab1Button and
     * tab4Button keep only their numbered names.
     */
    @NonNull
    public final android.widget.LinearLayout tab2Button;

    @NonNull
    public final android.widget.LinearLayout tab3Button;

    @NonNull
    public final android.widget.LinearLayout tab0Button;

    @NonNull
    public final android.widget.LinearLayout tab4Button;

    @NonNull
    public final android.widget.LinearLayout tab1Button;

    /**
     * Tab icon animations. Each is also stored under an Anim name further down, so its playback
     * can be driven through either field.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView ivTabConsumption;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView ivTabMessage;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView ivTabIndex;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView ivTabMine;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView ivTabDiscover;

    @NonNull
    public final android.widget.TextView tvTabConsumption;

    @NonNull
    public final android.widget.TextView tvTabMessage;

    @NonNull
    public final android.widget.TextView tvTabIndex;

    @NonNull
    public final android.widget.TextView tvTabMine;

    @NonNull
    public final android.widget.TextView tvTabDiscover;

    /**
     * Same object as viewPager below. The two fields differ only in the capital P.
     */
    @NonNull
    public final com.ixnemex.huahuayouxuan.base.NoScollViewPager viewpager;

    /**
     * From here on, every field is a second name for a view already declared above. None of them
     * receives a separate constructor argument.
     */
    @NonNull
    public final android.widget.LinearLayout homeTabLayout;

    @NonNull
    public final android.widget.LinearLayout cardTabLayout;

    @NonNull
    public final android.widget.LinearLayout cartTabLayout;

    @NonNull
    public final com.ixnemex.huahuayouxuan.base.NoScollViewPager viewPager;

    /**
     * The label names pair Index with home, Discover with type, Consumption with card, Message
     * with cart and Mine with mine. For example, cartTab is tvTabMessage and cardTab is
     * tvTabConsumption.
     */
    @NonNull
    public final android.widget.TextView homeTab;

    @NonNull
    public final android.widget.TextView typeTab;

    @NonNull
    public final android.widget.TextView cardTab;

    @NonNull
    public final android.widget.TextView cartTab;

    @NonNull
    public final android.widget.TextView mineTab;

    /**
     * The animation names follow the same pairing as the labels. For example, typeAnim is
     * ivTabDiscover and cartAnim is ivTabMessage.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView homeAnim;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView typeAnim;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView cardAnim;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView cartAnim;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView mineAnim;

    @Bindable
    protected com.ixnemex.huahuayouxuan.viewmodel.MainViewModel viewModel;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnTabIndex,
            android.widget.Button btnTabDiscover,
            android.widget.Button btnTabConsumption,
            android.widget.Button btnTabMessage,
            android.widget.Button btnTabMine,
            android.widget.LinearLayout tab2Button,
            android.widget.LinearLayout tab3Button,
            android.widget.LinearLayout tab0Button,
            android.widget.LinearLayout tab4Button,
            android.widget.LinearLayout tab1Button,
            com.airbnb.lottie.LottieAnimationView ivTabConsumption,
            com.airbnb.lottie.LottieAnimationView ivTabMessage,
            com.airbnb.lottie.LottieAnimationView ivTabIndex,
            com.airbnb.lottie.LottieAnimationView ivTabMine,
            com.airbnb.lottie.LottieAnimationView ivTabDiscover,
            android.widget.TextView tvTabConsumption,
            android.widget.TextView tvTabMessage,
            android.widget.TextView tvTabIndex,
            android.widget.TextView tvTabMine,
            android.widget.TextView tvTabDiscover,
            com.ixnemex.huahuayouxuan.base.NoScollViewPager viewpager) {
        // The base class must be set up before any field, with the root view and the number of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTabIndex = btnTabIndex;
        this.btnTabDiscover = btnTabDiscover;
        this.btnTabConsumption = btnTabConsumption;
        this.btnTabMessage = btnTabMessage;
        this.btnTabMine = btnTabMine;
        this.tab2Button = tab2Button;
        this.tab3Button = tab3Button;
        this.tab0Button = tab0Button;
        this.tab4Button = tab4Button;
        this.tab1Button = tab1Button;
        this.ivTabConsumption = ivTabConsumption;
        this.ivTabMessage = ivTabMessage;
        this.ivTabIndex = ivTabIndex;
        this.ivTabMine = ivTabMine;
        this.ivTabDiscover = ivTabDiscover;
        this.tvTabConsumption = tvTabConsumption;
        this.tvTabMessage = tvTabMessage;
        this.tvTabIndex = tvTabIndex;
        this.tvTabMine = tvTabMine;
        this.tvTabDiscover = tvTabDiscover;
        this.viewpager = viewpager;
        // The second names are assigned only after the layout names, and they copy the same
        // references. A change made through homeTabLayout is therefore visible through tab0Button.
        this.homeTabLayout = tab0Button;
        this.cardTabLayout = tab2Button;
        this.cartTabLayout = tab3Button;
        // The pager is shared under both spellings, so paging through viewPager moves viewpager
        // too.
        this.viewPager = viewpager;
        this.homeTab = tvTabIndex;
        this.typeTab = tvTabDiscover;
        this.cardTab = tvTabConsumption;
        this.cartTab = tvTabMessage;
        this.mineTab = tvTabMine;
        this.homeAnim = ivTabIndex;
        this.typeAnim = ivTabDiscover;
        this.cardAnim = ivTabConsumption;
        this.cartAnim = ivTabMessage;
        this.mineAnim = ivTabMine;
    }

    /**
     * Abstract. A concrete subclass implements it and must accept null.
     */
    public abstract void setViewModel(@Nullable com.ixnemex.huahuayouxuan.viewmodel.MainViewModel viewModel);
}
