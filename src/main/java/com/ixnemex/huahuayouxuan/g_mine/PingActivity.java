/*
 * Composes a post with up to 9 images and optional tags. Intent extras "data1" to "data4" supply
 * the plate id, tag name, plate name and tag id. A horizontal PingAdapter strip shows the chosen
 * images, and its callbacks either remove an image or open the picker for more. Picked paths are
 * read as bytes and uploaded through the view model. When the reset event fires, the post is
 * submitted with either the fixed tagId or the tags the user selected in PingFlagAdapter, and
 * success returns RESULT_OK.
 */
package com.ixnemex.huahuayouxuan.g_mine;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.databinding.ActivityPingBinding;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;
import com.ixnemex.huahuayouxuan.g_mine.viewmodel.PingViewModel;
import com.ixnemex.huahuayouxuan.model.PFlagModel;
import com.ixnemex.huahuayouxuan.util.GlideImageLoader;
import com.ixnemex.huahuayouxuan.util.MediaStoreUtils;

import java.util.ArrayList;
import java.util.List;

public class PingActivity extends BaseActivity<PingViewModel, ActivityPingBinding> implements PingAdapter.OnItemClickListener, PingAdapter.OnAddClickListener {

    private ImagePicker imagePicker;
    private PingAdapter imageAdapter;
    /**
     * A new adapter is created every time the flag list is emitted, so selected flags are always
     * read from the latest one.
     */
    private PingFlagAdapter previewAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ping;
    }

    @Override
    protected PingViewModel createViewModel() {
        return ViewModelProviders.of(this).get(PingViewModel.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // All four extras may be absent and come back as null. Only tagId is checked before use.
        String topicPlateId = getIntent().getStringExtra("data1");
        String topicTagName = getIntent().getStringExtra("data2");
        String topicPlateName = getIntent().getStringExtra("data3");
        String tagId = getIntent().getStringExtra("data4");

        binding.setViewModel(viewModel);
        viewModel.loadFlagList();
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setMultiMode(true);
        // The picker is first given the full limit of 9. onAddClick lowers this to the number of
        // slots still free.
        imagePicker.setSelectLimit(9);
        imagePicker.e(false);
        imagePicker.d(true);
        imagePicker.setCrop(false);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        imageAdapter = new PingAdapter(this);
        imageAdapter.setItemClickListener(this);
        imageAdapter.setAddClickListener(this);
        binding.recyclerView.setAdapter(imageAdapter);


        viewModel.getCloseEvent().observe(this, aVoid -> finish());

        viewModel.getFlagListLiveData().observe(this, flagBeans -> {
            previewAdapter = new PingFlagAdapter(PingActivity.this, flagBeans);
            binding.tagLayout.setAdapter(previewAdapter);
        });

        viewModel.getSubmitLiveData().observe(this, aVoid -> {
            // A non-empty tagId fixes the tag and skips the user's choices. Otherwise the flags
            // picked in the tag layout are sent along with topicTagName.
            if (tagId != null && !tagId.isEmpty()) {
                viewModel.submit(tagId, UserSession.getUserId(), topicPlateId, topicPlateName, binding.contentEdit.getText().toString().trim());
            } else {
                List<PFlagModel.FlaglistBean> selectFlags = previewAdapter != null ? previewAdapter.getDataList() : new ArrayList<PFlagModel.FlaglistBean>();
                viewModel.submitWithSelectedFlags(selectFlags, UserSession.getUserId(), topicPlateId, topicPlateName, binding.contentEdit.getText().toString().trim(), topicTagName);
            }
        });
        viewModel.getImagesLiveData().observe(this, strings -> imageAdapter.setItems(strings));

        viewModel.getSuccessLiveData().observe(this, aVoid -> {
            setResult(RESULT_OK);
            finish();
        });

        viewModel.getImagePathLiveData().observe(this, path -> {
            // Each emitted path is read into bytes here and handed back to the view model together
            // with the path it came from.
            byte[] fileContent = MediaStoreUtils.readImageBytes(PingActivity.this, path);
            viewModel.uploadImage(fileContent, path);
        });

    }

    @Override
    public void onItemClick(int position) {
        // A full refresh is needed, not just a removal notice. PingAdapter captured each cell's
        // position at bind time, and the add cell may need to reappear once there are fewer than 9
        // images.
        viewModel.removeImage(position);
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAddClick(int position) {
        // The limit shrinks by the number of images already chosen, so 3 chosen leaves room for 6.
        imagePicker.setSelectLimit(9 - viewModel.getImagePaths().size());
        startActivityForResult(new Intent(this, ImageGridActivity.class), 16);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 16 with result code 1004 and a non-null Intent is handled. Anything
        // else, such as a cancelled picker, is ignored.
        if (resultCode == 1004 && data != null && requestCode == 16) {
            ArrayList pickerImages = (ArrayList) data.getSerializableExtra("extra_result_items");
            viewModel.addImages(pickerImages);
        }
    }
}
