/*
 * Wraps one banner page: initView binds the item view to its generated binding, and updateUI then
 * passes that page's string into it.
 */
package com.ixnemex.huahuayouxuan.g_products;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.convenientbanner.holder.Holder;
import com.ixnemex.huahuayouxuan.databinding.ItemBannerBinding;

public class BannerViewHolder extends Holder<String> {

    private ItemBannerBinding binding;

    public BannerViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        binding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void updateUI(String data) {
        // Relies on initView having set binding first; before that the field is null.
        binding.setText(data);
    }
}
