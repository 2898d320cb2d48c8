package com.ixnemex.huahuayouxuan.update;

/**
 * 支持检查升级接口
 */
public interface UpgradeListener {
}
