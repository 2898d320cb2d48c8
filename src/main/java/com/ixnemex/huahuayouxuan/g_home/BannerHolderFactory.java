/*
 * Supplies banner item holders and the banner item layout for a HomeAdapter header, keeping the
 * header holder so that new holders can be created through its adapter.
 */
package com.ixnemex.huahuayouxuan.g_home;

import android.view.View;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.ixnemex.huahuayouxuan.R;

class BannerHolderFactory implements CBViewHolderCreator {

    /**
     * Kept only so that createHolder(View) can reach its adapter and create each BannerHolder
     * from it.
     */
    final HomeAdapter.HeadViewHolder headHolder;

    BannerHolderFactory(HomeAdapter.HeadViewHolder headViewHolder) {
        this.headHolder = headViewHolder;
    }

    @Override
    public Holder createHolder(View itemView) {
        // the banner holder is an inner class of the adapter that owns the header holder
        return headHolder.getAdapter().new BannerHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_banner_adv;
    }
}
