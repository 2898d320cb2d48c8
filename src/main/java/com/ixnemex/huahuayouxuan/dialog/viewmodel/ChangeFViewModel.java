/*
 * Holds a list of ChangeFModel options and the LiveData a dialog uses to learn which option is
 * selected and when the user confirms. setItems replaces the contents of the held list,
 * selectCheckedItem reads it, and requestConfirm posts an empty-string event.
 */
package com.ixnemex.huahuayouxuan.dialog.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ixnemex.huahuayouxuan.base.BaseViewModel;
import com.ixnemex.huahuayouxuan.model.ChangeFModel;

import java.util.ArrayList;
import java.util.List;

public class ChangeFViewModel extends BaseViewModel {
    MutableLiveData<ChangeFModel> selectedLive;
    MutableLiveData<String> confirmLive;
    private List<ChangeFModel> items = new ArrayList<>();

    public void setItems(List<ChangeFModel> list) {
        items.clear();
        items.addAll(list);
    }

    // publishes the first checked item, or the first item if none is checked
    public void selectCheckedItem() {
        boolean isChecked = false;
        // The loop stops at the first checked entry, so if two items are checked only the earlier
        // one is posted. The fallback at index 0 expects setItems to have supplied at least one
        // item.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isChecked()) {
                isChecked = true;
                selectedLive.setValue(items.get(i));
                break;
            }
        }
        if (!isChecked) {
            selectedLive.setValue(items.get(0));
        }
    }

    public MutableLiveData<ChangeFModel> getSelectedLive() {
        if (selectedLive == null) {
            selectedLive = new MutableLiveData<>();
        }
        return selectedLive;
    }

    public MutableLiveData<String> getConfirmLive() {
        if (confirmLive == null) {
            confirmLive = new MutableLiveData<>();
        }
        return confirmLive;
    }

    public void requestConfirm() {
        confirmLive.setValue("");
    }
}
