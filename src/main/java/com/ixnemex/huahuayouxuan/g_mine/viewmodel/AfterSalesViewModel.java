/*
 * Gathers an after-sales request: picked image paths build up in imagePaths, and validateAndSubmit
 * checks the text fields, then either submits at once or emits the first pending path on
 * nextImage. uploadImage sends the bytes of the image at imageIndex. On success it stores the
 * returned URL, moves imageIndex forward, and either emits the next path or calls submitAfterSales
 * with every collected URL. imageIndex and uploadedUrls are kept between attempts, so a retry
 * after a failed upload starts again at the image that failed. Event getters must run before the
 * matching setValue calls, since those calls use the fields directly.
 */
package com.ixnemex.huahuayouxuan.g_mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.observers.DisposableObserver;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.google.gson.Gson;
import com.lzy.imagepicker.bean.ImageItem;
import com.ixnemex.huahuayouxuan.base.BackViewModel;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.ImgReturnModel;
import com.ixnemex.huahuayouxuan.model.ResultModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 售后服务链路的 ViewModel。
 * 负责先选择凭证图片，按顺序逐张上传图片，再汇总图片地址提交售后申请。
 */
public class AfterSalesViewModel extends BackViewModel {

    /** 本地图片选择器已选中的图片路径列表 */
    private List<String> imagePaths;

    /** 图片选择完成事件 */
    MutableLiveData<List<String>> selectedImages;

    /** 提交事件。 */
    MutableLiveData<String> submitEvent;

    /** 当前待上传的图片下标，上传成功后递增 */
    private int imageIndex = 0;

    /** 通知界面继续上传下一张图片的事件 */
    MutableLiveData<String> nextImage;

    /** 上传完成提交售后接口成功的事件。 */
    MutableLiveData<String> submitDone;

    /**
     * uploadedUrls is declared further down but is first set here. Both lists must exist before
     * addImages or uploadImage runs.
     */
    public AfterSalesViewModel(){
        this.title2.set("售后服务");
        this.imagePaths = new ArrayList<>();
        this.uploadedUrls = new ArrayList<>();
    }

    /**
     * 选择图片事件
     */
    MutableLiveData<String> pickImageEvent;

    /**
     * 请求选择图片
     */
    public void requestPickImage() {
        // This writes the field directly, so getPickImageEvent must have run first.
        pickImageEvent.setValue("");
    }

    /**
     * 选择图片事件
     *
     * @return LiveData
     */
    public MutableLiveData<String> getPickImageEvent() {
        if (pickImageEvent == null) {
            pickImageEvent = new MutableLiveData<>();
        }
        return pickImageEvent;
    }

    /**
     * 获取已选择的图片路径
     * @return 已选择的图片路径
     */
    public List<String> getImagePaths() {
        // Returns the live list, so the view sees every path that addImages appends.
        return imagePaths;
    }

    /**
     * 选择图片
     * @return LiveData
     */
    public MutableLiveData<List<String>> getSelectedImages() {
        if (selectedImages == null) {
            selectedImages = new MutableLiveData<>();
        }
        return selectedImages;
    }

    /**
     * 提交事件
     * @return LiveData
     */
    public MutableLiveData<String> getSubmitEvent() {
        if (submitEvent == null) {
            submitEvent = new MutableLiveData<>();
        }
        return submitEvent;
    }

    /**
     * 提交完成事件
     *
     * @return LiveData
     */
    public MutableLiveData<String> getSubmitDone() {
        if (submitDone == null) {
            submitDone = new MutableLiveData<>();
        }
        return submitDone;
    }

    /**
     * 获取下一张图片
     *
     * @return LiveData
     */
    public MutableLiveData<String> getNextImage() {
        if (nextImage == null) {
            nextImage = new MutableLiveData<>();
        }
        return nextImage;
    }


    /**
     * 请求提交
     */
    public void requestSubmit() {
        // This writes the field directly, so getSubmitEvent must have run first.
        submitEvent.setValue("");
    }

    /**
     * 上传已选择的图片
     * @param orderId 订单id
     * @param problem 问题描述
     * @param name 联系人姓名
     * @param phone 联系方式
     * @param imgBytes 图片字节数组
     */
    public void uploadImage(String orderId, String problem, String name, String phone, byte[] imgBytes) {
        // 显示加载状态
        showLoadingData.setValue("");
        // 获取当前图片路径
        String currentImagePath = imagePaths.get(imageIndex);

        // 创建媒体类型
        MediaType mediaType = MediaType.parse("image/jpeg");
        // 构建请求体构建器
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // 设置请求体类型为表单
        builder.setType(MultipartBody.FORM);
        // 添加文件部分到请求体
        builder.addFormDataPart("file", currentImagePath, RequestBody.create(mediaType, imgBytes));

        // 创建 Observer 对象并执行网络请求
        DisposableObserver<ImgReturnModel> baseObserver = new DisposableObserver<ImgReturnModel>() {
            @Override
            public void onError(Throwable e) {
                // A failed upload only hides the loading indicator. imageIndex is not advanced, so
                // calling validateAndSubmit again re-emits the same path.
                hideLoadingData.setValue("");
            }

            @Override
            public void onComplete() {
            }
            // The loading indicator stays up between images and is hidden only by onError or by
            // the response to submitAfterSales. With three paths: index 0 is uploaded, index 1 is
            // emitted, then index 2, and once imageIndex reaches 3 the request is submitted with
            // three URLs.
            @Override
            public void onNext(ImgReturnModel result) {
                // 添加当前图片的url
                uploadedUrls.add(result.getTxt());
                // 索引递增
                imageIndex++;

                // 判断是否还有图片需要上传
                if (imageIndex < imagePaths.size()) {
                    // 加载下一张图片
                    // 获取下一张图片路径
                    String nextImagePath = imagePaths.get(imageIndex);
                    // 通知界面上传下一张图片
                    nextImage.setValue(nextImagePath);
                } else {
                    // 全部图片上传完成，开始提交售后申请
                    submitAfterSales(orderId, problem, name, phone, uploadedUrls);
                }
            }
        };

        // 构建签名参数
        Map<String, String> signedParams = SignUtil.buildSignedParamsAlt("");
        // 构建请求体
        MultipartBody body = builder.build();
        // The signature is built over an empty string because the payload is multipart, not JSON;
        // the part is labelled image/jpeg and named after the local path.
        disposables.subscribe(baseObserver, disposables.getService().getAfterSaleImg(signedParams, body));
    }

    /** 已经上传成功并由服务端返回地址的图片 URL 列表 */
    private List<String> uploadedUrls;

    /**
     * 提交售后请求
     *
     * @param orderId 订单id
     * @param problem 问题描述
     * @param name 联系人姓名
     * @param phone 联系方式
     * @param imgs 图片链接
     * */
    public void submitAfterSales(String orderId,  String problem, String name, String phone, List<String> imgs) {
        showLoadingData.setValue("");
        // 准备请求参数
        Map map = new HashMap<String, Object>();
        // 订单id
        map.put("newOID", orderId);
        // 内容描述
        map.put("content", problem);
        // 图片链接
        map.put("imgs", imgs);
        // 联系人姓名
        map.put("username", name);
        // 设置联系方式
        map.put("phone", phone);
        // Gson writes imgs as a JSON array, and the body holds the same five fields whether or not
        // any images were uploaded.
        String data = new Gson().toJson(map);

        // 创建 Observer 对象并执行网络请求
        DisposableObserver<ResultModel> baseObserver = new DisposableObserver<ResultModel>() {
            @Override
            public void onError(Throwable e) {
                hideLoadingData.setValue("");
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(ResultModel result) {
                hideLoadingData.setValue("");
                toastData.setValue(result.getMsg());
                if (result.getStatus() == 1) {
                    // Only status 1 counts as success; the server message is shown in every case.
                    submitDone.setValue("");
                }
            }
        };

        // 构建签名参数
        Map<String, String> signedParams = SignUtil.buildSignedParamsAlt(data);
        disposables.subscribe(baseObserver, disposables.getService().getAfterSale(signedParams, data));
    }

    /**
     * 校验输入并提交售后申请
     * @param orderId 订单ID
     * @param problem 问题描述
     * @param name 联系人姓名
     * @param phone 联系方式
     */
    public void validateAndSubmit(String orderId, String problem, String name, String phone) {
        // The checks run in order and stop at the first failure, so only one toast appears per
        // attempt.
        if (problem == null || problem.isEmpty()) {
            toastData.setValue("请描述遇到的问题...");
            return;
        }

        if (name == null || name.isEmpty()) {
            toastData.setValue("请输入您的姓名");
            return;
        }

        if (phone == null || phone.isEmpty()) {
            toastData.setValue("请填写您的联系方式");
            return;
        }

        // The trimmed length must be from 7 to 11 characters inclusive. For example, " 1234567 "
        // trims to 7 and passes, but the untrimmed value is what gets submitted.
        if (phone.trim().length() < 7 || phone.trim().length() > 11) {
            toastData.setValue("您的联系方式填写有误");
            return;
        }

        // 所有验证通过，开始处理图片
        if (imageIndex >= imagePaths.size()) {
            // 没选择图片或图片已全部上传，直接提交申请
            submitAfterSales(orderId, problem, name, phone, uploadedUrls);
        } else {
            // No upload starts here; the path is emitted and the view is expected to read the file
            // and call uploadImage with its bytes.
            String imagePath = imagePaths.get(imageIndex);
            nextImage.setValue(imagePath);
        }
    }

    /**
     * 图片选择完成
     *
     * @param result ArrayList&lt;ImageItem&gt;
     */
    public void addImages(ArrayList<ImageItem> result) {
        // 添加新选择的图片路径
        for (int i = 0; i < result.size(); i++) {
            ImageItem item = result.get(i);
            // Paths are appended, so picking twice adds to the earlier choice instead of replacing
            // it.
            imagePaths.add(item.path);
        }

        // 通知LiveData数据变化
        selectedImages.setValue(imagePaths);
    }
}
