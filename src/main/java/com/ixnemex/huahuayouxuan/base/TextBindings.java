/*
 * Data-binding adapters for TextViews that take one item by index from a model list. bindLabelList
 * sets the label name at once and attaches the label's picture above the text as a fixed 60 dp
 * square when Glide finishes loading it. bindFlagList shows the flag name with its count in
 * parentheses and hides the view when the index is past the end.
 */
package com.ixnemex.huahuayouxuan.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixnemex.huahuayouxuan.base.util.DensityUtil;
import com.ixnemex.huahuayouxuan.model.HomeLableModel;
import com.ixnemex.huahuayouxuan.model.PFlagModel;

import java.util.List;

public class TextBindings {

    @BindingAdapter({"lableList", "position"})
    public static void bindLabelList(final TextView view, List<HomeLableModel> lableList, int position) {
        // When the list is too short, nothing is changed, so the view keeps its earlier text and
        // icon.
        if (lableList != null && lableList.size() > position) {
            HomeLableModel item = lableList.get(position);
            Glide.with(view.getContext()).load(item.getLitpic()).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // setCompoundDrawables draws using the drawable's own bounds, so the size must
                    // be set first; here both sides are 60 dp converted to pixels.
                    resource.setBounds(0, 0, DensityUtil.dp2px(60.0F), DensityUtil.dp2px(60.0F));
                    view.setCompoundDrawables(null, resource, null, null);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
            // The text is set immediately, while the icon arrives later from the asynchronous
            // load.
            view.setText(item.getTypename());
        }
    }


    @BindingAdapter({"flagList", "position"})
    public static void bindFlagList(TextView view, List<PFlagModel.FlaglistBean> flagList, int position) {
        if (flagList != null && flagList.size() > position) {
            PFlagModel.FlaglistBean item = flagList.get(position);
            // Joins the name and count, e.g. name "Fresh" with count 12 shows "Fresh(12)".
            view.setText(item.getTypename() + "(" + item.getCount() + ")");
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
