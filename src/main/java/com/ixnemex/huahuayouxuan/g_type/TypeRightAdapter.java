/*
 * Feeds the product grid from one flat list in which each item's type decides its layout: type 0
 * is a group title and any other value is a product card. Titles are bound with the group name and
 * a visibility flag, and products are bound with the whole item. The product holder extends the
 * base adapter's ItemClickViewHolder, while the title holder extends ItemViewHolder.
 */
package com.ixnemex.huahuayouxuan.g_type;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.databinding.ItemTypeRightConBinding;
import com.ixnemex.huahuayouxuan.databinding.ItemTypeRightTitleBinding;
import com.ixnemex.huahuayouxuan.model.TypeRightModel;

/**
 * 产品数据适配器
 */
public class TypeRightAdapter extends BaseMultiLayoutAdapter<TypeRightModel.ItemsBean.ProrowsBean> {

    public TypeRightAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        TypeRightModel.ItemsBean.ProrowsBean item = getItems().get(position);
        // The returned type becomes the viewType handed to onCreateViewHolder, so the title rows
        // that the view model inserts with type 0 get the title layout.
        return item.getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TypeRightModel.ItemsBean.ProrowsBean item = getItems().get(position);
        if (holder instanceof TitleViewHolder) {
            ItemTypeRightTitleBinding binding = ((TitleViewHolder) holder).getBinding();
            binding.setTitle(item.getProname());
            // Only the title at the top of the list gets a false visible flag and every later
            // title gets true, so the first group is drawn differently from the groups below it.
            if (position == 0) {
                binding.setVisible(false);
            } else {
                binding.setVisible(true);
            }
            binding.executePendingBindings();
        }
        // Holders are told apart by their class, so each row is bound with the layout that
        // onCreateViewHolder chose for its type.
        if (holder instanceof ViewHolder) {
            ItemTypeRightConBinding binding = ((ViewHolder) holder).getBinding();
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any viewType other than 0 falls through to the product layout.
        if (viewType == 0) {
            ItemTypeRightTitleBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_type_right_title, parent, false);
            holder = new TitleViewHolder(binding);
            return holder;
        } else {
            ItemTypeRightConBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_type_right_con, parent, false);
            holder = new ViewHolder(binding);
            return holder;
        }
    }

    protected class ViewHolder extends
            BaseMultiLayoutAdapter<TypeRightModel.ItemsBean.ProrowsBean>.ItemClickViewHolder<ItemTypeRightConBinding> {

        public ViewHolder(ItemTypeRightConBinding binding) {
            super(binding);
        }
    }

    protected class TitleViewHolder extends
            BaseMultiLayoutAdapter<TypeRightModel.ItemsBean.ProrowsBean>.ItemViewHolder<ItemTypeRightTitleBinding> {

        public TitleViewHolder(ItemTypeRightTitleBinding binding) {
            super(binding);
        }
    }
}
