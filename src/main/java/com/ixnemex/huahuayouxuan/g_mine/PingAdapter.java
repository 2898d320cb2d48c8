/*
 * Lists the image paths chosen for a post. While fewer than 9 are chosen, an extra trailing "add"
 * cell is appended. Image cells show a badge whose click reports that cell's position to the item
 * listener. The add cell shows a placeholder whose click reports the current image count to the
 * add listener. Either listener may be unset, in which case the click does nothing.
 */
package com.ixnemex.huahuayouxuan.g_mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.databinding.ItemPingBinding;

public class PingAdapter extends BaseMultiLayoutAdapter<String> {

    private OnAddClickListener addClickListener;
    private OnItemClickListener itemClickListener2;


    public PingAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // one extra cell for the "add" button while fewer than 9 images are chosen
        if (items.size() < 9)
            return items.size() + 1;
        else
            return items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemPingBinding binding = (ItemPingBinding) (((ItemViewHolder) holder).getBinding());

            // Positions below the item count are image cells. The single position equal to the
            // count is the add cell.
            if (position < items.size()) {
                binding.setImageUrl(getItems().get(position));
                binding.setVisible(true);
                // The position is captured when the cell is bound, so the owner has to rebind
                // after a removal for later badge clicks to report correct indices.
                binding.badge.setOnClickListener(v -> {
                    // The listener field is read at click time, so a listener set after binding is
                    // still used.
                    OnItemClickListener listener = itemClickListener2;
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                });
            } else {
                // The URL is cleared so a recycled holder doesn't keep showing a previous image,
                // and the badge is hidden for the add cell.
                binding.setImageUrl("");
                binding.image.setImageResource(R.mipmap.add_img);
                binding.setVisible(false);
                binding.image.setOnClickListener(v -> {
                    OnAddClickListener listener = addClickListener;
                    if (listener != null) {
                        // The size reported is the image count at click time, which is also the
                        // add cell's own position.
                        listener.onAddClick(items.size());
                    }
                });
            }
            binding.executePendingBindings();
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPingBinding banner3Binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_ping, parent, false);
        return new ItemViewHolder<>(banner3Binding);
    }

    public void setAddClickListener(OnAddClickListener addClickListener) {
        this.addClickListener = addClickListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        itemClickListener2 = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnAddClickListener {
        void onAddClick(int position);
    }
}
