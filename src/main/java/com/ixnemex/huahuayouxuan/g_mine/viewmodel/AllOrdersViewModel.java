/*
 * Only sets the header title of the all-orders screen; it loads no data itself.
 */
package com.ixnemex.huahuayouxuan.g_mine.viewmodel;

import com.ixnemex.huahuayouxuan.base.BackViewModel;

public class AllOrdersViewModel extends BackViewModel {

    public AllOrdersViewModel(){
        this.title2.set("全部订单");
    }
}
