/*
 * Single-choice tag list for comment filter flags. Each tag view binds its flag and selected
 * state. A tap reports the flag id to the listener, moves the selection to the tapped flag and
 * refreshes the tags. The selection lives in each bean's selected field, which is shared with the
 * data list.
 */
package com.ixnemex.huahuayouxuan.g_products;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.databinding.ItemHeadCommentBinding;
import com.ixnemex.huahuayouxuan.model.PFlagModel;
import com.ixnemex.huahuayouxuan.wedgit.flowlayout.FlowLayout;
import com.ixnemex.huahuayouxuan.wedgit.flowlayout.TagAdapter;

import java.util.List;

public class FlagTagAdapter extends TagAdapter<PFlagModel.FlaglistBean> {

    /**
     * Optional; while null, taps still change the selection but nothing is told.
     */
    private FlagSelectListener listener;

    public FlagTagAdapter(Context context, List<PFlagModel.FlaglistBean> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, final PFlagModel.FlaglistBean flaglistBean) {
        ItemHeadCommentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_head_comment, parent, false);
        binding.setFlag(flaglistBean);
        binding.setSelected(flaglistBean.isSelected());

        // The listener is told before the selection changes, and it also fires when an already
        // selected flag is tapped again.
        binding.label.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFlagSelected(flaglistBean.getId());
            }
            if (!flaglistBean.isSelected()) {
                // Clears only the first selected bean found, which keeps at most one flag
                // selected; tapping the selected flag again leaves it selected.
                for (int i = 0; i < getDataList().size(); i++) {
                    PFlagModel.FlaglistBean bean = getDataList().get(i);
                    if (bean.isSelected()) {
                        bean.setSelected(false);
                        break;
                    }
                }
                flaglistBean.setSelected(true);
            }
            // Runs on every tap, even when the selection did not change.
            notifyDataChanged();
        });
        binding.executePendingBindings();
        return binding.getRoot();
    }

    public void setFlagSelectListener(FlagSelectListener listener) {
        this.listener = listener;
    }

    public interface FlagSelectListener {
        void onFlagSelected(String id);
    }
}
