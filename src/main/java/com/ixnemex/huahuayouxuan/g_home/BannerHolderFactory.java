/*
 * Supplies banner item holders and the banner item layout for a HomeAdapter header, keeping the
 * header holder so that new holders can be created through its adapter.
 */
package com.ixnemex.huahuayouxuan.g_home;

import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.holder.a_2;
import com.ixnemex.huahuayouxuan.R;

class BannerHolderFactory implements a_2 {

    /**
     * Kept only so that a(View) can reach its adapter and create each BannerHolder
     * from it.
     */
    final HomeAdapter.HeadViewHolder headHolder;

    BannerHolderFactory(HomeAdapter.HeadViewHolder headViewHolder) {
        this.headHolder = headViewHolder;
    }

    @Override
    public Holder a(View itemView) {
        // the banner holder is an inner class of the adapter that owns the header holder
        return headHolder.getAdapter().new BannerHolder(itemView);
    }

    @Override
    public int a() {
        return R.layout.item_banner_adv;
    }
}
