/*
 * Collects an after-sales request for one order: the text of three fields plus up to 4 pictures,
 * and submits it through AfterSalesViewModel. The order id arrives as the "data1" extra and is
 * captured by the observers. Picking images goes from getPickImageEvent to ImageGridActivity, then
 * to onActivityResult and addImages. Submitting goes from getSubmitEvent, which reads the fields
 * and validates them, to getNextImage, which reads each image's bytes and uploads them with the
 * same text, and ends with getSubmitDone, which closes the screen.
 */
package com.ixnemex.huahuayouxuan.g_mine;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.databinding.ActivityAfterSalesBinding;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;
import com.ixnemex.huahuayouxuan.g_mine.viewmodel.AfterSalesViewModel;
import com.ixnemex.huahuayouxuan.util.GlideImageLoader;
import com.ixnemex.huahuayouxuan.util.MediaStoreUtils;

import java.util.ArrayList;

public class AfterSalesActivity extends BaseActivity<AfterSalesViewModel, ActivityAfterSalesBinding> {
    /**
     * These three fields are filled only when the dialog event fires, stay null before that, and
     * are reused for every image upload.
     */
    private String problem;
    private String name;
    /**
     * Shared picker instance that is configured once in onCreate and given a new limit before each
     * launch.
     */
    private ImagePicker imagePicker;
    private String phone;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004: result code of the image picker when images were chosen
        if (resultCode == 1004 && data != null) {
            // 0x10 is the request code used when ImageGridActivity is launched below.
            if (requestCode == 0x10) {
                // Raw ArrayList cast: its elements are whatever the picker stored under this key.
                ArrayList bitmapList = (ArrayList) data.getSerializableExtra("extra_result_items");
                viewModel.addImages(bitmapList);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String oid = getIntent().getStringExtra("data1");
        binding.setViewModel(viewModel);
        disposeAll();
        // Starts at 0 and is later set to the number of selected images.
        binding.setPosition(0);
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setMultiMode(true);
        imagePicker.setSelectLimit(4);
        imagePicker.e(false);
        imagePicker.d(true);
        imagePicker.setCrop(false);

        viewModel.getCloseEvent().observe(this, v -> finish());
        // The problem comes from the reason field, the name from the content field and the phone
        // from the phone field. They are stored so that the later uploads send exactly this text.
        viewModel.getSubmitEvent().observe(this, v -> {
            problem = binding.reasonEditText.getText().toString();
            name = binding.contentEditText.getText().toString();
            phone = binding.phoneEditText.getText().toString();
            viewModel.validateAndSubmit(oid, problem, name, phone);
        });
        // For example, with 3 paths already in getImagePaths, the picker opens with a limit of 1.
        viewModel.getPickImageEvent().observe(this, v -> {
            // At most 4 images in total, minus those already picked
            imagePicker.setSelectLimit(4 - viewModel.getImagePaths().size());
            Intent intent1 = new Intent(this, ImageGridActivity.class);
            startActivityForResult(intent1, 0x10);
        });
        viewModel.getSelectedImages().observe(this, list -> {
            // The position follows the list size, for example 2 after two images are picked.
            binding.setPosition(list.size());
            binding.setImageList(list);
        });
        viewModel.getSubmitDone().observe(this, v -> finish());
        viewModel.getNextImage().observe(this, path -> {
            // Each emitted path is read into bytes inside the LiveData observer, so on the main
            // thread, and then uploaded with the order id and the stored text.
            byte[] imageBytes = MediaStoreUtils.readImageBytes(this, path);
            viewModel.uploadImage(oid, problem, name, phone, imageBytes);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_after_sales;
    }

    @Override
    protected AfterSalesViewModel createViewModel() {
        return ViewModelProviders.of(this).get(AfterSalesViewModel.class);
    }

    private void disposeAll() {
        if (UserSession.isLoggedIn()) {
            viewModel.setTag(UserSession.getUnionId());
            viewModel.setArgument(UserSession.getUserId());
        }
    }
}
