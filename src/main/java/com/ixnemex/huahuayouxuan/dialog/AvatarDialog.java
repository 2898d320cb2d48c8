/*
 * A bottom sheet with cancel, album and take-photo choices that arrive as LiveData events from an
 * AvatarDialogViewModel. The view model is scoped to the activity and shared by every AvatarDialog
 * built on it. The album and camera choices both dismiss the sheet and start ImageGridActivity for
 * a result. The album uses request code 16; the camera uses 17 and the extra "TAKE" set to true.
 * The activity's onActivityResult tells them apart by these codes.
 */
package com.ixnemex.huahuayouxuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.databinding.DialogAvatarBinding;
import com.ixnemex.huahuayouxuan.dialog.viewmodel.AvatarDialogViewModel;

public class AvatarDialog extends Dialog {

    /**
     * context is used for the window and the inflation, while activity supplies the view model,
     * the lifecycle owner and the activity launches.
     */
    public AvatarDialog(@NonNull FragmentActivity activity, Context context, int themeResId) {
        super(context, themeResId);
        DialogAvatarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_avatar, null, false);
        setContentView(binding.getRoot());
        AvatarDialogViewModel viewModel = ViewModelProviders.of(activity).get(AvatarDialogViewModel.class);
        binding.setViewModel(viewModel);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        getWindow().setWindowAnimations(R.style.popup_bottom_animation);
        getWindow().setGravity(Gravity.BOTTOM);

        // Observers left by an earlier dialog on this activity are removed before adding new ones.
        viewModel.getCancelLive().removeObservers(activity);
        viewModel.getAlbumLive().removeObservers(activity);
        viewModel.getTakePhotoLive().removeObservers(activity);
        viewModel.getCancelLive().observe(activity, o -> dismiss());
        viewModel.getAlbumLive().observe(activity, o -> {
            dismiss();
            activity.startActivityForResult(new Intent(activity, ImageGridActivity.class), 16);
        });
        viewModel.getTakePhotoLive().observe(activity, o -> {
            dismiss();
            Intent takePhotoIntent = new Intent(activity, ImageGridActivity.class);
            takePhotoIntent.putExtra("TAKE", true);
            activity.startActivityForResult(takePhotoIntent, 17);
        });
    }

}
