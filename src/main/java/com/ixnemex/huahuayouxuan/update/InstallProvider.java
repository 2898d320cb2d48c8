package com.ixnemex.huahuayouxuan.update;

import androidx.core.content.FileProvider;

/**
 * 安装apk使用的provider
 */
public class InstallProvider extends FileProvider {
}
