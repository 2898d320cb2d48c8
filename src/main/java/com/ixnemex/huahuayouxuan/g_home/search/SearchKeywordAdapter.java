/*
 * Renders hot search keywords as data-bound cells. Every item uses the item_search_keyword layout,
 * whatever the viewType. Each bind sets the model, a visibility flag and a click handler that
 * reports the position to the registered OnKeywordClickListener.
 */
package com.ixnemex.huahuayouxuan.g_home.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.databinding.ItemSearchKeywordBinding;
import com.ixnemex.huahuayouxuan.model.SearchModel;

public class SearchKeywordAdapter extends BaseMultiLayoutAdapter<SearchModel> {

    private OnKeywordClickListener keywordClickListener;

    public SearchKeywordAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSearchKeywordBinding itemSearchKeywordBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_search_keyword, parent, false);
        return new ItemViewHolder<>(itemSearchKeywordBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemSearchKeywordBinding binding = (ItemSearchKeywordBinding) ((ItemViewHolder) holder).getBinding();
            binding.setSearchModel(getItems().get(position));
            // Only the first four positions get true. With six keywords, positions 0 to 3 are
            // flagged visible and positions 4 and 5 are not.
            if (position > 3) {
                binding.setVisible(false);
            } else {
                binding.setVisible(true);
            }
            // A new listener is attached on every bind and captures that bind's position.
            // keywordClickListener is read at click time, so a listener registered after binding
            // still receives clicks, and with none set a tap does nothing.
            binding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (keywordClickListener != null){
                        keywordClickListener.onKeywordClick(v,position);
                    }
                }
            });
            // Applies the bindings immediately so a recycled view shows its new keyword at once
            // rather than on the next frame.
            binding.executePendingBindings();
        }
    }
    public void setOnKeywordClickListener(OnKeywordClickListener keywordClickListener) {
        this.keywordClickListener = keywordClickListener;
    }

    public interface OnKeywordClickListener {
        void onKeywordClick(View view, int position);
    }
}
