/*
 * Runs the screen for writing and publishing a card: a title, a body, and either pictures or one
 * video, with an optional forum, tab, label and area. The view model raises events that this
 * activity observes; each event opens a picker, a dialog or another screen, and the matching
 * onActivityResult branch passes the result back to the view model. The header view and the media
 * list share the same view-model lists, and the adapter redraws from those lists. The title, body
 * and media can be saved to preferences as a draft and are restored once on the next onCreate.
 * Submitting packs everything into an intent for UpLoadService, finishes the activity, then starts
 * the service.
 */
package com.ixnemex.huahuayouxuan.g_card;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Selection;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.base.util.LoginDialogUtil;
import com.ixnemex.huahuayouxuan.base.util.PreferenceUtil.PreferenceHelper;
import com.ixnemex.huahuayouxuan.base.util.SimpleTextWatcher;
import com.ixnemex.huahuayouxuan.base.util.ToastUtil;
import com.ixnemex.huahuayouxuan.databinding.ActivitySendBinding;
import com.ixnemex.huahuayouxuan.databinding.HeadSendCardBinding;
import com.ixnemex.huahuayouxuan.dialog.CardBlockDialog;
import com.ixnemex.huahuayouxuan.dialog.ChangeFDialog;
import com.ixnemex.huahuayouxuan.g_card.video.RecordVideoActivity;
import com.ixnemex.huahuayouxuan.g_card.video.VideoPlayActivity;
import com.ixnemex.huahuayouxuan.g_card.viewmodel.HeadSendCardViewModel;
import com.ixnemex.huahuayouxuan.g_card.viewmodel.SendCardViewModel;
import com.ixnemex.huahuayouxuan.model.AreaItemModel;
import com.ixnemex.huahuayouxuan.model.CardSendModel;
import com.ixnemex.huahuayouxuan.model.CardTabModel;
import com.ixnemex.huahuayouxuan.util.GlideImageLoader;
import com.ixnemex.huahuayouxuan.util.ImageSaver;
import com.ixnemex.huahuayouxuan.util.LocationHelper;
import com.ixnemex.huahuayouxuan.util.MediaStoreUtils;
import com.ixnemex.huahuayouxuan.util.UriPathUtil;
import com.ixnemex.huahuayouxuan.wedgit.mention.util.MentionTextHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布信息页面
 */
public class SendCardActivity extends BaseActivity<SendCardViewModel, ActivitySendBinding>
        implements CardBlockDialog.OnCardTabSelectedListener,
        CardSendAdapter.OnItemDeleteListener, ChangeFDialog.OnChangeFListener {

    /**
     * Set from the is_origin extra of the last multi-image pick; it is passed back to the picker
     * on the next multi-image launch.
     */
    private boolean isOrigin = false;
    /**
     * Created on the first tab-pick event and reused after that; only its tabs are refreshed
     * before each show.
     */
    private CardBlockDialog pickerDialog;
    private CardSendAdapter adapter;
    private HeadSendCardBinding headBinding;
    private HeadSendCardViewModel headViewModel;
    /**
     * These hold the trimmed header texts taken when a submission is validated. The step observer
     * reads them later and may put the checked id in front of cardTitle.
     */
    private String cardTitle, cardContent;
    private ImagePicker imagePicker;
    /**
     * Public static and set to 0 just before the upload service is started; nothing else in this
     * activity reads or writes it.
     */
    public static int uploadState;
    private ChangeFDialog tabDialog;
    /**
     * Static, so it outlives the activity. It is set from the launch intent and from the view
     * model's fid LiveData, and it is sent to both the tab dialog and the upload intent.
     */
    public static String fid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send;
    }

    @Override
    protected SendCardViewModel createViewModel() {
        return ViewModelProviders.of(this).get(SendCardViewModel.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding.setViewModel(viewModel);
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.e(false);
        imagePicker.d(false);
        imagePicker.setMultiMode(true);
        imagePicker.setSelectLimit(50);

        // The launch intent carries the fid in data1 and a tabs string in data2; both are handed
        // to the view model before tabs are loaded.
        fid = getIntent().getStringExtra("data1");
        String tabs = getIntent().getStringExtra("data2");
        viewModel.setFidAndName(fid, tabs);
        viewModel.loadTabsIfNeeded();

        if (android.os.Build.VERSION.SDK_INT
                >= android.os.Build.VERSION_CODES.M) {
            String[] mPermissionList = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,};
            // The permission request is made only when both coarse and fine location are denied;
            // if either one is granted, the location is requested at once.
            if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                //申请定位权限
                ActivityCompat.requestPermissions(this, mPermissionList, 2);
            } else {
                requestLocation();
            }
        } else {
            requestLocation();
        }


        // The callback allows only vertical drags, with no swipe, over the media list, and writes
        // each move into the view model.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {


            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // Rebinds every row once a drag ends, so that rows whose positions shifted during
                // notifyItemMoved show their new order.
                adapter.notifyDataSetChanged();

            }

            @Override
            public boolean isLongPressDragEnabled() {
                // A long press alone never starts a drag; the helper is also handed to the adapter
                // when it is built.
                return false;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView,
                                        RecyclerView.ViewHolder viewHolder) {
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                return makeMovementFlags(dragFlags, 0);
            }


            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                // Position 0 can never be a source or a target. For example, dragging row 3 onto
                // row 0 is refused, so whatever sits first stays first.
                if (target.getAdapterPosition() == 0 || source.getAdapterPosition() == 0) {
                    return false;
                }

                int fromPosition = source.getAdapterPosition();
                int toPosition = target.getAdapterPosition();

                // The model list is reordered before the adapter is told about the move, so the
                // next rebind reads the new order.
                viewModel.moveMedia(fromPosition, toPosition);

                if (adapter != null) {
                    adapter.notifyItemMoved(fromPosition, toPosition);
                }

                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
            }
        });


        itemTouchHelper.attachToRecyclerView(binding.imageList);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.imageList.setLayoutManager(layoutManager);
        // Two-way wiring: the adapter gets the touch helper, the activity and this delete
        // listener.
        adapter = new CardSendAdapter(this, itemTouchHelper);
        adapter.setActivity(this);
        binding.imageList.setAdapter(adapter);
        adapter.setDeleteListener(this);
        // The header is inflated against imageList without being attached, so that it gets the
        // list's layout params, and is then given to the adapter as its head view.
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.head_send_card, binding.imageList, false);
        // The header view model comes from the same activity-scoped provider, so it lives as long
        // as the screen's own view model.
        headViewModel = ViewModelProviders.of(this).get(HeadSendCardViewModel.class);
        headBinding.setViewModel(headViewModel);
        adapter.setHeadView(headBinding.getRoot());

        // Order matters here. The text watchers are attached before restoreDraft sets the saved
        // text, so restored text is capped and counted too. Observers are added last, after the
        // adapter already holds any restored items.
        disposeAll();
        restoreDraft();
        observeViewModel();
    }

    private void observeViewModel() {
        // 订阅头视图中的事件
        headViewModel.getCancelSignal().observe(this, v -> {
            viewModel.clearSelection();
            headBinding.setCountVisible(false);
        });

        headViewModel.getPlayVideoSignal().observe(this, v -> {
            // Opens playback with the current video path and the first entry of the image-path
            // list. This requires that list to be non-empty, or get(0) throws.
            Intent intent = new Intent(SendCardActivity.this, VideoPlayActivity.class);
            intent.putExtra("data1", viewModel.getVideoPath());
            intent.putExtra("data2", viewModel.getImagePaths().get(0));
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        });

        headViewModel.getAddTopicSignal().observe(this, v -> viewModel.reloadForumList());

        // The content event goes through the same exit check as the back key.
        viewModel.getContentEvent().observe(this, v -> confirmExit());
        viewModel.getSubmitEvent().observe(this, v -> {
            // Three texts reach validation: the trimmed header title, the trimmed header content,
            // and the trimmed forum name shown in forumNameText on the outer layout.
            String forumName = binding.forumNameText.getText().toString().trim();
            cardTitle = headBinding.inputEdit.getText().toString().trim();
            cardContent = headBinding.contentEdit.getText().toString().trim();
            viewModel.validateAndSubmit(cardTitle, cardContent, forumName);
        });

        viewModel.getTabPickEvent().observe(this, v -> {
            if (pickerDialog == null) {
                pickerDialog = new CardBlockDialog(this, R.style.bottom_dialog);
                pickerDialog.setListener(this);
            }
            pickerDialog.updateTabs(viewModel.getTabs(), fid);
            pickerDialog.show();
        });

        viewModel.getAreaPickEvent().observe(this, v -> {
            Intent intent = new Intent(this, ProvinceActivity.class);
            intent.putExtra("data1", "1");
            // Request code 7; the chosen area comes back in onActivityResult as data1.
            startActivityForResult(intent, 7);
        });

        viewModel.getPickMediaEvent().observe(this, v -> {
            imagePicker.setCrop(false);
            Intent intent = new Intent(SendCardActivity.this, ImageGridActivity.class);
            intent.putExtra("TAKE", true);
            // Request code 17 opens the grid with the TAKE extra; its result goes to
            // addPickedImage.
            startActivityForResult(intent, 17);
        });

        viewModel.getRecordVideoEvent().observe(this, v -> {
            // Recording needs the camera. Without it, permission is requested under code 1, and
            // onRequestPermissionsResult starts recording once it is granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
            } else {
                Intent intent = new Intent(this, RecordVideoActivity.class);
                startActivityForResult(intent, 23);
            }
        });

        viewModel.getImageCountLive().observe(this, count -> {
            imagePicker.c(isOrigin);
            // The view model emits a count, and the value passed here is 50 minus that count. For
            // example, a count of 12 passes 38.
            imagePicker.setSelectLimit(50 - count);
            startActivityForResult(new Intent(SendCardActivity.this, ImageGridActivity.class), 16);
        });

        viewModel.getRemoveEvent().observe(this, v -> {
            Intent intent = new Intent();
            if ("Meizu".equals(Build.MANUFACTURER)) {
                intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("video/*");
            } else {
                intent.setAction(Intent.ACTION_PICK);
                intent.setData(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            }
            startActivityForResult(intent, 9);
        });

        viewModel.getOptionsLive().observe(this, this::showChooseDialog);

        // Replaces the adapter's items and scrolls to the last row, which is normally the newest
        // media.
        viewModel.getMediaListLive().observe(this, items -> {
            adapter.setItems(items);
            binding.imageList.scrollToPosition(adapter.getItemCount() - 1);
        });

        viewModel.getRemovedLive().observe(this, v -> adapter.notifyDataSetChanged());

        viewModel.getFidLive().observe(this, fidValue -> fid = fidValue);

        // The forum dialog is created once and gets fresh items every time the list is emitted.
        viewModel.getForumListLive().observe(this, items -> {
            if (tabDialog == null) {
                tabDialog = new ChangeFDialog(this, R.style.center_dialog);
                tabDialog.setListener(this);
            }
            tabDialog.updateItems(items);
            tabDialog.show();
        });

        viewModel.getHintLive().observe(this, hint -> headBinding.setHintVisible(false));

        // state selects what is uploaded. 1 sends cardType 1 with the video path and image paths.
        // 2 sends the media models and image paths. 3 sends only the media models. Any other value
        // sets no cardType.
        viewModel.getStepLive().observe(this, state -> {
            uploadState = 0;
            Intent intent = new Intent(SendCardActivity.this, UpLoadService.class);
            intent.putExtra("fid", fid);
            if (!viewModel.getSelectedLabel().isEmpty()) {
                // When the view model holds a selected label, it is put in front of the title, so
                // the prefixed text is what is sent as cardSubject.
                cardTitle = viewModel.getSelectedLabel() + cardTitle;
            }
            intent.putExtra("salesmodel", viewModel.getCheckedId());
            intent.putExtra("cardSubject", cardTitle);
            intent.putExtra("cardMessage", cardContent);
            if (viewModel.getArea() != null) {
                intent.putExtra("cardAreaEntity", viewModel.getArea());
            }

            if (state == 1) {
                intent.putExtra("cardType", "1");
                intent.putExtra("cardVideo_path", viewModel.getVideoPath());
                intent.putStringArrayListExtra("cardImgs", viewModel.getImagePaths());
            }
            if (state == 2) {
                // The media list is cast to Serializable to go into the intent, so the list the
                // view model returns must really be serializable at runtime, or this line throws
                // ClassCastException.
                intent.putExtra("items", (Serializable) viewModel.getMediaModels());
                intent.putExtra("cardType", "2");
                intent.putStringArrayListExtra("cardImgs", viewModel.getImagePaths());
            }
            if (state == 3) {
                intent.putExtra("items", (Serializable) viewModel.getMediaModels());
                intent.putExtra("cardType", "3");
            }

            // Topic ids are taken from the mention spans in the header content, and they are added
            // only when there is at least one.
            final ArrayList<String> topicIds = MentionTextHelper.getTopicIds(headBinding.contentEdit);
            if (topicIds != null && topicIds.size() > 0) {
                intent.putStringArrayListExtra("metion", topicIds);
            }

            // The caller receives RESULT_OK and the screen is finished before the service starts.
            // The service gets only what was put in the intent, so nothing depends on this
            // activity staying alive.
            setResult(RESULT_OK);
            finish();
            startService(intent);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both image grids report success with resultCode 1004. The selected items come back in
        // extra_result_items: code 16 goes to addPickedImages and code 17 to addPickedImage.
        if (resultCode == 1004) {
            if (data != null && requestCode == 16) {
                // 获取用户选中的图片列表
                ArrayList imagePaths = (ArrayList) data.getSerializableExtra("extra_result_items");
                // 判断是否是原图
                isOrigin = data.getBooleanExtra("is_origin", false);
                viewModel.addPickedImages(imagePaths);
            } else if (data != null && requestCode == 17) {
                ArrayList images = (ArrayList) data.getSerializableExtra("extra_result_items");
                viewModel.addPickedImage(images);
            }
        }
        // The area screen returns an AreaItemModel in data1, which is applied only on RESULT_OK
        // with non-null data.
        if (resultCode == RESULT_OK && requestCode == 7 && data != null) {
            AreaItemModel areaItemModel = (AreaItemModel) data.getSerializableExtra("data1");
            viewModel.applyArea(areaItemModel);
        }

        if (requestCode == 9) {
            // 0 is RESULT_CANCELED, so backing out of the video picker changes nothing.
            if (resultCode == 0) {
                return;
            }
            if (resultCode == RESULT_OK) {
                Uri uri = data.getData();
                Cursor cursor = getContentResolver().query(uri, null, null, null,
                        null);
                if (cursor != null) {
                    cursor.moveToFirst();
                    int duration;
                    try {
                        // On the manufacturer checked above, the path is resolved from the uri and
                        // the duration is read by preparing a MediaPlayer. Elsewhere, both come
                        // from the DATA and DURATION columns of the returned row.
                        if ("Meizu".equals(Build.MANUFACTURER)){
                            viewModel.setVideoPath(UriPathUtil.getPath(this,uri));
                            MediaPlayer mediaPlayer = new MediaPlayer();
                            try {
                                mediaPlayer.setDataSource(this,uri);
                                mediaPlayer.prepare();
                                duration = mediaPlayer.getDuration();
                            } finally {
                                mediaPlayer.release();
                            }
                        }else {
                            viewModel.setVideoPath( cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)));

                            duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                        }
                        // Durations are in milliseconds. For example, a 60500 ms clip is accepted,
                        // while 61000 ms or more shows the toast and reopens the same picker under
                        // code 9.
                        if (duration >= 61000) {
                            showToast("视频不可超过60秒哦");
                            Intent intent = new Intent();
                            if ("Meizu".equals(Build.MANUFACTURER)) {
                                intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                                intent.addCategory(Intent.CATEGORY_OPENABLE);
                                intent.setType("video/*");
                            } else {
                                intent.setAction(Intent.ACTION_PICK);
                                intent.setData(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                            }
                            startActivityForResult(intent, 9);
                        } else {
                            // 获取缩略图
                            Bitmap thumb = getVideoFrame(this, MediaStoreUtils.getVideoUri(SendCardActivity.this, viewModel.getVideoPath()));
                            String imagePath = ImageSaver.saveBitmap(SendCardActivity.this, thumb);
                            viewModel.replaceImagePath(imagePath);
                            headBinding.pictureView.setImageBitmap(thumb);
                            headBinding.setCountVisible(true);
                        }
                    } catch (Exception e) {
                        // Any failure while reading the row, resolving the path, preparing the
                        // player or saving the cover leaves no half-chosen video: the image paths
                        // are cleared and the video path is set to the empty string.
                        viewModel.clearImagePaths();
                        viewModel.setVideoPath("");
                    } finally {
                        cursor.close();
                    }
                }

            }

        }
        // Request code 23 returns a recorded video: its path is in data1 and an optional flag is
        // in data2. The cover is taken from the first frame, the same way as for a picked video.
        if (resultCode == RESULT_OK && requestCode == 23) {
            headBinding.setCountVisible(true);
            viewModel.setVideoPath(data.getStringExtra("data1"));
            String coverFlag = data.getStringExtra("data2"); // 可能为 "isLocal"

            // 生成视频封面
            Bitmap cover = getVideoFrame(this, MediaStoreUtils.getVideoUri(SendCardActivity.this, viewModel.getVideoPath()));

            headBinding.pictureView.setImageBitmap(cover);
            String imagePath = ImageSaver.saveBitmap(SendCardActivity.this, cover);
            viewModel.replaceImagePath(imagePath);

            // 判断是否是本地视频，决定是否插入 MediaStore; from Android 10 the media store refuses a
            // row given by its _data path, and the recording is then read from its file directly.
            if ((coverFlag == null || !"isLocal".equals(coverFlag)) && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                String videoPath = viewModel.getVideoPath();
                String fileName = videoPath.substring(videoPath.lastIndexOf('/') + 1);

                ContentValues values = new ContentValues();
                values.put(MediaStore.Video.Media.DATA, videoPath);
                values.put(MediaStore.Video.Media.TITLE, fileName);
                values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                values.put(MediaStore.Video.Media.DISPLAY_NAME, fileName);

                getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The back key never closes the screen directly; it always goes through the
        // save-or-discard check.
        confirmExit();
    }

    private void restoreDraft() {
        try {
            // The draft is restored only when CARD_ISSAVE is set. Any exception, such as malformed
            // JSON, is only printed, so the title and content may be restored while the media is
            // not.
            boolean hasSavedDraft = PreferenceHelper.getBoolean(this, "CARD_ISSAVE", false);
            if (hasSavedDraft) {
                String savedTitle = PreferenceHelper.getString(this, "CARD_TITLE");
                String savedContent = PreferenceHelper.getString(this, "CARD_CONTENT");
                if (headBinding.inputEdit != null) {
                    headBinding.inputEdit.setText(savedTitle);
                    headBinding.inputEdit.setSelection(savedTitle.length());
                }
                headBinding.contentEdit.setText(savedContent);

                String imgsJson = PreferenceHelper.getString(this, "CARD_IMGS");
                String itemsJson = PreferenceHelper.getString(this, "CARD_ITEMS");
                // Media comes back only when both JSON strings are non-empty. The lists are added
                // to the view model's existing lists, which are not replaced, and the adapter is
                // pointed at the model list.
                if (!imgsJson.isEmpty() && !itemsJson.isEmpty()) {
                    ArrayList<String> imgs = new Gson().fromJson(imgsJson, new TypeToken<ArrayList<String>>() {
                    }.getType());
                    viewModel.getImagePaths().addAll(imgs);
                    List<CardSendModel> items = new Gson().fromJson(itemsJson, new TypeToken<List<CardSendModel>>() {
                    }.getType());
                    viewModel.getMediaModels().addAll(items);
                    adapter.setItems(viewModel.getMediaModels());
                    binding.imageList.scrollToPosition(viewModel.getMediaModels().size() - 1);
                }
                // Every draft key is reset after restoring, so a draft is restored at most once.
                PreferenceHelper.putBoolean(this, "CARD_ISSAVE", false);
                PreferenceHelper.putString(this, "CARD_TITLE", "");
                PreferenceHelper.putString(this, "CARD_CONTENT", "");
                PreferenceHelper.putString(this, "CARD_IMGS", "");
                PreferenceHelper.putString(this, "CARD_ITEMS", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void disposeAll() {
        headBinding.inputEdit.addTextChangedListener(new SimpleTextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable editable = headBinding.inputEdit.getText();
                int len = editable.length();
                // Caps the title at 30 characters. For example, pasting up to 35 shows the toast,
                // keeps the first 30, and moves a cursor at 35 back to 30. The setText call runs
                // this watcher again with length 30, which is not over the limit, so it does not
                // recurse further.
                if (len > 30) {
                    ToastUtil.show(SendCardActivity.this, "标题字数不能超过30字");
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    // 截取新字符串
                    String newStr = str.substring(0, 30);
                    headBinding.inputEdit.setText(newStr);
                    editable = headBinding.inputEdit.getText();
                    // 新字符串的长度
                    int newLen = editable.length();
                    // 旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    // 设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);
                }
            }
        });
        headBinding.contentEdit.addTextChangedListener(new SimpleTextWatcher() {
            public void afterTextChanged(Editable s) {
                // Shows the current body length against the limit; for example, 120 characters
                // displays 120/10000.
                headBinding.titleText.setText(headBinding.contentEdit.getText().toString().length() + "/10000");
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable editable = headBinding.contentEdit.getText();
                int len = editable.length();
                // Over 10000 characters, the extra text from index 10000 to the end is deleted in
                // place, and the cursor is clamped to the new end in the same way as for the
                // title.
                if (len > 10000) {
                    ToastUtil.show(SendCardActivity.this, "内容不能超过10000字");
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    // 删除多余输入的字（不会显示出来）
                    headBinding.contentEdit.getText()
                            .delete(10000, len);
                    editable = headBinding.contentEdit.getText();
                    // 新字符串的长度
                    int newLen = editable.length();
                    // 旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    // 设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Code 1 is the camera request. Recording starts only when the first result is
            // granted; an empty array from a cancelled request does nothing.
            case 1:

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Intent intent = new Intent(this, RecordVideoActivity.class);
                    startActivityForResult(intent, 23);

                }
                break;
            case 2:
                // Code 2 is the location request. requestLocation runs once, on the first granted
                // entry.
                for (int ret : grantResults) {
                    if (ret == PackageManager.PERMISSION_GRANTED) {
                        requestLocation();
                        break;
                    }
                }
                break;
            default:
                break;
        }
    }

    private void requestLocation() {
        LocationHelper.getInstance().requestLocation(location -> {
            // A null fix is ignored. Otherwise longitude goes first and latitude second to the
            // view model's area lookup.
            if (location == null) return;
            double longitude = location.getLongitude();
            double latitude = location.getLatitude();
            viewModel.requestArea(longitude, latitude);

        });
    }

    private void confirmExit() {
        // The title is trimmed but the content is not, so content made only of spaces still counts
        // as an edit and brings up the prompt.
        final String title = headBinding.inputEdit.getText().toString().trim();
        final String content = headBinding.contentEdit.getText().toString();
        final List<CardSendModel> medias = viewModel.getMediaModels();

        // A screen with no title, no content and no media closes without asking. Otherwise the
        // values captured here are what a Save choice writes.
        if (title.isEmpty() && content.isEmpty()
                && (medias == null || medias.isEmpty())) {
            finish();
        } else {
            LoginDialogUtil.showConfirmDialog(SendCardActivity.this, "提示",
                    "保存此次编辑？", "不保存", "保存", v -> {
                        // Discarding clears only the draft flag, which is enough for restoreDraft
                        // to skip the stored strings.
                        PreferenceHelper.putBoolean(SendCardActivity.this, "CARD_ISSAVE", false);
                        finish();
                    }, () -> {
                        saveDraft(title, content, medias);
                        finish();
                    });
        }
    }

    /**
     * Returns the sync frame nearest to time 0, or null if the source cannot be opened or decoded.
     * The retriever is released in finally on every path, and a failure while releasing is only
     * printed.
     */
    public Bitmap getVideoFrame(Context context, Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            retriever.setDataSource(context, uri);
            bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (RuntimeException | java.io.IOException ex) {
                ex.printStackTrace();
            }
        }
        return bitmap;
    }

    @Override
    public void onCardTabSelected(CardTabModel model) {
        viewModel.selectTab(model);
    }

    @Override
    public void onChangeFConfirmed(int position, String name) {
        // Shows the chosen name in brackets in the header; for example, name X becomes 【X】. The
        // position and name are then passed on to the view model.
        headBinding.setHintVisible(true);
        headBinding.hintText.setText("【" + name + "】");
        viewModel.selectSubOption(position, name);
    }

    private void showChooseDialog(String[] options) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择发布内容");
        builder.setItems(options, (dialog, which) -> {
            // The index of the tapped option is passed straight to the view model, so the options
            // array and the view model's events must use the same order.
            viewModel.fireEventAt(which);
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onItemDelete(int position) {
        // Removal happens only in the view model; the adapter is refreshed when the removed
        // LiveData fires.
        viewModel.removeMedia(position);
    }

    /**
     * The title and content are always stored. Media JSON is written only when there is no video
     * path, so a draft with a video saves only its text.
     */
    private void saveDraft(String title, String content, List<CardSendModel> medias) {
        PreferenceHelper.putBoolean(this, "CARD_ISSAVE", true);
        PreferenceHelper.putString(this, "CARD_TITLE", title);
        PreferenceHelper.putString(this, "CARD_CONTENT", content);
        if (viewModel.getVideoPath() == null || viewModel.getVideoPath().isEmpty()) {

            PreferenceHelper.putString(this, "CARD_ITEMS", new Gson().toJson(medias));
            PreferenceHelper.putString(this, "CARD_IMGS", new Gson().toJson(viewModel.getImagePaths()));
        }
    }
}
