/*
 * Shows each flag as a toggleable label in a FlowLayout through TagAdapter. Each label is inflated
 * from item_ping_flag and takes its selected state from the bean. A click flips the bean's
 * selected field and calls notifyDataChanged so the labels are rebuilt. Selection is stored on the
 * FlaglistBean objects themselves, not in the adapter.
 */
package com.ixnemex.huahuayouxuan.g_mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.databinding.ItemPingFlagBinding;
import com.ixnemex.huahuayouxuan.model.PFlagModel;
import com.ixnemex.huahuayouxuan.wedgit.flowlayout.FlowLayout;
import com.ixnemex.huahuayouxuan.wedgit.flowlayout.TagAdapter;

import java.util.List;

public class PingFlagAdapter extends TagAdapter<PFlagModel.FlaglistBean> {

    public PingFlagAdapter(Context context, List<PFlagModel.FlaglistBean> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, final PFlagModel.FlaglistBean flag) {
        ItemPingFlagBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_ping_flag, parent, false);
        binding.setFlag(flag);
        binding.setSelected(flag.isSelected());
        // The listener captures this label's bean, so the click toggles that bean whatever
        // position it later holds.
        binding.label.setOnClickListener(v -> toggleSelected(flag));
        binding.executePendingBindings(); //最后更新数据
        return binding.getRoot();
    }

    /**
     * Inverts the selected field, for example true becomes false, then calls notifyDataChanged so
     * every label is rebuilt from the updated beans.
     */
    public void toggleSelected(PFlagModel.FlaglistBean flag) {
        if (flag.isSelected()) {
            flag.setSelected(false);
        } else {
            flag.setSelected(true);
        }
        notifyDataChanged();
    }
}
