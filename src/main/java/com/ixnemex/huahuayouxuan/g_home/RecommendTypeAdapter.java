/*
 * Lists categories vertically, each row showing a category image above a horizontal
 * RecommendNewAdapter strip of that category's products ending in a see-more marker. Each view
 * holder creates its nested adapter once and reuses it across binds, so onBindViewHolder only
 * swaps the category and item list. Tapping the image opens a product detail when the category's
 * type is proid, and TypeClassActivity with the category fields otherwise.
 */
package com.ixnemex.huahuayouxuan.g_home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.databinding.ItemHomeHeadRecommendTypeBinding;
import com.ixnemex.huahuayouxuan.g_products.ProductsDetailActivity;
import com.ixnemex.huahuayouxuan.model.HomeModel;
import com.ixnemex.huahuayouxuan.model.HomeTypeModel;

import java.util.ArrayList;
import java.util.List;

public class RecommendTypeAdapter extends BaseMultiLayoutAdapter<HomeTypeModel> {

    public RecommendTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            ItemHomeHeadRecommendTypeBinding binding = (ItemHomeHeadRecommendTypeBinding) viewHolder.getBinding();

            HomeTypeModel model = getItems().get(position);
            binding.setImageUrl(model.getImgurl());

            // When the product list is null the nested adapter is left as it was, so a recycled
            // holder keeps the strip it last showed.
            List<HomeModel> products = model.getProArr();
            if (products != null) {
                // Appends the "see more" marker to a copy of the model's list, so each rebind of
                // the same row shows exactly one marker.
                products = new ArrayList<>(products);
                // With three products the nested list becomes four entries, the last of which
                // RecommendNewAdapter renders as the see-more cell.
                products.add(new HomeModel(true));
                // The category is set along with the list so the see-more cell opens this row's
                // category.
                viewHolder.newAdapter.setTypeModel(model);
                viewHolder.newAdapter.setItems(products);
            }
            binding.imageView.setOnClickListener(view -> {
                // The type string is compared with the literal on the left, so a null type falls
                // to the category branch.
                if ("proid".equals(model.getType())) {
                    Intent intent = new Intent(context, ProductsDetailActivity.class);
                    intent.putExtra("data1", model.getProid());
                    context.startActivity(intent);
                } else {
                    // Data1 to data4 carry the four t fields and data5 the category name, the same
                    // keys the home header uses for actives.
                    Intent intent = new Intent(context, TypeClassActivity.class);
                    if (model != null) {
                        intent.putExtra("data1", model.getT1());
                        intent.putExtra("data2", model.getT2());
                        intent.putExtra("data3", model.getT3());
                        intent.putExtra("data4", model.getT4());
                        intent.putExtra("data5", model.getTname());
                    }
                    context.startActivity(intent);
                }

            });
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemHomeHeadRecommendTypeBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_home_head_recommend_type, parent, false);
        return new ViewHolder(binding);
    }

    protected class ViewHolder extends ItemClickViewHolder<ItemHomeHeadRecommendTypeBinding> {

        /**
         * Created once per holder; binds replace its items and category rather than building a new
         * adapter.
         */
        private final RecommendNewAdapter newAdapter;

        public ViewHolder(ItemHomeHeadRecommendTypeBinding binding) {
            super(binding);

            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.recyclerView.setLayoutManager(layoutManager);

            newAdapter = new RecommendNewAdapter(context);
            newAdapter.setActivity(getActivity());
            binding.recyclerView.setAdapter(newAdapter);
        }
    }
}
