/*
 * Shares a link to QQ, WeChat, WeChat Moments or Weibo through ShareSDK, or copies it to the
 * clipboard, and may award share points afterwards. share2 fills one ShareParams per platform
 * code. For QQ and both WeChat targets it attaches a listener whose onComplete calls
 * addShareIntegral when integralType is nonzero and tid is non-empty. addShareIntegral posts the
 * user's uid, the type and the numeric tid as signed JSON through DefaultApiClient and shows a
 * toast based on the response.
 */
package com.ixnemex.huahuayouxuan.util;

import android.content.ClipboardManager;
import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.base.disposable.DefaultApiClient;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.base.util.ToastUtil;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;
import com.ixnemex.huahuayouxuan.model.IntegralModel;

import java.util.HashMap;
import java.util.Map;

public class ShareUtil {
    //platformType  1 qq 2 微信好友 3 微信朋友圈 4 微博 5 复制链接
    //integralType=0 则不需要加积分
    public static void share2(int integralType, String tid, int platformType, Context context, String imgUrl, String title, String desc, String url) {
        Platform.ShareParams sp = new Platform.ShareParams();
        Platform plat;
        switch (platformType) {
            case 1://qq
                sp.setTitle(title);
                sp.setTitleUrl(url);//点击分享内容跳转到预先想要的地址
                sp.setText(desc);
                sp.setImageUrl(imgUrl);
                plat = ShareSDK.getPlatform(QQ.NAME);
                // Points are requested only on a completed share; errors and cancellations do
                // nothing.
                plat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        if (integralType != 0) {
                            if (tid != null && !tid.isEmpty()) {
                                addShareIntegral(context, integralType, tid);
                            }
                        }
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(Platform platform, int i) {

                    }
                });
                plat.share(sp);
                break;
            case 2://微信
                String wxPath = "";
                // With wxPath empty, the web-page branch runs; a non-empty path would send a
                // mini-program share that opens that path.
                if (wxPath.isEmpty()) {
                    sp.setShareType(Platform.SHARE_WEBPAGE);// 非常重要：一定要设置分享属性
                    sp.setUrl(url);// 非常重要：一定要设置分享属性
                    sp.setTitle(title);// 非常重要：一定要设置分享属性
                    sp.setText(desc);// 非常重要：一定要设置分享属性
                    sp.setImageUrl(imgUrl);
                } else {
                    sp.setShareType(Platform.SHARE_WXMINIPROGRAM);// 非常重要：一定要设置分享属性
                    sp.setWxPath(wxPath);// 非常重要：一定要设置分享属性  //路径
                    sp.setUrl(url);// 非常重要：一定要设置分享属性
                    sp.setTitle(title);// 非常重要：一定要设置分享属性
                    sp.setText(desc);// 非常重要：一定要设置分享属性
                    sp.setImageUrl(imgUrl);
                }
                plat = ShareSDK.getPlatform(Wechat.NAME);
                plat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        if (integralType != 0) {
                            if (tid != null && !tid.isEmpty()) {
                                addShareIntegral(context, integralType, tid);
                            }
                        }
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(Platform platform, int i) {

                    }
                });
                plat.share(sp);
                break;
            case 3://朋友圈
                // Moments takes the same web-page fields as a WeChat friend share, only on the
                // WechatMoments platform.
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setUrl(url);
                sp.setTitle(title);
                sp.setText(desc);
                sp.setImageUrl(imgUrl);
                plat = ShareSDK.getPlatform(WechatMoments.NAME);// 指定分享的平台
                plat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        if (integralType != 0) {
                            if (tid != null && !tid.isEmpty()) {
                                addShareIntegral(context, integralType, tid);
                            }
                        }
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(Platform platform, int i) {

                    }
                });
                plat.share(sp);
                break;
            case 4://微博
                // The link goes into the text itself after a space, since only text and image are
                // set here; no listener is attached, so Weibo shares never call addShareIntegral.
                sp.setText(desc + " " + url);
                sp.setImageUrl(imgUrl); //分享网络图片
                plat = ShareSDK.getPlatform(SinaWeibo.NAME);
                plat.share(sp);
                break;
            case 5://剪切板
                // Copying the link awards no points whatever integralType is, and it shows a
                // confirmation toast.
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(url);
                ToastUtil.showToast(context, "\u5df2\u590d\u5236\u5230\u7c98\u8d34\u677f");
                break;

        }
    }

    /**
     * Callers in share2 check only that tid is non-empty, so a non-numeric tid makes
     * Integer.parseInt throw NumberFormatException before any request; "42" is sent as the number
     * 42.
     */
    public static void addShareIntegral(Context context, int integralType, String tid) {
        Map<String, Object> dataMap = new HashMap<>();
        // uid is read from UserSession when the share completes, not when share2 was called.
        dataMap.put("uid", UserSession.getUid());
        dataMap.put("stype", integralType);
        dataMap.put("tid", Integer.parseInt(tid));
        Gson gson = new Gson();
        String json = gson.toJson(dataMap);
        // buildSignedParams is computed from the same JSON string that is sent as the payload, so
        // both must come from this one serialization.
        DefaultApiClient apiClient = new DefaultApiClient();
        apiClient.subscribe(new io.reactivex.observers.DisposableObserver<IntegralModel>() {
            @Override
            public void onNext(IntegralModel model) {
                // A null model or a failed request produces no feedback, since onError is empty.
                if (model != null) {

                    // The toast appears only when any of current, name or total is null or empty;
                    // a response with all three filled shows nothing.
                    if (model.getCurrent() != null && !model.getCurrent().isEmpty() && model.getName() != null && !model.getName().isEmpty() && model.getTotal() != null && !model.getTotal().isEmpty()) {
                        // 积分信息完整时不提示
                    } else {
                        ToastUtil.showToast(context, "\u5206\u4eab\u6210\u529f");
                    }
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        }, apiClient.getService().getIntegralShare(SignUtil.buildSignedParams(json), json));
    }
}
