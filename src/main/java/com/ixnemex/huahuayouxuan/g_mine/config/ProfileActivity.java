/*
 * Shows and edits the signed-in user's profile, with the session's UserInfoModel bound to the
 * layout. Each view-model event opens a target: the nickname screen (request 5), the province
 * picker (request 7), one of two dialogs built on first use, or the image picker, whose results
 * arrive as requests 16 and 17. Results return through onActivityResult into the view model. The
 * view model then reports area and avatar changes, which the activity writes into the session and
 * saves.
 */
package com.ixnemex.huahuayouxuan.g_mine.config;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.databinding.ActivityProfileBinding;
import com.ixnemex.huahuayouxuan.g_card.ProvinceActivity;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;
import com.ixnemex.huahuayouxuan.g_mine.viewmodel.ProfileViewModel;
import com.ixnemex.huahuayouxuan.model.AreaItemModel;
import com.ixnemex.huahuayouxuan.model.UserInfoModel;
import com.ixnemex.huahuayouxuan.dialog.AvatarDialog;
import com.ixnemex.huahuayouxuan.dialog.SexDialog;
import com.ixnemex.huahuayouxuan.util.GlideImageLoader;
import com.ixnemex.huahuayouxuan.util.MediaStoreUtils;

import java.util.ArrayList;

/**
 * 类描述: 个人设置
 */
public class ProfileActivity extends BaseActivity<ProfileViewModel, ActivityProfileBinding> implements SexDialog.OnGenderChangeListener {

    private UserInfoModel userInfo;
    private AvatarDialog avatarDialog;
    private SexDialog sexDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    protected ProfileViewModel createViewModel() {
        return ViewModelProviders.of(this).get(ProfileViewModel.class);
    }

    @Override
    public void onGenderChanged() {
        binding.setUserInfo(UserSession.getUserInfo());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests 16 and 17 carry the picked items under extra_result_items, and 7 carries the
        // chosen area under data1; a null Intent is ignored for these. Requests 5 and 6 rebind
        // from the session whatever the resultCode, because the launched screen has already saved
        // its own change.
        switch (requestCode) {
            case 16:
            case 17:
                if (data != null) {
                    ArrayList mImageItems = (ArrayList) data.getSerializableExtra("extra_result_items");
                    viewModel.selectImage(mImageItems);
                }
                break;
            case 5:
            case 6:
                binding.setUserInfo(UserSession.getUserInfo());
                break;
            case 7:
                if (data != null) {
                    AreaItemModel areaItem = (AreaItemModel) data.getExtras().get("data1");
                    viewModel.updateArea(areaItem, UserSession.getUid());
                }
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 配置图片选择器
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setMultiMode(false);
        imagePicker.d(false);
        imagePicker.e(false);
        imagePicker.setCrop(true);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        // The screen width in pixels is passed to two of the picker's settings.
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        imagePicker.c(widthPixels);
        imagePicker.b(widthPixels);

        // The stored user is bound before loadUserInfo is called so saved values appear at once.
        // The same object is kept in userInfo, and the avatar observer later updates and saves it.
        userInfo = UserSession.getUserInfo();
        binding.setUserInfo(userInfo);
        binding.setViewModel(viewModel);
        // The avatar upload sends and reloads the view model's uid (title).
        viewModel.setTitle(userInfo.getUid());
        viewModel.loadUserInfo(userInfo.getUid());
        viewModel.bindUserInfo(userInfo);

        viewModel.getCloseEvent().observe(this, s -> finish());

        viewModel.getNickNameLiveData().observe(this, s -> startActivityForResult(new Intent(this, NickNameActivity.class), 5));

        viewModel.getAreaPickLiveData().observe(this, s -> {
            Intent intent = new Intent(this, ProvinceActivity.class);
            // The picker is started with data1 set to "0". Its reply returns as request 7 and goes
            // to updateArea with the current uid.
            intent.putExtra("data1", "0");
            startActivityForResult(intent, 7);
        });

        viewModel.getSexPickLiveData().observe(this, s -> {
            // Each dialog is created once and reused on later events. The SexDialog also gets this
            // activity as its listener, so onGenderChanged rebinds after a change.
            if (sexDialog == null) {
                sexDialog = new SexDialog(this, this, R.style.bottom_dialog);
                sexDialog.setListener(this);
            }
            sexDialog.show();
        });

        viewModel.getAvatarPickLiveData().observe(this, s -> {
            if (avatarDialog == null) {
                avatarDialog = new AvatarDialog(this, this, R.style.bottom_dialog);
            }
            avatarDialog.show();
        });

        // The new city comes from getShi and the province from getSheng; the session user is saved
        // and then rebound so the location shows.
        viewModel.getAreaLiveData().observe(this, s -> {
            UserInfoModel user = UserSession.getUserInfo();
            user.setResidecity(s.getShi());
            user.setResideprovince(s.getSheng());
            UserSession.saveUserInfo(user);
            binding.setUserInfo(UserSession.getUserInfo());
        });

        viewModel.getUserInfoLiveData().observe(this, s -> {
            userInfo.setAvatar(s.getAvatar());
            UserSession.saveUserInfo(userInfo);
        });

        // The picked image's bytes are read from its path here, and both the path and the bytes go
        // to uploadAvatar.
        viewModel.getImagePathLiveData().observe(this, s -> {
            byte[] bytes = MediaStoreUtils.readImageBytes(this, s);
            viewModel.uploadAvatar(s, bytes);
        });

    }

}
