/*
 * View-model state for a screen with a back bar: two lazily created LiveData channels for toast
 * and dialog text, plus observable title, subtitle, visibility and badge fields for data binding.
 * The get methods create each channel on first call, and the clear methods reset it to an empty
 * string. The close channel fires when the back arrow (onLeftClick) is tapped, and screens finish
 * on it; the right-click channel fires when the bar's right text (subtitle) is tapped.
 */
package com.ixnemex.huahuayouxuan.base;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

public class BackViewModel extends BaseViewModel {
    public MutableLiveData<String> toast;
    public MutableLiveData<String> dialog;
    public MutableLiveData<String> closeEvent;
    public MutableLiveData<String> rightClickEvent;

    public ObservableField<String> title2 = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableBoolean visible = new ObservableBoolean();

    public ObservableInt badgeCount = new ObservableInt();

    /**
     * Requires getToast to have run first, because toast starts out null.
     */
    public void clearToast() {
        toast.setValue("");
    }

    @NonNull
    public MutableLiveData<String> getToast() {
        if (toast == null) {
            toast = new MutableLiveData<>();
        }
        return toast;
    }

    @NonNull
    public MutableLiveData<String> getDialog() {
        if (dialog == null) {
            dialog = new MutableLiveData<>();
        }
        return dialog;
    }

    /**
     * Requires getDialog to have run first, because dialog starts out null.
     */
    public void clearDialog() {
        dialog.setValue("");
    }

    @NonNull
    public MutableLiveData<String> getCloseEvent() {
        if (closeEvent == null) {
            closeEvent = new MutableLiveData<>();
        }
        return closeEvent;
    }

    /**
     * Back arrow of the title bar: asks the screen to close.
     */
    public void onLeftClick() {
        getCloseEvent().setValue("");
    }

    @NonNull
    public MutableLiveData<String> getRightClickEvent() {
        if (rightClickEvent == null) {
            rightClickEvent = new MutableLiveData<>();
        }
        return rightClickEvent;
    }

    /**
     * Right text of the title bar (e.g. 保存, 删除): the screen decides what it does.
     */
    public void onRightClick() {
        getRightClickEvent().setValue("");
    }
}
