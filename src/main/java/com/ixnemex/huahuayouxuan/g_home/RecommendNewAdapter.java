/*
 * Shows a horizontal strip of products in which any item flagged as more becomes a see-more cell
 * rather than a product card. Product cards open the product detail screen with the item's id; the
 * see-more cell opens TypeClassActivity using the category set through setTypeModel.
 * RecommendTypeAdapter supplies both the item list, with the marker appended, and the category.
 */
package com.ixnemex.huahuayouxuan.g_home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.databinding.ItemHomeHeadRecommendMoreBinding;
import com.ixnemex.huahuayouxuan.databinding.ItemHomeHeadRecommendNewBinding;
import com.ixnemex.huahuayouxuan.g_products.ProductsDetailActivity;
import com.ixnemex.huahuayouxuan.model.HomeModel;
import com.ixnemex.huahuayouxuan.model.HomeTypeModel;
import com.ixnemex.huahuayouxuan.util.SpannableUtil;

public class RecommendNewAdapter extends BaseMultiLayoutAdapter<HomeModel> {

    /**
     * Public, static and not final; onCreateViewHolder treats any view type other than TYPE_ITEM
     * as the see-more layout.
     */
    public static int TYPE_ITEM = 0;
    public static int TYPE_MORE = 1;

    /**
     * Read when the see-more cell is clicked, not when it is bound, so it must be set before a tap
     * on that cell.
     */
    private HomeTypeModel typeModel;

    public void setTypeModel(HomeTypeModel typeModel) {
        this.typeModel = typeModel;
    }

    public RecommendNewAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The type is chosen per item: for products A, B and a marker, positions 0 and 1 give
        // TYPE_ITEM and position 2 gives TYPE_MORE.
        if (getItems().get(position).isMore()) {
            return TYPE_MORE;
        }
        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ItemHomeHeadRecommendNewBinding binding = ((ViewHolder) holder).getBinding();
            HomeModel model = getItems().get(position);
            binding.setHomeModel(model);
            binding.titleView.setText(SpannableUtil.buildIndentedText(
                    model.getFlag_f(),
                    model.getProname(),
                    9f,
                    13f
            ));
            // The listener is replaced on every bind and captures this position's model, so a
            // recycled card opens the product it currently shows.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, ProductsDetailActivity.class);
                intent.putExtra("data1", model.getProid());
                context.startActivity(intent);
            });
            binding.executePendingBindings();
        }

        if (holder instanceof MoreViewHolder) {
            ItemHomeHeadRecommendMoreBinding binding = (ItemHomeHeadRecommendMoreBinding) ((MoreViewHolder) holder).getBinding();
            // The listener goes on the container view and reads typeModel's t fields and tname
            // only at click time.
            binding.container.setOnClickListener(view -> {
                Intent intent = new Intent(context, TypeClassActivity.class);
                intent.putExtra("data1", typeModel.getT1());
                intent.putExtra("data2", typeModel.getT2());
                intent.putExtra("data3", typeModel.getT3());
                intent.putExtra("data4", typeModel.getT4());
                intent.putExtra("data5", typeModel.getTname());
                context.startActivity(intent);
            });
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_ITEM) {
            ItemHomeHeadRecommendNewBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_home_head_recommend_new, parent, false);
            return new ViewHolder(binding);
        } else {
            ItemHomeHeadRecommendMoreBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_home_head_recommend_more, parent, false);
            return new MoreViewHolder(binding);
        }
    }

    // 查看更多
    protected class MoreViewHolder extends ItemClickViewHolder<ItemHomeHeadRecommendMoreBinding> {

        public MoreViewHolder(ItemHomeHeadRecommendMoreBinding binding) {
            super(binding);
        }
    }

    protected class ViewHolder extends ItemClickViewHolder<ItemHomeHeadRecommendNewBinding> {

        public ViewHolder(ItemHomeHeadRecommendNewBinding binding) {
            super(binding);
        }
    }

}
