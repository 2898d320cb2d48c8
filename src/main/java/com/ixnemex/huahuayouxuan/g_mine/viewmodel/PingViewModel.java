/*
 * Holds the state of a review screen and sends the review to the server: a star level, locally
 * chosen image paths and a list of flags. There are two submit paths. One sends tid and message
 * through reviewComment, and the other sends subject, guiGe and selected flag ids through
 * sendComment. Both follow one rule: with no images the request goes out at once with an empty
 * image list. Otherwise the images are first posted as one multipart form, and the parsed reply
 * becomes the imgs list. The view is driven through LiveData fields that only their getters
 * create, so those getters must run before the methods that set the fields.
 */
package com.ixnemex.huahuayouxuan.g_mine.viewmodel;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.observers.DisposableObserver;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.google.gson.Gson;
import com.lzy.imagepicker.bean.ImageItem;
import com.ixnemex.huahuayouxuan.base.BackViewModel;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.PFlagModel;
import com.ixnemex.huahuayouxuan.model.ResultModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PingViewModel extends BackViewModel {

    /**
     * Stays 0 until a star is picked; the five setters below set it to 1 through 5. Its current
     * value is read whenever a request map is built.
     */
    public ObservableInt starLevel;
    /**
     * Local paths of the chosen images, in the order they were added. Whether it is empty decides
     * if an upload happens before submitting.
     */
    private List<String> imagePaths;
    MutableLiveData<List<String>> imagesLiveData;
    MutableLiveData<String> submitLiveData;
    MutableLiveData<String> successLiveData;
    MutableLiveData<String> imagePathLiveData;
    /**
     * Form builder for the current image upload. It is null until the first upload starts, and
     * uploadImage ignores calls while it is null.
     */
    private MultipartBody.Builder multipartBuilder;
    /**
     * Overwritten by each upload with the list parsed from that upload's reply.
     */
    private List<String> responseFlags;
    MutableLiveData<List<PFlagModel.FlaglistBean>> flagListLiveData;

    public PingViewModel() {
        super();
        title2.set("评价");
        starLevel = new ObservableInt();
        starLevel.set(0);
        imagePaths = new ArrayList<>();
    }

    public MutableLiveData<List<PFlagModel.FlaglistBean>> getFlagListLiveData(){
        if (flagListLiveData==null)
            flagListLiveData=new MutableLiveData<>();
        return flagListLiveData;
    }
    public List<String> getImagePaths(){
        return imagePaths;
    }
    public MutableLiveData<List<String>> getImagesLiveData(){
        if (imagesLiveData==null)
            imagesLiveData=new MutableLiveData<>();
        return imagesLiveData;
    }
    public MutableLiveData<String> getSubmitLiveData(){
        if (submitLiveData==null)
            submitLiveData=new MutableLiveData<>();
        return submitLiveData;
    }
    public MutableLiveData<String> getSuccessLiveData(){
        if (successLiveData == null) {
            successLiveData = new MutableLiveData<>();
        }
        return successLiveData;
    }
    public MutableLiveData<String> getImagePathLiveData(){
        if (imagePathLiveData==null)
            imagePathLiveData=new MutableLiveData<>();
        return imagePathLiveData;
    }

    public void setStarLevel1() {
        starLevel.set(1);
    }
    public void setStarLevel2() {
        starLevel.set(2);
    }
    public void setStarLevel3() {
        starLevel.set(3);
    }
    public void setStarLevel4() {
        starLevel.set(4);
    }
    public void setStarLevel5() {
        starLevel.set(5);
    }
    /**
     * The submitLiveData field is only created by its getter, so the getter must run before this
     * method or it throws NullPointerException.
     */
    public void requestSubmit() {
        submitLiveData.setValue("");
    }

    public void submit(String tid, String hUserID, String newOID, String proID, String message) {
        if (imagePaths.isEmpty()) {
            submitComment(tid, hUserID, newOID, proID, message, imagePaths);
        } else {
            uploadImagesAndSubmit(tid, hUserID, newOID, proID, message);
        }
    }
    public void submitWithFlags(String hUserID,String newOID,String proID,String subject,String guiGe,List<String> flagList){
        if (imagePaths.isEmpty()) {
            publishComment(hUserID, newOID, proID, subject, guiGe, flagList,imagePaths);
        } else {
            uploadImagesAndPublish(hUserID, newOID, proID, subject, guiGe, flagList);
        }
    }
    public void uploadImage(byte[] bytes, String imagePath) {
        if (multipartBuilder != null) {
            // The text after the last slash becomes the part name, so "/a/b/c.jpg" gives "c.jpg".
            // A path without a slash gives lastIndexOf -1, start index 0, and so the whole path.
            // The full path is sent as the file name.
            String fileName = imagePath.substring(imagePath.lastIndexOf("/") + 1);
            multipartBuilder.addFormDataPart(fileName, imagePath, RequestBody.create(MediaType.parse("image/jpeg"), bytes));
        }
    }

    public void addImages(ArrayList<ImageItem> images) {
        for (int i = 0; i < images.size(); i++) {
            imagePaths.add(images.get(i).path);
        }
        // Publishes the same list object held in imagePaths. imagesLiveData must already exist
        // through its getter.
        imagesLiveData.setValue(imagePaths);
    }

    public void removeImage(int position) {
        // Removes by index, so an index outside the list throws IndexOutOfBoundsException.
        // imagesLiveData is not updated here.
        imagePaths.remove(position);
    }

    public void uploadImagesAndSubmit(String tid, String hUserID, String newOID, String proID, String message) {
        showLoadingData.setValue("");
        responseFlags = new ArrayList<>();
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // Stored so that uploadImage can add parts while the loop below runs. A fresh builder
        // means parts from an earlier upload are not sent again.
        multipartBuilder = builder;
        // The body is built right after this loop, so only parts added by uploadImage during these
        // setValue calls are sent. LiveData setValue notifies active observers before it returns.
        for (String imagePath : imagePaths) {
            imagePathLiveData.setValue(imagePath);
        }

        disposables.subscribe(new DisposableObserver<ResponseBody>() {
            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    Gson gson = new Gson();
                    // The response is parsed as a bare JSON list and passed on as the server-side
                    // image list. A read failure is printed, the loading indicator is then
                    // hidden and a message shown.
                    responseFlags = gson.fromJson(responseBody.string(), List.class);
                    submitComment(tid, hUserID, newOID, proID, message, responseFlags);
                } catch (IOException e) {
                    e.printStackTrace();
                    hideLoadingData.setValue("");
                    toastData.setValue("评价失败，请稍后重试");
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed upload only hides the indicator: no comment request is sent and no
                // message is shown.
                hideLoadingData.setValue("");
            }

            @Override
            public void onComplete() {
            }
        }, disposables.getService().uploadAttachmentComment(SignUtil.buildSignedParamsAlt(""), multipartBuilder.build()));
    }
    /**
     * Same upload sequence as uploadImagesAndSubmit, but the parsed reply becomes the imgs of
     * publishComment, and the given flag ids pass through unchanged.
     */
    public void uploadImagesAndPublish(String hUserID, String newOID, String proID, String subject, String guiGe, List<String> flagList) {
        showLoadingData.setValue("");
        responseFlags = new ArrayList<>();
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        multipartBuilder = builder;
        for (String imagePath : imagePaths) {
            imagePathLiveData.setValue(imagePath);
        }

        disposables.subscribe(new DisposableObserver<ResponseBody>() {
            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    Gson gson = new Gson();
                    // Gson with List.class gives an untyped list, so its elements take whatever
                    // types the JSON holds.
                    responseFlags = gson.fromJson(responseBody.string(), List.class);
                    publishComment(hUserID, newOID, proID, subject, guiGe, flagList,responseFlags);
                } catch (IOException e) {
                    e.printStackTrace();
                    hideLoadingData.setValue("");
                    toastData.setValue("评价失败，请稍后重试");
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingData.setValue("");
            }

            @Override
            public void onComplete() {
            }
        }, disposables.getService().uploadAttachmentComment(SignUtil.buildSignedParamsAlt(""), multipartBuilder.build()));
    }
    /**
     * The same JSON string is passed both to buildSignedParamsAlt and as the request body, so the
     * two always agree whatever key order the HashMap produces.
     */
    public void submitComment(String tid, String hUserID, String newOID, String proID, String message, List<String> imgs) {
        showLoadingData.setValue("");
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("tid", tid);
        paramsMap.put("HuserID", hUserID);
        paramsMap.put("newOID", newOID);
        paramsMap.put("proid", proID);
        paramsMap.put("message", message);
        paramsMap.put("imgs", imgs);
        // Read when this request is built, which after an upload is when the upload reply arrives.
        // If no star was chosen, 0 is sent.
        paramsMap.put("starlevel", starLevel.get());
        String params = new Gson().toJson(paramsMap);

        disposables.subscribe(new DisposableObserver<ResultModel>() {
            @Override
            public void onNext(ResultModel data) {
                hideLoadingData.setValue("");
                // The server message is shown for every reply, but only status 1 counts as success
                // and notifies successLiveData.
                toastData.setValue(data.getMsg());
                if (data.getStatus() == 1) {
                    successLiveData.setValue("");
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingData.setValue("");
            }

            @Override
            public void onComplete() {
            }
        }, disposables.getService().reviewComment(SignUtil.buildSignedParamsAlt(params), params));
    }

    /**
     * Keeps the ids of selected flags in list order; with none selected, an empty list is sent.
     * For example, flags A (selected), B and C (selected) give A's id, then C's id.
     */
    public void submitWithSelectedFlags(List<PFlagModel.FlaglistBean> fList, String hUserID,String newOID,String proID,String subject,String guiGe){
        List<String> flagList=new ArrayList<>();
        for (int i = 0; i < fList.size() ; i++) {
            if (fList.get(i).isSelected())
                flagList.add(fList.get(i).getId());
        }
        submitWithFlags(hUserID,newOID,proID,subject,guiGe,flagList);
    }
    public void loadFlagList() {
        Map<String, Object> paramsMap = new HashMap<>();
        // An empty HashMap serializes to "{}", so this request carries an empty JSON object.
        String params = new Gson().toJson(paramsMap);
        disposables.subscribe(new DisposableObserver<PFlagModel>() {
            @Override
            public void onNext(PFlagModel pFlagModel) {
                if (pFlagModel!=null){
                    // Needs getFlagListLiveData to have run first. A null model or a failed
                    // request leaves the published list unchanged.
                    flagListLiveData.setValue(pFlagModel.getFlaglist());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        }, disposables.getService().getCommentFlag(SignUtil.buildSignedParamsAlt(params), params));
    }

    /**
     * Unlike submitComment, this sends subject, guige and the flag id list instead of tid and
     * message, and it goes to sendComment.
     */
    public void publishComment(String hUserID, String newOID, String proID, String subject, String guiGe, List<String> flagList, List<String> imgs) {
        showLoadingData.setValue("");
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("HuserID", hUserID);
        paramsMap.put("newOID", newOID);
        paramsMap.put("proid", proID);
        paramsMap.put("subject", subject);
        paramsMap.put("guige", guiGe);
        paramsMap.put("flag", flagList);
        paramsMap.put("imgs", imgs);
        paramsMap.put("starlevel", starLevel.get());
        String params = new Gson().toJson(paramsMap);
        System.out.println(params+"-----------------------------");

        disposables.subscribe(new DisposableObserver<ResultModel>() {
            @Override
            public void onNext(ResultModel data) {
                hideLoadingData.setValue("");
                toastData.setValue(data.getMsg());
                if (data.getStatus() == 1) {
                    successLiveData.setValue("");
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingData.setValue("");
            }

            @Override
            public void onComplete() {
            }
        }, disposables.getService().sendComment(SignUtil.buildSignedParamsAlt(params), params));
    }
}
