/*
 * Abstract base for the home list header binding. The constructor receives the header's views and
 * stores the banner, the five activity images, the tip and type text views, the two RecyclerViews
 * and the tab text in public final fields. A TipsModel and a HeadHomeViewModel live in protected
 * bindable fields, set through abstract setters that a subclass implements.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ixnemex.huahuayouxuan.base.ImageBindings;
import com.ixnemex.huahuayouxuan.base.TextBindings;
import com.ixnemex.huahuayouxuan.g_home.viewmodel.HeadHomeViewModel;
import com.ixnemex.huahuayouxuan.model.HomeActiveModel;
import com.ixnemex.huahuayouxuan.model.HomeLableModel;
import com.ixnemex.huahuayouxuan.model.TipsModel;
import java.util.List;

/**
 * Binding for the home list header: banner, label entries, activity images, tips and the two recommend lists.
 */
public abstract class HeadHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView activeImage0;

    @NonNull
    public final ImageView activeImage1;

    @NonNull
    public final ImageView activeImage2;

    @NonNull
    public final ImageView activeImage3;

    @NonNull
    public final ImageView activeImage4;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView typeImageText;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final TextView typeText0;

    @NonNull
    public final TextView typeText1;

    @NonNull
    public final TextView typeText2;

    @NonNull
    public final ConvenientBanner bannerView;

    @NonNull
    public final RecyclerView recommendNewList;

    @NonNull
    public final RecyclerView recommendTypeList;

    @NonNull
    public final TextView tabView;

    /**
     * Null until setTips runs.
     */
    @Bindable
    protected TipsModel mTips;

    /**
     * Null until setViewModel runs.
     */
    @Bindable
    protected HeadHomeViewModel mViewModel;

    /**
     * Parameters named viewNN are renamed on assignment: view12 becomes bannerView, view17
     * recommendNewList, view18 recommendTypeList and view14 tabView. The argument order, not the
     * names, decides which view each field holds. The five ImageViews and the TextViews share
     * types, so a reordering would still compile.
     */
    protected HeadHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConvenientBanner view12,
            ImageView activeImage0,
            ImageView activeImage1,
            ImageView activeImage2,
            ImageView activeImage3,
            ImageView activeImage4,
            LinearLayout view15,
            LinearLayout view13,
            RecyclerView view17,
            RecyclerView view18,
            TextView view14,
            TextView tipText,
            TextView typeImageText,
            TextView typeText,
            TextView typeText0,
            TextView typeText1,
            TextView typeText2,
            TextView view16) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeImage0 = activeImage0;
        this.activeImage1 = activeImage1;
        this.activeImage2 = activeImage2;
        this.activeImage3 = activeImage3;
        this.activeImage4 = activeImage4;
        this.tipText = tipText;
        this.typeImageText = typeImageText;
        this.typeText = typeText;
        this.typeText0 = typeText0;
        this.typeText1 = typeText1;
        this.typeText2 = typeText2;
        this.bannerView = view12;
        this.recommendNewList = view17;
        this.recommendTypeList = view18;
        this.tabView = view14;
    }

    public abstract void setTips(@Nullable TipsModel tips);

    public abstract void setViewModel(@Nullable HeadHomeViewModel viewModel);
}
