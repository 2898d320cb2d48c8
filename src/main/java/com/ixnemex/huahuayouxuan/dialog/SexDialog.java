/*
 * Bottom-anchored, full-width dialog for picking a gender, bound to an activity-scoped
 * SexDialogViewModel. The view model drives it through three LiveData streams: a toast message, a
 * dismiss event and the chosen gender. A chosen gender is written into the cached user info and
 * saved, and only then reported to the optional listener.
 */
package com.ixnemex.huahuayouxuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.util.ToastUtil;
import com.ixnemex.huahuayouxuan.databinding.DialogSexBinding;
import com.ixnemex.huahuayouxuan.dialog.viewmodel.SexDialogViewModel;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;

/**
 * Describe 性别选择
 */
public class SexDialog extends Dialog {

    private OnGenderChangeListener listener;

    public SexDialog(FragmentActivity activity, Context context, int styleId) {
        super(context, styleId);
        DialogSexBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_sex, null, false);
        setContentView(binding.getRoot());
        // ViewModelProviders.of(activity) scopes the view model to the activity, so it outlives
        // this dialog, and every observer below is tied to the activity's lifecycle rather than
        // the dialog's.
        SexDialogViewModel viewModel = ViewModelProviders.of(activity).get(SexDialogViewModel.class);
        binding.setViewModel(viewModel);
        viewModel.setTitle(UserSession.getUid());
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        this.getWindow().setAttributes(params);
        this.getWindow().setWindowAnimations(R.style.BottomScaleDialog);
        this.getWindow().setGravity(Gravity.BOTTOM);

        viewModel.getToastData().observe(activity, o -> ToastUtil.showToast(activity, o));
        viewModel.getDismissEvent().observe(activity, o -> dismiss());
        viewModel.getGenderChanged().observe(activity, gender -> {
            // The session copy is updated before saving so the saved info carries the new gender;
            // the listener, if one is set, fires only after the save.
            UserSession.getUserInfo().setGender(gender);
            UserSession.saveUserInfo(UserSession.getUserInfo());
            if (null != listener) {
                listener.onGenderChanged();
            }
        });
    }

    public void setListener(OnGenderChangeListener l) {
        listener = l;
    }

    public interface OnGenderChangeListener {
        void onGenderChanged();
    }
}
