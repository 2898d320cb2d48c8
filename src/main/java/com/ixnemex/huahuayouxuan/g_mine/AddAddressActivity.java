/*
 * Shows a form for creating or editing one delivery address and passes the user's actions to
 * AddAddressViewModel. onCreate binds the view model, copies the logged-in user's ids into it and
 * wires the observers, and only then hands over the address passed under "data1". The region
 * dialog reports its pick back through onAddressSelected. A successful save returns RESULT_OK to
 * the launching screen.
 */
package com.ixnemex.huahuayouxuan.g_mine;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.base.util.LoginDialogUtil;
import com.ixnemex.huahuayouxuan.databinding.ActivityAddAddressBinding;
import com.ixnemex.huahuayouxuan.dialog.AddressDialog;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;
import com.ixnemex.huahuayouxuan.g_mine.viewmodel.AddAddressViewModel;
import com.ixnemex.huahuayouxuan.model.AddressManagerModel;
import com.ixnemex.huahuayouxuan.model.AddressModel;

public class AddAddressActivity extends BaseActivity<AddAddressViewModel, ActivityAddAddressBinding>
        implements AddressDialog.OnAddressSelectedListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setViewModel(viewModel);
        loadLoginInfo();
        // Null when the screen is started without this extra, as AddressManagerActivity does when
        // adding a new address; a different Serializable type under this key makes the cast throw
        // ClassCastException.
        AddressManagerModel extra = (AddressManagerModel) getIntent().getSerializableExtra("data1");
        observeViewModel();
        viewModel.setEditingAddress(extra);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected AddAddressViewModel createViewModel() {
        return ViewModelProviders.of(this).get(AddAddressViewModel.class);
    }

    /**
     * Ids are copied only when a session exists; otherwise the view model keeps whatever values it
     * already holds.
     */
    private void loadLoginInfo() {
        if (UserSession.isLoggedIn()) {
            viewModel.setTag(UserSession.getUnionId());
            viewModel.setArgument(UserSession.getUserId());
        }
    }

    private void observeViewModel() {
        viewModel.getCloseEvent().observe(this, v -> finish());

        // The title is bound from the address's getHtel value, not from a fixed string.
        viewModel.getAddressData().observe(this, address -> {
            binding.setTitle(address.getHtel());
            binding.setAddress(address);
        });

        // Each region-pick event builds a fresh region dialog; this activity is its listener, so the
        // chosen region comes back through onAddressSelected.
        viewModel.getRegionPickTrigger().observe(this, v -> {
            AddressDialog dialog = new AddressDialog(this, R.style.MyDialogStyle);
            dialog.setListener(this);
            dialog.show();
        });

        // The four field texts are read at the moment the event fires and passed to submitAddress
        // in name, phone, address, area order.
        viewModel.getSaveTrigger().observe(this, v ->
                viewModel.submitAddress(
                        binding.nameEditText.getText().toString(),
                        binding.phoneEditText.getText().toString(),
                        binding.addressEditText.getText().toString(),
                        binding.areaText.getText().toString()
                ));

        // RESULT_OK lets the launching screen tell a save apart from a back press.
        viewModel.getSaveSuccess().observe(this, v -> {
            setResult(RESULT_OK);
            finish();
        });

        // deleteAddress runs only after the user taps the confirm button; the cancel button gets a
        // null action.
        viewModel.getRightClickEvent().observe(this, v ->
                LoginDialogUtil.showConfirmDialog(this, "提示", "要删除该地址吗？", "取消", "确定", null,
                        () -> viewModel.deleteAddress()));
    }

    @Override
    public void onAddressSelected(AddressModel model) {
        // The region picked in the dialog is handed to fillFromAddress.
        viewModel.fillFromAddress(model);
    }
}
