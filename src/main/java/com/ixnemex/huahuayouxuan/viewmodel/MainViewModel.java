/*
 * Publishes the chosen tab index, 0 to 4, through one lazily created LiveData that observers get
 * from getPageEvent.
 */
package com.ixnemex.huahuayouxuan.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ixnemex.huahuayouxuan.base.BaseViewModel;

public class MainViewModel extends BaseViewModel {
    MutableLiveData<Integer> pageEvent;

    public void selectTab0() {
        pageEvent.setValue(0);
    }

    public void selectTab1() {
        pageEvent.setValue(1);
    }

    public void selectTab2() {
        pageEvent.setValue(2);

    }

    public void selectTab3() {
        pageEvent.setValue(3);

    }

    public void selectTab4() {
        pageEvent.setValue(4);
    }

    /**
     * getPageEvent must run before any selectTab method, because pageEvent stays null until this
     * first call creates it.
     */
    public MutableLiveData<Integer> getPageEvent() {
        if (pageEvent == null) {
            pageEvent = new MutableLiveData<>();
        }
        return pageEvent;
    }
}
