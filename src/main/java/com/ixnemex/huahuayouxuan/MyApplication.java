/*
 * Process-wide application object. While the base context attaches, it sets up per-process WebView
 * storage and multidex. In onCreate it stores itself as the static context and, unless
 * LeakCanary reports a skip, starts MobSDK, Baidu statistics and JPush. getProxy casts
 * that static context, so it works only after onCreate has run. It returns one lazily built
 * HttpProxyCacheServer shared by every caller.
 */
package com.ixnemex.huahuayouxuan;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;
import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mobstat.StatService;
import com.danikula.videocache.HttpProxyCacheServer;
import com.mob.MobSDK;
import com.squareup.leakcanary.LeakCanary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyApplication extends Application {
    public static HashMap<String, String> cookies = new HashMap<>();
    public List<String> cookieStore = new ArrayList<>();
    /**
     * Set in onCreate and null before then, so getAppContext and getProxy rely on onCreate
     * having run.
     */
    private static Context appContext;
    private HttpProxyCacheServer proxy;

    public static Context getAppContext() {
        return appContext;
    }

    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This check repeats the one inside setWebViewDataSuffix because that method is annotated
        // as requiring API 28. A WebView data directory suffix must be set before any WebView in
        // the process is created, which is why this runs during attachBaseContext.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setWebViewDataSuffix(this);
        }
        MultiDex.install(this);
    }

    /**
     * 多进程使用 WebView 时，为当前进程设置独立的 WebView 数据目录后缀，避免进程间共用数据目录导致崩溃。
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void setWebViewDataSuffix(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(context);
            // Every process whose name differs from this literal gets a data directory suffix
            // equal to its own process name, so those processes do not share WebView data.
            if (!"com.example.yanghuadaquan".equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        // appContext is already set at this point, so getProxy still works even when all SDK
        // setup is skipped.
        if (LeakCanary.isInAnalyzerProcess(this)) {
            return;
        }
        LeakCanary.install(this);
        // MobSDK receives a granted policy result, while Baidu statistics is marked as not
        // authorized before its automatic tracing is enabled.
        MobSDK.submitPolicyGrantResult(true, null);
        StatService.setAuthorizedState(appContext, false);
        StatService.autoTrace(appContext);
        // 开启 JPush 的 debug 模式，需在 init 之前调用
        JPushInterface.setDebugMode(true);
        // 初始化 JPush 极光推送服务
        JPushInterface.init(this);
    }

    public String getProcessName(Context context) {
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfoList = manager.getRunningAppProcesses();
        // The running processes are scanned for the entry whose pid matches this process. If none
        // matches, the method falls through and returns null.
        for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    public static HttpProxyCacheServer getProxy() {
        MyApplication application = (MyApplication) getAppContext();
        // 只在第一次调用时创建 HttpProxyCacheServer，之后复用
        if (application.proxy == null) {
            application.proxy = application.newProxy();
        }
        return application.proxy;
    }

}
