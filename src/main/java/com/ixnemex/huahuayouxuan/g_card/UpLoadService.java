/*
 * Publishes a post in the background: it reads the post's fields from the start Intent, uploads
 * its media to OSS, then sends the post to the forum API. onStartCommand resets the per-request
 * fields and branches on cardType. For "1" it uploads the video, possibly compressed through
 * VideoCompressor, and then the images. For "2" it uploads the images one after another. For "3"
 * it publishes at once. Each upload step starts the next from its OSS success callback, and the
 * last step calls publishCard. Progress, success and failure are all reported to UploadFloatWindow
 * as EventModel codes. All of this state lives in instance fields, so each new start command
 * overwrites the previous one's.
 */
package com.ixnemex.huahuayouxuan.g_card;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import io.reactivex.observers.DisposableObserver;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.disposable.V5ApiClient;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.base.util.ToastUtil;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;
import com.ixnemex.huahuayouxuan.model.AreaItemModel;
import com.ixnemex.huahuayouxuan.model.CardSendModel;
import com.ixnemex.huahuayouxuan.model.EventModel;
import com.ixnemex.huahuayouxuan.model.ResultModel;
import com.ixnemex.huahuayouxuan.util.MainHandler;
import com.ixnemex.huahuayouxuan.util.MediaStoreUtils;
import com.ixnemex.huahuayouxuan.util.OssPathHelper;
import com.ixnemex.huahuayouxuan.util.UploadFloatWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpLoadService extends Service {

    private V5ApiClient apiClient;
    private ArrayList<String> mentions;
    private String subject;
    private String message;
    private String forumId;
    private AreaItemModel area;
    /**
     * "1" takes the video path (video then images), "2" the image path, "3" publishes with no
     * upload; any other value does nothing.
     */
    private String cardType;
    private OSS ossClient;
    private String videoPath;
    private String videoUrl;
    private ArrayList<String> imagePaths;
    /**
     * Defaults to -1 when the "salesmodel" extra is absent.
     */
    private int salesModel;
    /**
     * Holds the OSS object keys, not full URLs, in upload order; for type "2" publishCard consumes
     * it from the front.
     */
    private ArrayList<String>uploadedUrls;
    /**
     * Last whole percent posted to the float window; reset to -1 before each upload so the first
     * value is always posted.
     */
    private int lastProgress = -1;
    /**
     * Index into imagePaths of the image currently uploading; advanced only in the upload success
     * callback.
     */
    private int imageIndex = 0;


    @Override
    public void onCreate() {
        System.out.println("onCreate invoke");
        super.onCreate();
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Under START_STICKY a restart after the process is killed delivers a null intent, and
        // nothing is done then.
        if (intent != null) {
            if (apiClient == null) {
                apiClient = new V5ApiClient();
            }
            // The service instance is reused between starts, so leftover keys or index from the
            // previous post must be cleared before the new chain begins.
            imageIndex = 0;
            uploadedUrls = new ArrayList<String>();
            mentions = new ArrayList<String>();
            imagePaths = new ArrayList<String>();
            ossClient = OssPathHelper.getOssClient(this);
            mentions.clear();
            imagePaths.clear();
            uploadedUrls.clear();
            subject = "";
            message = "";
            forumId = "";
            cardType = "";
            area = null;
            videoUrl = "";
            // Missing string extras come back as null, so these fields can be null from here on,
            // not the "" set above.
            forumId = intent.getStringExtra("fid");
            subject = intent.getStringExtra("cardSubject");
            message = intent.getStringExtra("cardMessage");
            salesModel = intent.getIntExtra("salesmodel", -1);
            area = (AreaItemModel) intent.getSerializableExtra("cardAreaEntity");
            cardType = intent.getStringExtra("cardType");
            videoPath = intent.getStringExtra("cardVideo_path");
            mentions = intent.getStringArrayListExtra("metion");
            items = (List<CardSendModel>) intent.getSerializableExtra("items");
            if ("1".equals(cardType)) {
                // The local path set here is replaced by the OSS object key inside uploadVideo.
                videoUrl = intent.getStringExtra("cardVideo_path");
                imagePaths = intent.getStringArrayListExtra("cardImgs");
                uploadVideo();
            } else if ("2".equals(cardType)) {
                imagePaths = intent.getStringArrayListExtra("cardImgs");
                // With no images the upload step is skipped and the post is sent straight away.
                if (imagePaths != null && imagePaths.size() > 0) {
                    uploadImages();
                } else {
                    publishCard();
                }
            } else if ("3".equals(cardType)) {
                publishCard();
            }
        }

        //START_STICKY：服务被系统结束后会重新创建，此时intent为null
        return START_STICKY;
    }

    /**
     * Uploads imagePaths[imageIndex] under a new object key; recursion through onSuccess makes the
     * uploads strictly sequential, and the last success triggers publishCard. Requires imageIndex
     * to be below imagePaths.size().
     */
    private void uploadImages() {
        lastProgress = -1;
        String objectKey = OssPathHelper.getImagePath();
        PutObjectRequest req = MediaStoreUtils.buildUploadRequest(getApplicationContext(), objectKey, imagePaths.get(imageIndex));
        if (req == null) return;
        if ("2".equals(cardType)) {
            // Image progress is posted only for type "2"; for type "1" only the video upload
            // reports progress.
            req.setProgressCallback((request, currentSize, totalSize) -> {
                double i = imageIndex + 1;
                double l = imagePaths.size();
                // Progress is (imageIndex+1)/count times the byte fraction: with 4 images, halfway
                // through the second one gives 2/4 * 0.5 * 100 = 25.
                Double imageRatio = i / l;
                Double byteRatio = (double) currentSize / (double) totalSize;
                int progress = (int) (imageRatio * byteRatio * 100);
                // Callbacks within the same whole percent post nothing, so at most about 101
                // events are posted per upload.
                if (progress != lastProgress) {
                    // OSS reports progress on its own thread, so the UI event is handed to the
                    // main thread.
                    MainHandler.getInstance().post(() -> {
                        UploadFloatWindow.handleUploadEvent(new EventModel(4, imagePaths.get(0), progress));
                    });
                    lastProgress = progress;
                }
            });
        }
        ossClient.asyncPutObject(req, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                uploadedUrls.add(objectKey);
                imageIndex++;
                if (imageIndex < imagePaths.size()) {
                    uploadImages();
                } else {
                    publishCard();
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                if (clientException != null) {
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
                notifyFailure();
            }
        });
    }

    /**
     * Chooses a new video object key, then uploads either a compressed copy or the raw bytes.
     * Either way, success continues into uploadImages and failure posts event 7.
     */
    private void uploadVideo() {
        lastProgress = -1;
        videoUrl = OssPathHelper.getVideoPath();
        String directory = "";
        // 确保程序创建的目录存在
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            String compressVideo = Environment.getExternalStorageDirectory() + "/hhyx/videos/compress";
            File f = new File(compressVideo);
            if (!f.exists()) {//判断文件是否存在
                f.mkdirs();//创建文件夹，包括子文件夹
            }
            directory = f.getPath() + "/";
        }
        byte[] bytes = MediaStoreUtils.readVideoBytes(getApplicationContext(), videoPath);
        // Threshold is 50 * 1024 * 1024 = 52,428,800 bytes; only larger videos are compressed.
        if (!directory.isEmpty() && bytes.length > (50 * 1024 * 1024)) {
            VideoCompressor.compressAndUpload(this, ossClient, videoPath, directory, videoUrl, imagePaths, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    uploadImages();
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    notifyFailure();
                }
            });
        } else {
            // Uploads the whole video from the byte array already read into memory.
            PutObjectRequest request = new PutObjectRequest(getResources().getString(R.string.oss_bucket_name), videoUrl, bytes);
            request.setProgressCallback((req, currentSize, totalSize) -> {
                // Example: 3 MB sent of 12 MB gives (3/12) * 100 = 25.
                int progress = (int) (((float) currentSize / (float) totalSize) * 100);
                if (progress != lastProgress) {
                    MainHandler.getInstance().post(() -> {
                        UploadFloatWindow.handleUploadEvent(new EventModel(5, imagePaths.get(0), progress));
                    });
                    lastProgress = progress;
                }
            });
            ossClient.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    uploadImages();
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    notifyFailure();
                }
            });
        }
    }

    /**
     * Ordered content blocks from the "items" extra; type 1 blocks pair with uploaded images, type
     * 2 blocks are text.
     */
    private List<CardSendModel> items;

    /**
     * Builds the post as a map, serialises it to JSON and sends it with signed parameters. The
     * response status decides which success or failure event is posted.
     */
    private void publishCard() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", UserSession.getUserId());
        map.put("fid", forumId);
        map.put("salesmodel", salesModel);
        map.put("subject", subject);
        map.put("message", message);
        ArrayList<String> imsg = new ArrayList<String>();
        ArrayList<String> itxt = new ArrayList<String>();
        ArrayList<String> imgType = new ArrayList<String>();
        ArrayList<List<String>> metion = new ArrayList<List<String>>();
        ArrayList<Integer>num=new ArrayList<Integer>();

        // Builds parallel lists with one entry per block, so index i in num, imsg, itxt and metion
        // all describe the same block; imgType gets entries only for image blocks of a type "2"
        // post.
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getType() == 1) {
                    num.add(1);
                    imsg.add("");
                    metion.add(null);
                    if (items.get(i).getWenzi() == null) {
                        itxt.add("");
                    } else {
                        itxt.add(items.get(i).getWenzi());
                    }
                    if("2".equals(cardType)){
                        imgType.add(items.get(i).getImgType());
                    }

                } else if (items.get(i).getType() == 2) {
                    // Text blocks put their text and mention ids in imsg and metion, and leave the
                    // caption slot empty.
                    num.add(0);
                    itxt.add("");
                    if (items.get(i).getWenzi() == null) {
                        imsg.add("");
                        metion.add(null);
                    } else {
                        imsg.add(items.get(i).getWenzi());
                        metion.add(items.get(i).getMentionId());
                    }
                }
            }
            map.put("img_metion", metion);
        }

        if ("2".equals(cardType)) {
            // When nothing was uploaded, no img, img_txt or imgType keys are sent.
            if (uploadedUrls == null || uploadedUrls.size() == 0){
            } else {
                ArrayList<String> i2 = new ArrayList<String>();
                // Walks the blocks in order and assigns uploaded keys to image blocks in upload
                // order. Example: num [1,0,1] with keys [a,b] gives img [a,"",b]. An image block
                // gets no entry once the keys run out.
                for (int i = 0; i < num.size(); i++){
                    if(num.get(i) == 1){  //图片
                        if(uploadedUrls.size()>0){
                            i2.add(uploadedUrls.get(0));
                            uploadedUrls.remove(0);
                        }
                    }else if(num.get(i) == 0){  //文字
                        i2.add("");
                    }
                }
                map.put("img", i2);
                map.put("img_txt", itxt);
                map.put("imgType", imgType);
            }
            map.put("img_msg", imsg);
        } else {
            // For types "1" and "3" the key list is sent as is, which is empty for "3".
            map.put("img", uploadedUrls);
        }

        if (mentions != null && mentions.size() > 0) {
            map.put("metion", mentions);
        }
        // Only type "1" has a non-empty videoUrl here, because the start command resets it to "".
        if (videoUrl != null && !videoUrl.isEmpty()) {
            map.put("videourl", videoUrl);
        }
        // Location is sent only when getSheng and getShi are both non-empty.
        if (area != null && area.getSheng() != null && !area.getSheng().isEmpty() && area.getShi() != null && !area.getShi().isEmpty()) {
            map.put("shengid", area.getShengid());
            map.put("shiid", area.getShiid());
            map.put("shengname", area.getSheng());
            map.put("shiname", area.getShi());
        }
        // Type "3" has no upload progress, so event 9 is posted before the request goes out.
        if ("3".equals(cardType)) {
            UploadFloatWindow.handleUploadEvent(new EventModel(9));
        }
        String json = new Gson().toJson(map);
        // The JSON travels in the body under jsonStr; the signed parameters at the subscribe call
        // are computed from the same string.
        Map<String, String> boday = new HashMap<>();
        boday.put("jsonStr", json);
        System.out.println("发布帖子" + json);
        DisposableObserver<ResultModel> baseObserver = new DisposableObserver<ResultModel>() {
            @Override
            public void onNext(ResultModel model) {
                ToastUtil.showToast(getApplicationContext(), model.getMsg());
                // Status 1 means the post was accepted; any other status shows the message a
                // second time and posts the failure event.
                if (model.getStatus() == 1) {
                    // Type "3" reports completion with event 9 and "ok" instead of the generic
                    // success event.
                    if ("3".equals(cardType)) {
                        UploadFloatWindow.handleUploadEvent(new EventModel(9, "ok"));
                    } else {
                        notifySuccess();
                    }
                }else {
                    ToastUtil.showToast(UpLoadService.this.getApplicationContext(), model.getMsg());
                    notifyFailure();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                notifyFailure();
            }

            @Override
            public void onComplete() {
            }
        };
        Map<String, String> rqMap = SignUtil.buildSignedParams(json);
        apiClient.subscribe(baseObserver, apiClient.getService().sendForumMessage(rqMap,boday));
    }

    /**
     * Event 6 tells the float window that the whole upload and publish succeeded.
     */
    private void notifySuccess() {
        UploadFloatWindow.handleUploadEvent(new EventModel(6));
    }

    /**
     * Event 7 is the failure signal used by every upload and publish error path.
     */
    private void notifyFailure() {
        UploadFloatWindow.handleUploadEvent(new EventModel(7));
    }

}
