/*
 * A bottom confirmation dialog for deleting a card, driven by delete and cancel events from a
 * DelCardViewModel scoped to the host activity. The constructor inflates the layout, makes the
 * window full width at the bottom and subscribes to both events. setListener supplies whoever is
 * told about a confirmed delete.
 */
package com.ixnemex.huahuayouxuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.databinding.DialogDelCardBinding;
import com.ixnemex.huahuayouxuan.dialog.viewmodel.DelCardViewModel;

public class DelCardDialog extends Dialog {
    private OnDelCardListener listener;

    public DelCardDialog(@NonNull FragmentActivity activity, Context context, int themeResId) {
        super(context, themeResId);
        DialogDelCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_del_card, null, false);
        setContentView(binding.getRoot());
        // Because the view model is scoped to the activity, every DelCardDialog on that activity
        // shares it and its LiveData, and each dialog adds its own observers.
        DelCardViewModel viewModel = ViewModelProviders.of(activity).get(DelCardViewModel.class);
        binding.setViewModel(viewModel);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        getWindow().setGravity(Gravity.BOTTOM);

        // Here the "delete" event is what reports confirmation, after dismissing; the "cancel"
        // event only closes.
        viewModel.getDeleteLive().observe(activity, o -> {
            dismiss();
            if (listener != null) listener.onDelCardConfirmed();
        });
        viewModel.getCancelLive().observe(activity, o -> dismiss());
    }

    public void setListener(OnDelCardListener listener) {
        this.listener = listener;
    }

    public interface OnDelCardListener {

        void onDelCardConfirmed();

    }

}
