/*
 * Static helpers that keep update state in preferences through PreferenceHelper: the active
 * download task id, the latest upgrade's content, URL and version name, and a read of an ignored
 * version name.
 */
package com.ixnemex.huahuayouxuan.update;

import android.content.Context;

import com.ixnemex.huahuayouxuan.base.util.PreferenceUtil.PreferenceHelper;

public final class DownloadPrefs {

    // 保存安装包下载任务ID
    private static final String DL_ID = "download_task_id";
    // 保存已忽略版本的version name
    private static final String IGNORE_VERSION_NAME = "ignore_version_name";
    // 保存安装包最新版本的version name
    private static final String VERSION_NAME = "version_name";
    // 保存安装包最新版本的下载连接
    private static final String URL = "url";
    // 保存安装包最新版本的功能点描述
    private static final String FEATURE = "feature";

    /**
     * A null info is ignored, which leaves earlier values in place.
     */
    public static void saveUpgradeInfo(Context context, UpdateInfo updateInfo) {
        if (updateInfo == null) {
            return;
        }

        PreferenceHelper.put(context, FEATURE, updateInfo.getContent());
        PreferenceHelper.put(context, URL, updateInfo.getDownloadUrl());
        PreferenceHelper.put(context, VERSION_NAME, updateInfo.getVersion());
    }

    public static String getIgnoredVersionName(Context context) {
        return PreferenceHelper.getString(context, IGNORE_VERSION_NAME);
    }

    public static void clearDownloadId(Context context) {
        PreferenceHelper.remove(context, DL_ID);
    }

    public static void saveDownloadId(Context context, long dlId) {
        PreferenceHelper.putLong(context, DL_ID, dlId);
    }

    /**
     * Returns -12306L when no id is stored. Callers compare the result with broadcast ids and
     * query DownloadManager with it, so clearing the id makes the next lookup find no task.
     */
    public static long getDownloadId(Context context) {
        return PreferenceHelper.getLong(context, DL_ID, -12306L);
    }
}
