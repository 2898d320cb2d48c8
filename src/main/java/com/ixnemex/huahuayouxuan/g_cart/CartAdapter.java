/*
 * Binds each cart entry (CartModel) into an item_cart row, wires the row's check box to a
 * CheckListener supplied by the host, and wires the product image to open ProductsDetailActivity
 * with the entry's proid under "data1". Each ViewHolder builds its own ItemCartViewModel once and
 * reuses it for every bind; onBindViewHolder hands it the entry now shown. The holder forwards
 * that view model's toast, loading and cart-update LiveData to the adapter's helpers. CartFragment
 * calls setActivity before attaching the adapter because these observers are registered against
 * getActivity().
 */
package com.ixnemex.huahuayouxuan.g_cart;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.databinding.ItemCartBinding;
import com.ixnemex.huahuayouxuan.g_cart.viewmodel.ItemCartViewModel;
import com.ixnemex.huahuayouxuan.g_products.ProductsDetailActivity;
import com.ixnemex.huahuayouxuan.model.CartModel;

/**
 * 购物车清单适配器
 */
public class CartAdapter extends BaseMultiLayoutAdapter<CartModel> {

    /**
     * The position passed is the one captured when the row was last bound, not looked up at click
     * time.
     */
    public interface CheckListener {
        void onCheckChanged(int position, boolean isChecked);
    }

    /**
     * Optional; while it is null, a check toggle only changes the box on screen and nothing is
     * reported.
     */
    private CheckListener checkListener;

    public void setOnCheckListener(CheckListener listener) {
        this.checkListener = listener;
    }

    public CartAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only this adapter's own ViewHolder type is bound; any other holder is left untouched.
        if (holder instanceof ViewHolder) {
            ViewHolder vHolder = (ViewHolder) holder;
            ItemCartBinding binding = (ItemCartBinding) vHolder.getBinding();
            CartModel model = getItems().get(position);
            binding.setCart(model);
            binding.setViewModel(vHolder.itemViewModel);
            // Holders are recycled, so the view model is repointed on every bind to act on the
            // entry currently shown.
            vHolder.itemViewModel.setCart(model);

            // The old listener must be cleared first, or restoring a recycled row's state with
            // setChecked would fire it and report a change for an entry the user never touched.
            binding.checkBox.setOnCheckedChangeListener(null);
            binding.checkBox.setChecked(model.isCheck());
            // CartFragment answers this by updating the view model and calling notifyItemChanged
            // for the same position, which rebinds this row.
            binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (checkListener != null) {
                    checkListener.onCheckChanged(position, isChecked);
                }
            });
            binding.productImage.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), ProductsDetailActivity.class);
                intent.putExtra("data1", model.getProid());
                context.startActivity(intent);
            });
            // Applies binding expressions now, so a recycled row never shows the previous entry's
            // values.
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCartBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_cart, parent, false);
        return new ViewHolder(binding);
    }

    protected class ViewHolder extends ItemClickViewHolder<ItemCartBinding> {

        ItemCartViewModel itemViewModel;

        public ViewHolder(ItemCartBinding binding) {
            super(binding);
            itemViewModel = new ItemCartViewModel();
            // These observers are tied to the activity's lifecycle, so they stay registered while
            // the activity lives, not just while the row is on screen.
            itemViewModel.getToastData().observe(getActivity(), s -> showToast(s));
            itemViewModel.getShowLoadingData().observe(getActivity(), s -> showLoading());
            itemViewModel.getHideLoadingData().observe(getActivity(), s -> hideLoading());
            // Refreshes only this holder's row with the same "111" payload CartFragment uses.
            itemViewModel.getCartUpdate().observe(getActivity(), s -> notifyRowChanged("111"));
        }
    }

}
