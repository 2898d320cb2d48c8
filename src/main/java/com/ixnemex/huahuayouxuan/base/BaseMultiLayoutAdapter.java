/*
 * Base RecyclerView adapter holding a list of items of type T, a required Context, optional click
 * and long-click listeners and a lazily created loading dialog. Subclasses supply view types and
 * bind rows. They use ItemViewHolder for plain rows, or ItemClickViewHolder for rows that forward
 * clicks to the adapter's listeners with their adapter position. getContext fails fast when no
 * context was given, and the dialog and toast helpers depend on it.
 */
package com.ixnemex.huahuayouxuan.base;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.base.util.LoadingDialog;
import com.ixnemex.huahuayouxuan.base.util.LoadingDialogUtil;
import com.ixnemex.huahuayouxuan.base.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMultiLayoutAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    LoadingDialog loadingDialog;

    /**
     * 子类的实现需要context，不实现会报错，实现时必须给context赋值
     */
    public Context context;

    /**
     * 实现了context构造方法后，首先设置items数据
     */
    protected List<T> items;

    /**
     * Throws IllegalArgumentException when context is null, which happens only if null was passed
     * to the constructor or the public field was cleared; showLoading and showToast both go
     * through here.
     */
    public Context getContext() {
        if (context == null) {
            throw new IllegalArgumentException("请实现带Context的构造方法");
        }
        return context;
    }


    public List<T> getItems() {
        return items;
    }

    protected void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(getContext());
        }
        LoadingDialogUtil.showDialog(loadingDialog);
    }

    public BaseMultiLayoutAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Null items, possible after setItems(null), count as zero rows.
        return items != null ? items.size() : 0;
    }

    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private OnItemLongClickListener itemLongClickListener;

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    private FragmentActivity activity;

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * @return 返回activity
     */
    public FragmentActivity getActivity() {
        // Null until setActivity is called.
        return activity;
    }

    /**
     * Stores the caller's list reference without copying it, then redraws all rows; later changes
     * to that list show only after another notify call.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    /**
     * Skips the call when no dialog was ever shown.
     */
    protected void hideLoading() {
        if (loadingDialog != null) {
            LoadingDialogUtil.dismissDialog(loadingDialog);
        }
    }

    public interface OnItemClickListener {

        void onItemClick2(View view, int position);
    }

    public interface OnItemLongClickListener {

        void onItemLongClick(View view, int position);
    }

    public class ItemViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

        private B binding;

        public ItemViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public B getBinding() {
            return binding;
        }

    }


    public class ItemClickViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

        private B binding;

        public ItemClickViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;

            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row was removed
            // before the click is handled, so listeners need to check it.
            itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick2(v, getAdapterPosition());
                }
            });
            itemView.setOnLongClickListener(v -> {
                if (itemLongClickListener != null) {
                    itemLongClickListener.onItemLongClick(v, getAdapterPosition());
                }
                // Always consumes the long press, even with no listener set, so a plain click is
                // not also delivered after it.
                return true;
            });
        }

        public B getBinding() {
            return binding;
        }

        /**
         * Rebinds this holder's row with the payload. Once the row has been removed
         * getAdapterPosition() is NO_POSITION, and nothing is changed.
         */
        protected void notifyRowChanged(Object payload) {
            int pos = getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                notifyItemChanged(pos, payload);
            }
        }
    }

    /**
     * 显示toast
     */
    protected void showToast(String message) {
        ToastUtil.show(getContext(), message);
    }
}
