/*
 * Renders tracking steps for TranInfoActivity. onCreateViewHolder uses a plain ItemViewHolder for
 * item_tran_info. onBindViewHolder sets the bean, a selected flag that is false only for row 0,
 * and top and bottom texts split from the bean's time string.
 */
package com.ixnemex.huahuayouxuan.g_mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.databinding.ItemTranInfoBinding;
import com.ixnemex.huahuayouxuan.model.TranInfoModel;

public class TranInfoAdapter extends BaseMultiLayoutAdapter<TranInfoModel.ListsBean> {
    public TranInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            TranInfoModel.ListsBean bean = (TranInfoModel.ListsBean) getItems().get(position);
            ItemTranInfoBinding binding = (ItemTranInfoBinding) ((ItemViewHolder)holder).getBinding();
            binding.setItem(bean);
            // Row 0 gets selected false and every later row gets true.
            if (position == 0) {
                binding.setSelected(false);
            } else {
                binding.setSelected(true);
            }
            // 时间按空白拆成两行显示
            String[] array = bean.getTime().split("\\s+");
            // Any split count other than two leaves both texts unset. For example, " X Y" splits
            // into ["", "X", "Y"], which has length 3.
            if (array.length == 2) {
                binding.setTopText(array[0]);
                binding.setBottomText(array[1]);
            }
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTranInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_tran_info, parent, false);
        return new ItemViewHolder<>(binding);
    }
}
