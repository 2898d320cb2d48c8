/*
 * Binds the dialing-code rows for the country picker. Each row inflates item_country_list through
 * data binding and is wrapped in an ItemClickViewHolder, and the items come from the base
 * adapter's list.
 */
package com.ixnemex.huahuayouxuan.g_mine.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.databinding.ItemCountryListBinding;
import com.ixnemex.huahuayouxuan.model.CountryModel;

public class CountryAdapter extends BaseMultiLayoutAdapter<CountryModel.ItemBean> {

    public CountryAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Holders of any other type are left unbound. The cast is unchecked because the holder's
        // generic type is not known at runtime.
        if (viewHolder instanceof ItemClickViewHolder) {
            @SuppressWarnings("unchecked") ItemClickViewHolder<ItemCountryListBinding> holder
                    = (ItemClickViewHolder<ItemCountryListBinding>) viewHolder;

            CountryModel.ItemBean item = getItems().get(i);
            ItemCountryListBinding binding = holder.getBinding();
            // The code gets a leading plus, e.g. "86" becomes "+86". executePendingBindings
            // applies the values at once, so a reused row does not show its old text for a frame.
            binding.setCountryName("+" + item.getCode());
            binding.setCountryCode(item.getName());
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemCountryListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_country_list, viewGroup, false);
        return new ItemClickViewHolder<>(binding);
    }
}
