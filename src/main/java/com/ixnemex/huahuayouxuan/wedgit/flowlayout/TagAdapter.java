package com.ixnemex.huahuayouxuan.wedgit.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Supplies the tag views of a TagFlowLayout from a list it keeps by reference: callers change
 * that list in place and call notifyDataChanged, and the layout rebuilds every tag.
 */
public abstract class TagAdapter<T> {
    private final List<T> dataList;
    private OnDataChangedListener onDataChangedListener;

    public TagAdapter(List<T> dataList) {
        this.dataList = dataList;
    }

    interface OnDataChangedListener {
        void onChanged();
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        this.onDataChangedListener = listener;
    }

    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public T getItem(int position) {
        return dataList.get(position);
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void notifyDataChanged() {
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
