/*
 * A bottom sheet for choosing an address one level at a time. The constructor wires a fresh
 * AddressDialogViewModel to a list adapter and then asks it to load provinces. Item taps go to
 * viewModel.selectItem. The view model answers through LiveData with a new list for the next
 * level, a finished AddressModel, toasts, loading state or a dismiss request. A finished address
 * goes to the listener, if one is set, and the dialog closes.
 */
package com.ixnemex.huahuayouxuan.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.base.util.LoadingDialog;
import com.ixnemex.huahuayouxuan.base.util.LoadingDialogUtil;
import com.ixnemex.huahuayouxuan.base.util.ToastUtil;
import com.ixnemex.huahuayouxuan.databinding.DialogAddressBinding;
import com.ixnemex.huahuayouxuan.dialog.adapter.AddressDialogAdapter;
import com.ixnemex.huahuayouxuan.dialog.viewmodel.AddressDialogViewModel;
import com.ixnemex.huahuayouxuan.model.AddressModel;

public class AddressDialog extends Dialog implements BaseMultiLayoutAdapter.OnItemClickListener {
    private OnAddressSelectedListener listener;
    private final AddressDialogViewModel viewModel;
    private LoadingDialog loadingDialog;
    private FragmentActivity activity;

    public AddressDialog(FragmentActivity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
        DialogAddressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_address, null, false);
        setContentView(binding.getRoot());
        // The view model is created with new rather than through ViewModelProviders, so each
        // dialog has its own state and starts again from provinces.
        viewModel = new AddressDialogViewModel();
        binding.setViewModel(viewModel);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        getWindow().setWindowAnimations(R.style.popup_bottom_animation);
        getWindow().setGravity(Gravity.BOTTOM);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(layoutManager);
        final AddressDialogAdapter adapter = new AddressDialogAdapter(activity);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // Every observer uses the activity as its lifecycle owner, so it stays subscribed until
        // the activity is destroyed, not just while the dialog is showing.
        viewModel.getToastData().observe(activity, this::showToast);
        viewModel.getShowLoadingData().observe(activity, o -> showLoading());
        viewModel.getHideLoadingData().observe(activity, o -> hideLoading());
        viewModel.getListLive().observe(activity, list -> {
            // The display mode is set before the items, so the new list is drawn for the level it
            // belongs to.
            adapter.setDisplayMode(viewModel.getLevel());
            adapter.setItems(list);
        });
        viewModel.getAddressLive().observe(activity, addressModel -> {
            if (listener != null) listener.onAddressSelected(addressModel);
            dismiss();
        });
        viewModel.getDismissLive().observe(activity, o -> dismiss());

        viewModel.loadProvinces();
    }

    @Override
    public void onItemClick2(View view, int position) {
        // Only the position is passed on; the view model works out which item it points to and
        // whether to go one level deeper or finish.
        viewModel.selectItem(position);
    }

    protected void showToast(String msg) {
        ToastUtil.show(activity, msg);
    }

    protected void showLoading() {
        // The loading dialog is created on first use and then reused for every later show.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(activity);
        }
        LoadingDialogUtil.showDialog(loadingDialog);
    }

    protected void hideLoading() {
        LoadingDialogUtil.dismissDialog(loadingDialog);
    }

    public void setListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnAddressSelectedListener {

        void onAddressSelected(AddressModel model);

    }

}
