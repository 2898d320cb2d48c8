/*
 * Binds coupon rows (YhqListModel) to the item_yhq layout through data binding, with one view type
 * for every row. The base adapter keeps the item list and click listener; this class only inflates
 * rows and pushes each model into its row's binding.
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
import com.ixnemex.huahuayouxuan.databinding.ItemYhqBinding;
import com.ixnemex.huahuayouxuan.model.YhqListModel;

public class YhqAdapter extends BaseMultiLayoutAdapter<YhqListModel> {


    public YhqAdapter(Context context) {
        super(context);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that RecyclerView attaches the row itself.
        ItemYhqBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_yhq, parent, false);
        return new ItemClickViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only ItemClickViewHolder rows are bound. executePendingBindings applies the new item at
        // once, so a recycled row never shows its old item for a frame.
        if (holder instanceof ItemClickViewHolder) {
            YhqListModel model = (YhqListModel) getItems().get(position);
            ItemYhqBinding b = (ItemYhqBinding) ((ItemClickViewHolder) holder).getBinding();
            b.setItem(model);
            b.executePendingBindings();
        }
    }
}
