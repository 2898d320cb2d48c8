/*
 * Runs the create-post screen: it fetches section tabs and sub-categories through V5ApiClient,
 * tracks picked images, a video path and a location, and checks the input before it picks a
 * publish step. It sends actions to the UI by setting MutableLiveData fields, and each field is
 * created on first call to its getter, so the UI must call the matching getter before any method
 * that sets that field. imagePaths and mediaModels are shared state: images are appended to both,
 * moveMedia rebuilds imagePaths from mediaModels, and the submit checks and dispatchStep read
 * them. Selecting section "57" turns on videoMode, which loads sub-categories and holds back the
 * section name until selectSubOption runs.
 */
package com.ixnemex.huahuayouxuan.g_card.viewmodel;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.observers.DisposableObserver;

import com.google.gson.Gson;
import com.lzy.imagepicker.bean.ImageItem;
import com.ixnemex.huahuayouxuan.base.BaseViewModel;
import com.ixnemex.huahuayouxuan.base.disposable.V5ApiClient;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.model.AreaItemModel;
import com.ixnemex.huahuayouxuan.model.CardSendModel;
import com.ixnemex.huahuayouxuan.model.CardTabModel;
import com.ixnemex.huahuayouxuan.model.ChangeFModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发帖 ViewModel — MVVM 架构。
 *
 * 管理发帖流程：版块加载、子分类选择、媒体管理（图片/视频）、
 * 地理位置（requestArea）、内容验证与发布步骤调度。
 *
 * 数据绑定字段：fidName（版块名）、areaText（地理位置）、tabVisible（标签可见性）。
 * 各 LiveData 作为事件通道，由 UI 层 observe 后执行相应操作。
 */
public class SendCardViewModel extends BaseViewModel {

    // ==================== 版块 / 分类相关字段 ====================
    private int checkedId = -1;         // 当前选中的子分类 ID，-1 表示未选
    private String selectedLabel = "";  // 选中后的显示文本（"【标签名】"），供 UI 展示

    // ==================== 核心状态字段 ====================
    private String tabName;         // 当前选中的版块名称，用于 UI 显示
    /**
     * Null until selectTab runs; in videoMode, selectSubOption restores currentFid and tabName
     * from it.
     */
    private CardTabModel currentTab; // 当前选中的标签对象

    public ObservableField<String> fidName = new ObservableField<>(); // 版块名称的数据绑定字段
    public ObservableField<String> areaText = new ObservableField<>(); // 地址标签 UI 数据绑定

    public ObservableBoolean tabVisible = new ObservableBoolean();     // 控制标签区域显示/隐藏的数据绑定
    /**
     * Any non-empty value makes dispatchStep choose step 1 and lets validateAndSubmit skip the
     * three-image check.
     */
    private String videoPath;                                          // 视频文件的本地路径

    /**
     * Reset to false by selectTab and reloadForumList; only selectSubOption reads it.
     */
    private boolean videoMode = false; // 选中 fid 为 57 的版块时为 true，需再选子分类

    // ==================== 数据流字段 ====================
    private List<CardTabModel> tabs = new ArrayList<>(); // 可选分类列表（从 API 获取后存入）
    /**
     * Returns whatever applyArea last stored, which can be an incomplete model while areaText
     * shows the default label.
     */
    public AreaItemModel getArea() {
        return area;
    }

    public void setArea(AreaItemModel area) {
        this.area = area;
    }

    private AreaItemModel area; // 当前选中的地理位置模型

    /** @return 当前选中的分类列表 */
    public List<CardTabModel> getTabs() {
        return tabs;
    }

    // ==================== MutableLiveData 事件通道 ====================
    // 每个 LiveData 对应一类 UI 事件，ViewModel 中 setValue 触发，UI 层 observe 后执行相应操作
    MutableLiveData<String> contentEvent;      // 内容编辑事件

    /**
     * Kept in step with the type-1 entries of mediaModels; moveMedia rebuilds it from them in list
     * order.
     */
    private ArrayList<String> imagePaths = new ArrayList<>(); // 已选图片的本地路径列表（最多 50 张）

    // ---- UI 事件 LiveData ----
    MutableLiveData<String> submitEvent;        // 提交事件

    MutableLiveData<String> recordVideoEvent;   // 录制视频事件
    MutableLiveData<String> pickMediaEvent;     // 媒体选择事件
    MutableLiveData<String> removeEvent;        // 移除媒体事件
    MutableLiveData<String> tabPickEvent;       // 版块选择事件
    MutableLiveData<String> areaPickEvent;      // 地址选择事件
    MutableLiveData<List<CardSendModel>> mediaListLive; // 媒体列表数据
    MutableLiveData<List<ChangeFModel>> forumListLive;  // 子分类列表数据

    MutableLiveData<String> hintLive;           // 选中非 57 版块时触发的事件

    MutableLiveData<String[]> optionsLive;      // 媒体操作选项数组

    MutableLiveData<String> fidLive;            // 版块 ID 变更事件

    MutableLiveData<Integer> stepLive;          // 发帖流程步骤 → 决定走哪个发布流程
    MutableLiveData<String> removedLive;        // 删除媒体项后的刷新事件
    MutableLiveData<Integer> imageCountLive;    // 图片选择事件（传当前已选数量）

    /**
     * Images and type-2 spacers are appended in pairs, so three added images give six entries;
     * dispatchStep counts any entry as media.
     */
    private List<CardSendModel> mediaModels = new ArrayList<>(); // 媒体列表数据源（图片项及其间隔项）

    /**
     * Every request in this class subscribes through this client, and onDestroy disposes it.
     */
    private V5ApiClient repository = new V5ApiClient(); // 网络请求入口

    /**
     * Runs for ON_DESTROY through SendCardViewModel_LifecycleAdapter, which calls onDestroy(owner)
     * for that event.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(@Nullable LifecycleOwner owner) {
        // 确保 RxJava 订阅在 ViewModel 销毁时清理
        if (repository != null) {
            repository.dispose();
        }
    }

    public SendCardViewModel() {
        super();
        // Gives the location label its default text before any requestArea result arrives;
        // applyArea falls back to the same text.
        areaText.set("不显示地址");
    }

    // ==================== 小节：分类加载 ====================

    /**
     * 从 API 加载可选的版块分类列表。
     * 请求：getHotForumTabs(带签名的参数)
     * 成功回调：移除特殊版块(fid=27/悬赏问答)，存入 tabs 列表。
     */
    private void loadTabs() {
        // Results go only into tabs and nothing is posted to LiveData, so callers such as
        // onTabPickRequested check tabs later; errors are ignored and leave tabs unchanged.
        repository.subscribe(new DisposableObserver<List<CardTabModel>>() {

            @Override
            public void onNext(List<CardTabModel> data) {
                // 分类数据获取成功，在此更新对应的ui
                if (data != null) {
                    // Cleared only when the result is non-null, so a null response keeps the
                    // previous list.
                    tabs.clear();
                    // 移除悬赏问答板块
                    for (int i = 0; i < data.size(); i++) {
                        CardTabModel tab = data.get(i);
                        // Only the first entry that matches fid 27 or the name is dropped, and the
                        // break ends the scan right after remove shifts the later elements down.
                        if ("27".equals(tab.getFid()) || "悬赏问答".equals(tab.getName())) {
                            data.remove(i);
                            break;
                        }
                    }
                    tabs.addAll(data);
                }

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable t) {

            }
        }, repository.getService().getHotForumTabs(SignUtil.buildSignedParams("")));
    }

    /**
     * Set by selectTab, setFidAndName or selectSubOption; validateAndSubmit rejects a null or
     * empty value.
     */
    private String currentFid; // 当前选中的版块 ID，发帖时需传递给服务端

    /**
     * 从 API 加载子分类列表，按 checkedId 标记选中项（无匹配时默认选第一项）。
     */
    private void loadForumList() {
        // The result is posted to forumListLive, so getForumListLive must have been called before
        // this request completes.
        repository.subscribe(new DisposableObserver<List<ChangeFModel>>() {
            @Override
            public void onNext(List<ChangeFModel> data) {
                // An empty result posts nothing and leaves forumListLive unchanged.
                if (data.size() > 0) {
                    boolean hasSelect = false;
                    for (int i = 0; i < data.size(); i++) {
                        if (checkedId == data.get(i).getId()) {
                            data.get(i).setChecked(true);
                            hasSelect = true;
                        } else {
                            data.get(i).setChecked(false);
                        }
                    }
                    // Example: selectTab sets checkedId to -1, so no id matches and the first item
                    // becomes checked.
                    if (!hasSelect) {
                        // 默认选第一项
                        data.get(0).setChecked(true);
                    }
                    forumListLive.setValue(data);
                }
            }

            @Override
            public void onError(Throwable t) {
                t.printStackTrace();
            }

            @Override
            public void onComplete() {
            }
        }, repository.getService().getChangeF(SignUtil.buildSignedParams("")));
    }

    /**
     * 步骤控制：设置发帖流程步骤。
     * 步骤编号：
     *   1 = 视频发布流程
     *   2 = 图片发布流程
     *   3 = 其他发布流程
     */
    private void setStep(int step) {
        stepLive.setValue(step);
    }

    public MutableLiveData<String> getHintLive() {
        if (hintLive == null) {
            hintLive = new MutableLiveData<>();
        }
        return hintLive;
    }

    public MutableLiveData<List<ChangeFModel>> getForumListLive() {
        if (forumListLive == null) {
            forumListLive = new MutableLiveData<>();
        }
        return forumListLive;
    }

    /** @return 录制视频事件的 LiveData，延迟初始化 */
    public MutableLiveData<String> getRecordVideoEvent() {
        if (recordVideoEvent == null) {
            recordVideoEvent = new MutableLiveData<>();
        }
        return recordVideoEvent;
    }

    /** @return 已选择的视频本地文件路径，若未选择则为 null */
    public String getVideoPath() {
        return videoPath;
    }

    /** 复位视频模式并重新拉取子分类列表。 */
    public void reloadForumList() {
        // With videoMode cleared, a later selectSubOption records only the label and id and leaves
        // currentFid and fidName alone.
        videoMode = false;
        loadForumList();
    }

    /** 清空视频路径和已选图片路径 */
    public void clearSelection() {
        videoPath = null;
        imagePaths.clear();
    }

    /** 媒体菜单点击的处理入口 */
    public void showMediaMenu() {
        // With no images the full option list is offered; a video with exactly one image path
        // gives the one-video message; otherwise imageCountLive gets the current count while it is
        // under 50.
        if (imagePaths != null && imagePaths.isEmpty()) {
            String[] pics = {"小视频", "拍照", "从图库选择", "选择本地视频"};
            optionsLive.setValue(pics);
        } else if (videoPath != null && !videoPath.isEmpty() && imagePaths != null && imagePaths.size() == 1) {
            toastData.setValue("只能选择一个视频文件");
        } else {
            if (imagePaths.size() < 50) {
                imageCountLive.setValue(imagePaths.size());
            } else {
                toastData.setValue("最多选择50张图片");
            }
        }
    }

    public void dispatchStep() {
        // Video takes priority: a set videoPath gives step 1 even if mediaModels has entries; step
        // 2 needs any mediaModels entry; step 3 covers everything else.
        if (videoPath != null && !videoPath.isEmpty()) {
            setStep(1);
        } else if (mediaModels != null && !mediaModels.isEmpty()) {
            setStep(2);
        } else {
            setStep(3);
        }
    }

    public void fireSubmitEvent() {
        submitEvent.setValue("");
    }

    public void loadTabsIfNeeded() {
        // 确保加载版块数据（如需要）
        if (tabs.isEmpty()) {
            loadTabs();
        }
    }

    public void fireAreaPickEvent() {
        areaPickEvent.setValue("");
    }

    public void onTabPickRequested() {
        // When tabs is empty a load starts and a toast is shown instead; the pick event does not
        // fire when that load finishes, so the user has to ask again.
        if (!tabs.isEmpty()) {
            tabPickEvent.setValue("");
        } else {
            loadTabs();
            toastData.setValue("版块信息获取失败");
        }
    }

    public void showMediaPicker() {
        // Same branching as showMediaMenu, but with a shorter option list, and when images exist
        // it fires pickMediaEvent instead of reporting the count.
        if (imagePaths != null && imagePaths.isEmpty()) {
            String[] pics = {"小视频", "拍照"};
            optionsLive.setValue(pics);
        } else if (videoPath != null && !videoPath.isEmpty() && imagePaths != null && imagePaths.size() == 1) {
            toastData.setValue("只能选择一个视频文件");
        } else {
            pickMediaEvent.setValue("");
        }
    }

    public void clearImagePaths() {
        imagePaths.clear();
    }

    public void fireContentEvent() {
        contentEvent.setValue("");
    }

    /**
     * @return 地址选择事件的 LiveData，延迟初始化
     */

    public MutableLiveData<String> getAreaPickEvent() {
        if (areaPickEvent == null) {
            areaPickEvent = new MutableLiveData<>();
        }
        return areaPickEvent;
    }

    /** @return 版块选择事件的 LiveData，延迟初始化 */
    public MutableLiveData<String> getTabPickEvent() {
        if (tabPickEvent == null) {
            tabPickEvent = new MutableLiveData<>();
        }
        return tabPickEvent;
    }



    /** @return 媒体选择事件的 LiveData，延迟初始化 */
    public MutableLiveData<String> getPickMediaEvent() {
        if (pickMediaEvent == null) {
            pickMediaEvent = new MutableLiveData<>();
        }
        return pickMediaEvent;
    }






    /** @return 内容编辑事件的 LiveData，延迟初始化 */
    public MutableLiveData<String> getContentEvent() {
        if (contentEvent == null) {
            contentEvent = new MutableLiveData<>();
        }
        return contentEvent;
    }


    public MutableLiveData<String> getRemovedLive() {
        if (removedLive == null) {
            removedLive = new MutableLiveData<>();
        }
        return removedLive;
    }



    public ArrayList<String> getImagePaths() {
        return imagePaths;
    }

    public MutableLiveData<Integer> getImageCountLive() {
        if (imageCountLive == null) {
            imageCountLive = new MutableLiveData<>();
        }
        return imageCountLive;
    }


    public MutableLiveData<List<CardSendModel>> getMediaListLive() {
        if (mediaListLive == null) {
            mediaListLive = new MutableLiveData<>();
        }
        return mediaListLive;
    }

    public List<CardSendModel> getMediaModels() {
        return mediaModels;
    }

    /** @return 移除媒体事件的 LiveData，延迟初始化 */
    public MutableLiveData<String> getRemoveEvent() {
        if (removeEvent == null) {
            removeEvent = new MutableLiveData<>();
        }
        return removeEvent;
    }

    /** @return 发帖步骤的 LiveData，驱动流程跳转 */
    public MutableLiveData<Integer> getStepLive() {
        if (stepLive == null) {
            stepLive = new MutableLiveData<>();
        }
        return stepLive;
    }

    public MutableLiveData<String[]> getOptionsLive() {
        if (optionsLive == null) {
            optionsLive = new MutableLiveData<>();
        }
        return optionsLive;
    }

    public int getCheckedId() {
        return checkedId;
    }

    /** @return 用户当前选中的子分类标签（"【名称】"），无选中时为空字符串 */
    public String getSelectedLabel() {
        return selectedLabel;
    }

    public MutableLiveData<String> getFidLive() {
        if (fidLive == null) {
            fidLive = new MutableLiveData<>();
        }
        return fidLive;
    }

    public MutableLiveData<String> getSubmitEvent() {
        if (submitEvent == null) {
            submitEvent = new MutableLiveData<>();
        }
        return submitEvent;
    }



    /**
     * 设置当前版块 ID 及名称。
     */
    public void setFidAndName(String fid, String fidName) {
        // Unlike selectTab, this does not touch videoMode, checkedId, tabVisible or fidLive.
        this.currentFid = fid;
        this.fidName.set(fidName);
    }

    /**
     * 添加单张图片，同时记录本地路径。
     */
    public void addPickedImage(ArrayList<ImageItem> images) {
        // Only the first ImageItem is used; any other items in the list are ignored.
        if (images != null && images.size() > 0) {
            // Each image adds two entries, the image plus a type-2 spacer, so the limit is
            // counted on imagePaths, one entry per image.
            if (imagePaths.size() < 50) {
                // The string "1" here differs from the "0" that addPickedImages passes for each of
                // several images.
                CardSendModel model = new CardSendModel(images.get(0).path, "1", false, 1);
                mediaModels.add(model);
                CardSendModel placeholder = new CardSendModel(2);
                mediaModels.add(placeholder);
                imagePaths.add(images.get(0).path);
                mediaListLive.setValue(mediaModels);
            } else {
                toastData.setValue("最多选择50张图片");
            }
        }
    }

    /**
     * 用新路径替换全部已选图片路径。
     */
    public void replaceImagePath(String newPath) {
        // mediaModels is left as it is, so the two lists can differ until moveMedia rebuilds
        // imagePaths.
        imagePaths.clear();
        imagePaths.add(newPath);
    }

    /**
     * 添加多张图片。
     */
    public void addPickedImages(ArrayList<ImageItem> images) {
        // A null list throws at size(); mediaListLive is posted once, after all the pairs are
        // added.
        for (int i = 0; i < images.size(); i++) {
            CardSendModel model = new CardSendModel(images.get(i).path, "0", false, 1);
            mediaModels.add(model);
            CardSendModel placeholder = new CardSendModel(2);
            mediaModels.add(placeholder);
            imagePaths.add(images.get(i).path);
        }
        mediaListLive.setValue(mediaModels);
    }

    /**
     * 设置视频文件路径。
     */
    public void setVideoPath(String path) {
        this.videoPath = path;
    }

    /**
     * 删除指定索引的媒体项，同时从 imagePaths 中移除对应路径。
     */
    public void removeMedia(int index) {
        // The path is read from the entry at index, the first equal path in imagePaths is removed,
        // and then only that single mediaModels entry is removed.
        String path = mediaModels.get(index).getTupian();
        for (int j = 0; j < imagePaths.size(); j++) {
            if (path.equals(imagePaths.get(j))) {
                imagePaths.remove(j);
                break;
            }
        }
        mediaModels.remove(index);
        removedLive.setValue("");
    }

    /**
     * 按索引触发对应事件。
     * 0=文字 1=媒体选择 2=图片选择 其他=移除媒体
     */
    public void fireEventAt(int position) {
        // Position 0 fires recordVideoEvent; positions 1 and 2 both keep the 50-image limit, with
        // 1 opening the picker and 2 posting the count; any other position fires removeEvent.
        if (position == 0) {
            recordVideoEvent.setValue("");
        } else if (position == 1) {
            if (imagePaths.size() < 50) {
                pickMediaEvent.setValue("");
            } else {
                toastData.setValue("最多选择50张图片");
            }
        } else if (position == 2) {
            if (imagePaths.size() < 50) {
                imageCountLive.setValue(imagePaths.size());
            } else {
                toastData.setValue("最多选择50张图片");
            }
        } else {
            removeEvent.setValue("");
        }
    }

    /**
     * 通过经纬度获取行政区域信息。
     * 成功回调 → applyArea() 设置 areaText。
     *
     * @param longitude 经度
     * @param latitude  纬度
     */
    public void requestArea(double longitude, double latitude) {
        Map<String, Object> params = new HashMap<>();
        params.put("lng", longitude);
        params.put("lat", latitude);
        Gson gson = new Gson();
        // The same JSON string goes both to buildSignedParams and as the request body.
        String jsonRequest = gson.toJson(params);
        repository.subscribe(new DisposableObserver<AreaItemModel>() {
            @Override
            public void onNext(AreaItemModel data) {
                applyArea(data);
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onComplete() {
            }
        }, repository.getService().getAddressByPoint(SignUtil.buildSignedParams(jsonRequest), jsonRequest));
    }

    public void applyArea(AreaItemModel data) {
        // The model is stored even when it is null or incomplete.
        setArea(data);
        // Null data or a null or empty getSheng or getShi falls back to the default label;
        // otherwise the two values are joined with a space.
        if (data == null || data.getSheng() == null || data.getShi() == null || data.getSheng().isEmpty() || data.getShi().isEmpty()) {
            areaText.set("不显示地址");
        } else {
            areaText.set(data.getSheng() + " " + data.getShi());
        }
    }

    /**
     * 验证发帖必要条件后提交。
     * 检查项：已选版块、标题长度≥6（不足时提示"请表述帖子主要内容"）、
     *          已选视频或图片≥3张（不足时提示"至少上传三张图片"）。
     * 全部通过后调用 dispatchStep()。
     *
     * @param title   帖子标题
     * @param body    帖子正文（此处未使用）
     * @param fidName 当前版块名称
     */
    public void validateAndSubmit(String title, String body, String fidName) {
        // Checks run in order and stop at the first failure with one toast; the fidName argument
        // is compared with the placeholder text, and currentFid must also be set.
        if ("请选择版块".equals(fidName) || currentFid == null || currentFid.isEmpty()) {
            toastData.setValue("请选择发布到的板块");
            return;
        }
        if (title.length() < 6) {
            toastData.setValue("标题至少6字，请表述帖子主要内容哦~");
            return;
        }
        // Example: two images without a video fail here; one video with no images passes.
        boolean hasMedia = (videoPath != null && !videoPath.isEmpty())
                || (imagePaths != null && imagePaths.size() >= 3);
        if (!hasMedia) {
            toastData.setValue("至少上传三张图片");
            return;
        }
        // Once every check passes, control goes straight to dispatchStep, which picks step 1 for a
        // video or step 2 when mediaModels has entries.
        dispatchStep();
    }

    /**
     * 拖拽排序媒体列表条目。同步更新 mediaModels 和 imagePaths。
     */
    public void moveMedia(int fromPosition, int toPosition) {
        // Positions are one more than the mediaModels index. Example: fromPosition 1 to toPosition
        // 3 swaps indices 0-1 and then 1-2, which moves the entry at index 0 to index 2.
        if (fromPosition < toPosition) {
            for (int i = fromPosition - 1; i < toPosition - 1; i++) {
                // A swap that would step past the end of mediaModels is skipped instead of
                // throwing.
                if (i + 1 < mediaModels.size()) {
                    Collections.swap(mediaModels, i, i + 1);
                }
            }
        } else {
            for (int i = fromPosition - 1; i > toPosition - 1; i--) {
                if (i < mediaModels.size()) {
                    Collections.swap(mediaModels, i, i - 1);
                }
            }
        }
        // imagePaths is rebuilt from the type-1 entries in their new order, so spacers are left
        // out and the path order follows mediaModels.
        imagePaths.clear();
        for (int i = 0; i < mediaModels.size(); i++) {
            if (mediaModels.get(i).getType() == 1) {
                imagePaths.add(mediaModels.get(i).getTupian());
            }
        }
    }

    /**
     * 版块选择回调——选择某个版块后刷新所有相关状态。
     * - 更新当前 tab 的 fid/name
     * - 设置 tabVisible Observable 为 true（驱动标签区域显示）
     * - 视频开关复位
     */
    public void selectTab(CardTabModel tab) {
        currentTab = tab;
        currentFid = tab.getFid();
        tabName = tab.getName();
        // Each selection starts from a cleared sub-category state: no label and checkedId -1.
        videoMode = false;
        selectedLabel = "";
        checkedId = -1;
        // For fid 57 the sub-category list is loaded and fidName waits for selectSubOption; any
        // other section fires hintLive and shows its name at once.
        if ("57".equals(currentFid)) {
            videoMode = true;
            loadForumList();
        } else {
            hintLive.setValue("");
            fidName.set(tabName);
        }
        // fidLive and tabVisible are updated on both branches.
        fidLive.setValue(currentFid);
        tabVisible.set(true);
    }

    /**
     * 子分类选择回调：记录 selectedLabel 和 checkedId。
     * 视频模式下从 currentTab 恢复 currentFid / tabName 并更新显示的版块名。
     */
    public void selectSubOption(int idx, String name) {
        // idx is stored as checkedId, which loadForumList later matches against item ids to
        // restore the check mark.
        selectedLabel = "【" + name + "】";
        checkedId = idx;
        // currentFid and fidName are refreshed from currentTab only in videoMode, and selectTab
        // must have set currentTab first.
        if (videoMode) {
            currentFid = currentTab.getFid();
            tabName = currentTab.getName();
            fidName.set(tabName);
        }
    }
}
