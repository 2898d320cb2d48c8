/*
 * Renders the plant choices that ServeActivity shows. onCreateViewHolder inflates item_serve_plant
 * into an ItemClickViewHolder, and onBindViewHolder hands the whole ArrsBean to the layout.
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
import com.ixnemex.huahuayouxuan.databinding.ItemServePlantBinding;
import com.ixnemex.huahuayouxuan.model.OrderPlantModel;

public class ServePlantAdapter extends BaseMultiLayoutAdapter<OrderPlantModel.ArrsBean> {
    public ServePlantAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders of other types are ignored.
        if (holder instanceof ItemClickViewHolder) {
            // The list holds ArrsBean because ServeActivity sets it from getArrs().
            OrderPlantModel.ArrsBean item = (OrderPlantModel.ArrsBean) getItems().get(position);
            ItemServePlantBinding binding = (ItemServePlantBinding) ((ItemClickViewHolder)holder).getBinding();
            binding.setItem(item);
            // Applies the binding at once, so recycled rows show the right plant straight away.
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemServePlantBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_serve_plant, parent, false);
        return new ItemClickViewHolder<>(binding);
    }
}
