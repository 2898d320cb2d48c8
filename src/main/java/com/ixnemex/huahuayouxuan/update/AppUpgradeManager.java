/*
 * Singleton that asks the server for a newer app version, downloads the APK with the system
 * DownloadManager and launches its installer. register must run first: it stores the context and
 * registers receivers for download completion and notification taps. checkUpdate requests version
 * info; a newer version is saved and shown in an UpdateDialog, whose confirm reaches onConfirm and
 * then startDownload. A ContentObserver starts a one-second progress poll that feeds the
 * main-thread handler, and the completion receiver sends the file path there for a signature check
 * and install. unregister undoes registration and drops the context.
 */
package com.ixnemex.huahuayouxuan.update;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.disposable.DefaultApiClient;
import com.ixnemex.huahuayouxuan.base.util.LoadingDialog;
import com.ixnemex.huahuayouxuan.base.util.LoadingDialogUtil;
import com.ixnemex.huahuayouxuan.base.util.SignUtil;
import com.ixnemex.huahuayouxuan.base.util.ToastUtil;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;
import com.ixnemex.huahuayouxuan.util.NetworkUtil;

import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class AppUpgradeManager
        implements UpgradeListener, UpdateConfirmListener {

    /**
     * volatile makes the instance written inside the synchronized block visible to threads that
     * read it in the unlocked first check of getInstance.
     */
    private static volatile AppUpgradeManager instance = null;
    //下载管理
    private DownloadManager downloadManager;
    //下载完成Receiver
    private DownloadCompleteReceiver downloadReceiver = new DownloadCompleteReceiver();
    //下载通知栏
    private NotificationClickReceiver notificationReceiver = new NotificationClickReceiver();
    //版本更新及下载详情
    private UpdateInfo upgradeInfo;
    //下载监听器
    private DownloadObserver downloadObserver;
    //下载路径
    private String downloadPath;
    //apk路径
    private String apkPath;
    //下载进度更新任务
    private ScheduledExecutorService scheduler;
    private LoadingDialog loadingDialog;
    //更新弹框
    private UpdateDialog upgradeDialog;
    /**
     * Guards register and unregister so receivers are registered at most once and unregistered
     * only while registered; showUpgradeDialog also refuses to show while this is false.
     */
    private boolean registered = false;
    private Context context;
    /**
     * When true, toasts and the loading dialog are suppressed and an ignored version is not
     * offered; checkUpdate resets it to false.
     */
    private boolean silent = false;

    /**
     * Bound to the main looper, so install and notification work run on the UI thread whatever
     * thread sent the message; what 1 carries an APK path in obj, and what 2 carries downloaded
     * and total bytes in arg1 and arg2.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                apkPath = (String) msg.obj;
                installApk();
            } else if (msg.what == 2) {
                int progress = msg.arg1;
                int total = msg.arg2;
                // queryProgress returns -1 for both values when there is no row, and
                // DownloadManager reports total -1 until the size is known, so the guard skips
                // those ticks. The float cast avoids integer division: 512 of 2048 bytes gives 512
                // / 2048.0 * 100 = rate 25.
                if (progress >= 0 && total > 0) {
                    int rate = (int) (progress / (float) total * 100);
                    String title = "最新版本:" + upgradeInfo.getVersion();
                    NotificationHelper.showProgressNotification(context, title, rate);
                }
            }
        }
    };

    private Runnable progressUpdater = () -> refreshProgress();

    /**
     * Reached when the server version is not newer. It also deletes any APK left at downloadPath,
     * so a later download starts fresh, and it needs the downloadPath that requestUpgradeInfo sets
     * before the request.
     */
    private void onAlreadyLatest() {
        if (!silent)
            ToastUtil.showToast(context, "已是最新版本");

        // 删除旧的安装包
        File file = new File(downloadPath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Needs context, downloadPath and upgradeInfo from an earlier requestUpgradeInfo. It tries in
     * order: reuse an already downloaded APK of the target version, then skip if the saved
     * download task is still active, and otherwise enqueue a new download and save its id.
     */
    private void startDownload() {
        // 网络类型判断
        if (!NetworkUtil.isNetworkAvailable()) {
            if (!silent)
                ToastUtil.showToast(context, "无网络连接");
            return;
        }

        // apk 安装包已经下载过了
        File localAPK = new File(downloadPath);
        if (localAPK.exists()) {
            // Only versionName is used from this archive info; a null result, as for a file that
            // cannot be parsed as a package, falls through to deletion and a fresh download.
            PackageInfo downApkInfo =
                    context.getPackageManager().getPackageArchiveInfo(downloadPath, PackageManager.GET_ACTIVITIES);
            String downApkVersion = "";
            if (downApkInfo != null) {
                downApkVersion = downApkInfo.versionName;
                if (upgradeInfo.getVersion().equals(downApkVersion)) {
                    // 已下载同版本，直接安装
                    handler.obtainMessage(1, downloadPath).sendToTarget();
                    return;
                }
            }
        }

        // 如果存在就删除旧的apk
        File file = new File(downloadPath);
        // A file of another version, or one that is not a readable APK, is removed so the new
        // download can be written to the same path.
        if (file.exists()) {
            file.delete();
        }

        if (downloadManager == null)
            //获取下载管理对象并进行下载操作
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

        DownloadManager.Query query = new DownloadManager.Query();
        // 设置过滤条件返回符合条件的下载项
        query.setFilterById(DownloadPrefs.getDownloadId(context));
        //查询下载信息
        Cursor cursor = downloadManager.query(query);
        // 判断cursor是否为空
        if (cursor != null && cursor.moveToFirst()) {
            // A saved id whose task is running, pending or paused means a download is already
            // under way, and returning avoids enqueuing a second copy; a missing row, as after
            // clearDownloadId, lets a new download start.
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            //判断是否在下载或等待
            if (DownloadManager.STATUS_RUNNING == status || DownloadManager.STATUS_PENDING == status || DownloadManager.STATUS_PAUSED == status) {
                //不再执行下载，等待完成
                cursor.close();
                return;
            }
        }

        if (cursor != null)
            cursor.close();

        // Created once and kept until unregister; its constructor also creates the scheduler.
        if (downloadObserver == null)
            downloadObserver = new DownloadObserver();

        //注册ContentObserver
        registerDownloadObserver();

        //创建下载请求
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(upgradeInfo.getDownloadUrl()));
        request.setTitle("最新版本:" + upgradeInfo.getVersion());
        request.setDescription(upgradeInfo.getContent());
        request.setVisibleInDownloadsUi(true);
        //不允许漫游状态下载
        request.setAllowedOverRoaming(false);
        //允许移动网络和WiFi下载
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setMimeType("application/vnd.android.package-archive");
        //不显示系统下载通知
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        //允许媒体扫描，根据下载的文件类型被加入相册、音乐等媒体库
        request.allowScanningByMediaScanner();
        // The destination is set only when external storage is mounted. The name comes from
        // ApkFileNames.getApkFileName, the same call that builds downloadPath, so the reuse check
        // above looks at this file. When storage is not mounted, DownloadManager's default
        // location is used.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String apkFileName = ApkFileNames.getApkFileName();
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, apkFileName);
        }

        // The id is persisted so the completion receiver, the notification receiver and the next
        // startDownload can recognise this task.
        long downloadId = downloadManager.enqueue(request);
        DownloadPrefs.saveDownloadId(context, downloadId);
    }

    private AppUpgradeManager() {
    }

    /**
     * Double-checked locking: the unlocked check skips synchronization once the instance exists,
     * and the second check inside the lock keeps two racing threads from each creating an
     * instance.
     */
    public static AppUpgradeManager getInstance() {
        if (null == instance) {
            synchronized (AppUpgradeManager.class) {
                if (null == instance) {
                    instance = new AppUpgradeManager();
                }
            }
        }
        return instance;
    }

    /**
     * Passing handler makes onChange run on the main looper. Constructing this observer also
     * replaces scheduler with a new single-thread executor.
     */
    private class DownloadObserver extends ContentObserver {

        DownloadObserver() {
            super(handler);
            scheduler = Executors.newSingleThreadScheduledExecutor();
        }

        /**
         * Each change notification on the downloads URI schedules progressUpdater to run at once
         * and then every second on the scheduler thread.
         */
        @Override
        public void onChange(boolean selfChange) {
            //通知计划任务每一秒刷新进度条
            scheduler.scheduleAtFixedRate(progressUpdater, 0, 1, TimeUnit.SECONDS);
        }
    }

    /**
     * 安装apk
     */
    private void installApk() {
        if (TextUtils.isEmpty(apkPath)) {
            ToastUtil.showToast(context, "App安装文件不存在");
            return;
        }

        // apkPath is either downloadPath or the COLUMN_LOCAL_URI string from DownloadManager.
        // Uri.parse(...).getPath() yields a file path for both: a file URI loses its scheme, and a
        // plain absolute path stays as it is.
        File file = new File(Uri.parse(apkPath).getPath());
        if (!file.exists()) {
            ToastUtil.showToast(context, "App安装文件不存在");
            return;
        }

        // A file whose package name or signing certificates differ from the running app is deleted
        // instead of being offered for install.
        if (!matchesInstalledSignature(file)) {
            file.delete();
            ToastUtil.showToast(context, "App安装文件校验失败");
            return;
        }

        Intent install = new Intent();
        // NEW_TASK is required because context need not be an Activity.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        install.setAction(Intent.ACTION_VIEW);

        Uri localUri;
        //判断是否是AndroidN以及更高的版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            localUri = FileProvider.getUriForFile(context, "com.ixnemex.huahuayouxuan.provider", file);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            localUri = Uri.fromFile(file);
        }

        install.setDataAndType(localUri, "application/vnd.android.package-archive");

        try {
            context.startActivity(install);
        } catch (ActivityNotFoundException anfe) {
        }
    }

    /**
     * 校验安装包的包名与签名是否与当前应用一致
     */
    private boolean matchesInstalledSignature(File file) {
        // Package name and signatures must both match, and either side having no signatures fails.
        // Signatures are compared as sets, so order does not matter: the same certificates in
        // reverse order still match.
        PackageManager pm = context.getPackageManager();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                || !context.getPackageName().equals(archiveInfo.packageName)) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installedInfo.signatures == null || installedInfo.signatures.length == 0) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(installedInfo.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archiveInfo.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void registerDownloadObserver() {
        if (downloadObserver != null) {
            // notifyForDescendants is false, so only changes reported on this exact URI reach the
            // observer.
            context.getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), false, downloadObserver);
        }
    }

    /**
     * Registered for ACTION_DOWNLOAD_COMPLETE and acts only on the download id saved by
     * startDownload. On success it refreshes the notification to its final state and sends the
     * local file URI to the handler for install; on any other status it shows a toast.
     */
    class DownloadCompleteReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // downloadManager is created inside startDownload, so a completion broadcast that
            // arrives before any download started here is ignored.
            if (null == downloadManager) {
                return;
            }

            // 获取当前下载任务的 id
            long receivedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L);
            // A missing extra reads as 0 and a missing saved id as the stored fallback, so
            // completions of other download tasks are dropped.
            long downloadId = DownloadPrefs.getDownloadId(context);
            if (receivedId != downloadId) { // 过滤其他下载任务
                return;
            }

            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            Cursor cursor = downloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                if (DownloadManager.STATUS_SUCCESSFUL == status) {//下载完成
                    // 进度通知置为结束状态
                    refreshProgress();

                    // 下载文件的uri
                    String uriString = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    handler.obtainMessage(1, uriString).sendToTarget();
                } else {
                    // Uses the manager's context for the toast, because the receiver's context
                    // parameter shadows that field.
                    ToastUtil.showToast(AppUpgradeManager.this.context, "下载失败");
                }

                // The saved id is cleared on success or failure, so the next startDownload finds
                // no active task and enqueues afresh; the id stays when the query returns no row.
                DownloadPrefs.clearDownloadId(context);
            }
            if (cursor != null)
                cursor.close();
        }
    }

    public class NotificationClickReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A DownloadManager click opens the list only when one of its ids equals the saved
            // download id; for example, ids {7, 9} with saved id 9 open it once, then the loop
            // stops.
            long[] extraID = intent.getLongArrayExtra(DownloadManager.EXTRA_NOTIFICATION_CLICK_DOWNLOAD_IDS);
            long downloadId = DownloadPrefs.getDownloadId(context);
            if (null == extraID || extraID.length == 0) {
                openDownloads(AppUpgradeManager.this.context);
                return;
            }

            for (long eId : extraID) {
                if (eId == downloadId) {
                    openDownloads(AppUpgradeManager.this.context);
                    break;
                }
            }
        }

        /**
         * 打开系统下载列表
         */
        private void openDownloads(Context context) {
            Intent view = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
            // The context may be an application context, which needs NEW_TASK to start an
            // activity.
            view.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(view);
        }

    }

    /**
     * context is stored before the registered check, so a repeat call still swaps in the newer
     * context. Receivers are registered on the application context and so outlive the passed one;
     * unregister must be called later to remove them.
     */
    public void register(Context context) {
        this.context = context;

        if (registered) {
            return;
        }

        registered = true;
        //注册BroadcastReceiver
        context.getApplicationContext().registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // The progress notification's tap ("action.click.notification", no ids) opens the downloads
        // list as a tap on DownloadManager's own notification does.
        IntentFilter clicks = new IntentFilter(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        clicks.addAction("action.click.notification");
        // From API 33 the receiver is registered as not exported, so only this app's broadcasts
        // and system ones reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.getApplicationContext().registerReceiver(notificationReceiver, clicks, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.getApplicationContext().registerReceiver(notificationReceiver, clicks);
        }
    }

    /**
     * Entry point for a user-started check: it clears silent so toasts and the loading dialog
     * show, then starts the request; the dialog is dismissed when the response or an error
     * arrives.
     */
    public void checkUpdate(Context context) {
        silent = false;
        loadingDialog = LoadingDialogUtil.createLoadingDialog(context);
        LoadingDialogUtil.showDialog(loadingDialog);
        requestUpgradeInfo();
    }

    /**
     * Compares dotted version names segment by segment as integers. Installed 1.9 against server
     * 1.10 gives 10 > 9, so true. Installed 1.2 against 1.2.1 matches both segments, then returns
     * true at the installed name's last segment because the server name is longer. Installed 1.2.1
     * against 1.2 returns false at the server name's last segment.
     */
    private boolean isNewerVersion(UpdateInfo updateInfo) {
        if (updateInfo == null) {
            return false;
        }

        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String oldVerName = packageInfo.versionName;
            String newVersName = updateInfo.getVersion();
            if (oldVerName.equals(newVersName)) {
                return false;
            }

            String[] oldVer = oldVerName.split("\\.");
            String[] newVer = newVersName.split("\\.");
            int length = oldVer.length > newVer.length ? newVer.length : oldVer.length;
            for (int i = 0; i < length; i++) {
                int oldInt = Integer.parseInt(oldVer[i]);
                int newInt = Integer.parseInt(newVer[i]);
                if (newInt > oldInt) {
                    return true;
                }

                if (newInt < oldInt) {
                    return false;
                }

                if (oldVer.length > newVer.length && i == newVer.length - 1) {
                    return false;
                }

                if (oldVer.length < newVer.length && i == oldVer.length - 1) {
                    return true;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Reached when every compared segment is equal but the strings differ, such as 1.02
        // against 1.2, or when the package lookup fails; both count as not newer.
        return false;
    }

    /**
     * Builds downloadPath in the public Downloads directory from ApkFileNames.getApkFileName. It
     * then posts a signed JSON request holding uid (only when logged in), client and appid. The
     * response handler merges the change items into content and then either saves and shows the
     * upgrade dialog or calls onAlreadyLatest.
     */
    private void requestUpgradeInfo() {
        // 未连接网络，不能查询版本信息
        if (!NetworkUtil.isNetworkAvailable()) {
            if (!silent) {
                LoadingDialogUtil.dismissDialog(loadingDialog);
                ToastUtil.showToast(context, "无网络连接");
            }
            return;
        }

        String apkFileName = ApkFileNames.getApkFileName();
        String defaultDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        if (!defaultDirectory.endsWith(File.separator)) {
            defaultDirectory += File.separator;
        }

        downloadPath = defaultDirectory + apkFileName;

        Map<String, Object> objectMap = new HashMap<>();
        if (UserSession.isLoggedIn())
            objectMap.put("uid", UserSession.getUserId());
        objectMap.put("client", "android");
        objectMap.put("appid", 1);
        String json = new Gson().toJson(objectMap);

        DefaultApiClient client = new DefaultApiClient();
        client.subscribe(new DisposableObserver<UpdateInfo>() {
            @Override
            public void onError(Throwable e) {
                // On error only the loading dialog closes, and upgradeInfo stays as it was.
                if (!silent)
                    LoadingDialogUtil.dismissDialog(loadingDialog);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(UpdateInfo updateInfo) {
                if (!silent)
                    LoadingDialogUtil.dismissDialog(loadingDialog);
                if (null != updateInfo) {
                    // Joins the change items with a newline between each pair and none at the end,
                    // so the items "fix" and "speed" become "fix\nspeed".
                    List<String> items = updateInfo.getItems();
                    StringBuilder log = new StringBuilder();
                    for (int i = 0; i < items.size(); i++) {
                        if (i == items.size() - 1) {
                            log.append(items.get(i));
                        } else {
                            log.append(items.get(i)).append("\n");
                        }
                    }
                    updateInfo.setContent(log.toString());

                    // upgradeInfo is set before showUpgradeDialog, which reads it; startDownload
                    // later uses it for the URL and version.
                    if (isNewerVersion(updateInfo)) {
                        DownloadPrefs.saveUpgradeInfo(context, updateInfo);
                        upgradeInfo = updateInfo;
                        showUpgradeDialog();
                    } else {
                        onAlreadyLatest();
                    }
                }
            }
        }, client.getService().getVersion(SignUtil.buildSignedParamsAlt(json), json));
    }

    private void unregisterDownloadObserver() {
        if (downloadObserver != null) {
            context.getContentResolver().unregisterContentObserver(downloadObserver);
        }
    }

    /**
     * Runs on the scheduler thread and in the completion receiver; queryProgress reads
     * downloadManager, so startDownload must have created it.
     */
    private void refreshProgress() {
        //查询进度
        int[] bytesAndStatus = queryProgress(DownloadPrefs.getDownloadId(context));
        //发送handler消息
        handler.sendMessage(handler.obtainMessage(2, bytesAndStatus[0], bytesAndStatus[1]));
    }

    /**
     * Reverses register: it removes both receivers and the content observer, stops the progress
     * poll, and drops context and the observer. A second call does nothing because registered is
     * then false.
     */
    public void unregister() {
        if (!registered) {
            return;
        }

        if (downloadReceiver != null) {
            context.getApplicationContext().unregisterReceiver(downloadReceiver);
        }

        if (notificationReceiver != null) {
            context.getApplicationContext().unregisterReceiver(notificationReceiver);
        }

        unregisterDownloadObserver();

        if (scheduler != null) {
            // shutdownNow cancels the fixed-rate progress tasks; the next DownloadObserver creates
            // a new scheduler.
            scheduler.shutdownNow();
            scheduler = null;
        }

        registered = false;
        this.context = null;
        downloadObserver = null;
    }

    /**
     * Needs register and a saved upgradeInfo. An ignored version is skipped only when silent, so a
     * user-started check shows it anyway.
     */
    public void showUpgradeDialog() {
        if (!registered) {
            return;
        }

        if (upgradeInfo == null) {
            return;
        }

        if (DownloadPrefs.getIgnoredVersionName(context).equals(upgradeInfo.getVersion()) && silent) {
            return;
        }

        upgradeDialog = new UpdateDialog(context, R.style.CommonDialog, upgradeInfo, this);
        upgradeDialog.show();
    }

    /**
     * On a mobile data connection the user must confirm in an AlertDialog before startDownload
     * runs; otherwise the download starts at once.
     */
    @Override
    public void onConfirm(Context context) {
        if (NetworkUtil.isMobileConnected(context)) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setTitle("提示");
            alertDialog.setMessage("您当前处于数据网络，继续下载？")
                    .setPositiveButton("下载", (dialog, which) -> {
                        dialog.dismiss();
                        startDownload();
                    })
                    .setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
            alertDialog.create().show();
        } else {
            startDownload();
        }
    }


    /**
     * 通过Query查询下载进度
     *
     * @param id 下载ID
     */
    private int[] queryProgress(long id) {
        // The -1 defaults are returned when there is no row for the id, as after the saved id is
        // cleared, and the handler treats them as no progress to show.
        int[] bytesAndStatus = new int[]{-1, -1, 0};

        // 构造查询对象
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(id);
        Cursor cursor = null;

        try {
            cursor = downloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                // 进度
                bytesAndStatus[0] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                // 总计
                bytesAndStatus[1] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            }
        } finally {
            // Closed in finally, so an exception from getColumnIndexOrThrow still releases the
            // cursor.
            if (cursor != null) {
                cursor.close();
            }
        }

        return bytesAndStatus;
    }
}
