/*
 * Adapts the category list for a ListView, marking one row as selected with a bold label and a
 * selected flag and drawing the rest normally; the fragment replaces the list and moves the
 * selection as the view model posts new values.
 */
package com.ixnemex.huahuayouxuan.g_type;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.databinding.ItemTypeLeftBinding;
import com.ixnemex.huahuayouxuan.model.TypeLeftModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 左边菜单数组适配器
 */
public class TypeLeftAdapter extends BaseAdapter {

    private List<TypeLeftModel> leftTypes;

    /**
     * Starts at 0 so the first category is highlighted before any click, which matches the
     * products the view model loads first.
     */
    private int selectedPosition = 0;

    public Context context;

    public TypeLeftAdapter(Context context, int layoutResId) {
        this.context = context;
        leftTypes = new ArrayList<>();

    }

    public void setLeftTypes(List<TypeLeftModel> leftTypes) {
        // Keeps the caller's list itself, so later changes to that list appear after the next
        // refresh.
        this.leftTypes = leftTypes;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return leftTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return leftTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemTypeLeftBinding binding;
        View view;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_type_left, parent, false);
            view = binding.getRoot();
        } else {
            // A recycled row already carries its binding, so the binding is looked up instead of
            // being inflated again.
            binding = DataBindingUtil.getBinding(convertView);
            view = convertView;
        }

        binding.setItem(this.leftTypes.get(position));
        if (selectedPosition == position) {
            binding.setSelected(true);
            binding.label.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            binding.setSelected(false);
            binding.label.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // Applies the bindings at once so that a recycled row never shows the previous item's
        // values while the list is scrolling.
        binding.executePendingBindings();
        return view;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
