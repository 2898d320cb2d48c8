/*
 * Declares an empty view model that only inherits BaseViewModel's behavior.
 */
package com.ixnemex.huahuayouxuan.g_home.viewmodel;

import com.ixnemex.huahuayouxuan.base.BaseViewModel;

public class ItemHomeViewModel extends BaseViewModel {}
