/*
 * Supplies views for past searches to a FlowLayout through TagAdapter. Each position is inflated
 * from item_search_history and bound to its SearchModel. A tap on the name reports that name
 * string to the OnHistoryClickListener.
 */
package com.ixnemex.huahuayouxuan.g_home.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.databinding.ItemSearchHistoryBinding;
import com.ixnemex.huahuayouxuan.model.SearchModel;
import com.ixnemex.huahuayouxuan.wedgit.flowlayout.FlowLayout;
import com.ixnemex.huahuayouxuan.wedgit.flowlayout.TagAdapter;

import java.util.List;

public class SearchHistoryAdapter extends TagAdapter<SearchModel> {

    private OnHistoryClickListener historyClickListener;

    public SearchHistoryAdapter(Context context, List<SearchModel> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, SearchModel searchModel) {
        // A fresh binding is inflated on every call, so no tag view is reused.
        ItemSearchHistoryBinding searchHisBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_search_history,
                parent, false);
        searchHisBinding.setSearchModel(searchModel);
        // The listener field is read when the name is tapped, so a listener set after getView
        // still gets the click, and with none set the tap is ignored.
        searchHisBinding.nameView.setOnClickListener(view -> {
            if (historyClickListener != null) {
                historyClickListener.onHistoryClick(searchModel.getName());
            }
        });
        searchHisBinding.executePendingBindings();
        return searchHisBinding.getRoot();
    }

    public void setOnHistoryClickListener(OnHistoryClickListener historyClickListener) {
        this.historyClickListener = historyClickListener;
    }

    public interface OnHistoryClickListener {
        void onHistoryClick(String key);
    }
}
