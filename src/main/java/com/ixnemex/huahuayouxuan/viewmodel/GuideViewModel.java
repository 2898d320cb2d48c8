/*
 * Adds nothing to BaseViewModel; it exists only as a distinct view model type.
 */
package com.ixnemex.huahuayouxuan.viewmodel;

import com.ixnemex.huahuayouxuan.base.BaseViewModel;

public class GuideViewModel extends BaseViewModel {
}
