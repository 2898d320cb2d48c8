/*
 * A centered dialog that lists ChangeFModel items. updateItems gives the same list to both the
 * activity-scoped ChangeFViewModel and the adapter. A confirm event reports the adapter's selected
 * id and name, and a selected event reports the id and name of the model it carries. Both events
 * then close the dialog.
 */
package com.ixnemex.huahuayouxuan.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.databinding.DialogChangeFBinding;
import com.ixnemex.huahuayouxuan.dialog.adapter.ChangeFAdapter;
import com.ixnemex.huahuayouxuan.dialog.viewmodel.ChangeFViewModel;
import com.ixnemex.huahuayouxuan.model.ChangeFModel;

import java.util.List;

public class ChangeFDialog extends Dialog {
    private final ChangeFViewModel viewModel;
    private final ChangeFAdapter adapter;
    private OnChangeFListener listener;

    public ChangeFDialog(FragmentActivity activity, int themeResId) {
        super(activity, themeResId);
        DialogChangeFBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_change_f, null, false);
        viewModel = ViewModelProviders.of(activity).get(ChangeFViewModel.class);
        binding.setViewModel(viewModel);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new ChangeFAdapter(activity);
        binding.recyclerView.setAdapter(adapter);

        // The content view is set only after the recycler view is configured, and the window
        // attributes are changed after it.
        setContentView(binding.getRoot());

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        getWindow().setGravity(Gravity.CENTER);

        viewModel.getConfirmLive().observe(activity, o -> {
            // listener is used without a null check, so setListener must be called before either
            // event fires, or a NullPointerException follows.
            listener.onChangeFConfirmed(adapter.getSelectedId(), adapter.getSelectedName());
            dismiss();
        });
        viewModel.getSelectedLive().observe(activity, model -> {
            listener.onChangeFConfirmed(model.getId(), model.getName());
            dismiss();
        });
    }

    /**
     * The view model and the adapter receive the same list, so the selection state in the view
     * model and the rows on screen agree.
     */
    public void updateItems(List<ChangeFModel> items) {
        viewModel.setItems(items);
        adapter.setItems(items);
    }

    public void setListener(OnChangeFListener listener) {
        this.listener = listener;
    }

    public interface OnChangeFListener {

        void onChangeFConfirmed(int id, String name);

    }

}
