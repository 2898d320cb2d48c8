/*
 * Factory for banner pages: every page view, inflated from item_banner, gets a fresh
 * BannerViewHolder that shows one string from the list passed to setPages.
 */
package com.ixnemex.huahuayouxuan.g_products;

import android.view.View;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.ixnemex.huahuayouxuan.R;

class BannerHolderCreator implements CBViewHolderCreator {

    @Override
    public Holder createHolder(View view) {
        return new BannerViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_banner;
    }
}
