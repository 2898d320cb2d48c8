/*
 * Empty JCommonService subclass; all behaviour comes from the JPush SDK.
 */
package com.ixnemex.huahuayouxuan;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
