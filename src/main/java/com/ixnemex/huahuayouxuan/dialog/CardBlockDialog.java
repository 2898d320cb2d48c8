/*
 * A centered dialog that shows card tabs in a three-column grid. The caller supplies the tabs and
 * the selected id through updateTabs. A tap passes the tapped CardTabModel to the listener and
 * closes the dialog. The close event of the activity-scoped CardBlockViewModel also closes it.
 */
package com.ixnemex.huahuayouxuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.databinding.DialogBlockBinding;
import com.ixnemex.huahuayouxuan.dialog.viewmodel.CardBlockViewModel;
import com.ixnemex.huahuayouxuan.g_card.CardBlockAdapter;
import com.ixnemex.huahuayouxuan.g_card.SendCardActivity;
import com.ixnemex.huahuayouxuan.model.CardTabModel;

import java.util.List;

public class CardBlockDialog extends Dialog implements BaseMultiLayoutAdapter.OnItemClickListener {
    private SendCardActivity activity;
    private CardBlockAdapter adapter;
    private OnCardTabSelectedListener listener;

    public CardBlockDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The context must be a SendCardActivity; any other context throws a ClassCastException
        // here.
        activity = (SendCardActivity) context;
        DialogBlockBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_block, null, false);
        setContentView(binding.getRoot());
        CardBlockViewModel viewModel = ViewModelProviders.of(activity).get(CardBlockViewModel.class);
        binding.setViewModel(viewModel);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        getWindow().setGravity(Gravity.CENTER);

        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new CardBlockAdapter(context);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        viewModel.getCloseLive().observe(activity, o -> dismiss());
    }

    public void updateTabs(List<CardTabModel> tabList, String stateId) {
        // The selected id is set before the items, so the new list is drawn with the right tab
        // highlighted.
        adapter.setSelectedFid(stateId);
        adapter.setItems(tabList);
    }

    @Override
    public void onItemClick2(View view, int position) {
        // position indexes adapter.getItems(), and the cast expects every item there to be a
        // CardTabModel. The dialog closes whether or not a listener is set.
        if (listener != null) listener.onCardTabSelected((CardTabModel) adapter.getItems().get(position));
        dismiss();
    }

    public void setListener(OnCardTabSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnCardTabSelectedListener {

        void onCardTabSelected(CardTabModel model);

    }

}
