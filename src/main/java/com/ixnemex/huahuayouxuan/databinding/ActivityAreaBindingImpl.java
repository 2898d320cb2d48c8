/*
 * Keeps the area screen's views in step with a ProvinceViewModel through dirty bits. setViewModel
 * and the two observed local fields set bits, and executeBindings clears them and reapplies only
 * the parts those bits cover. Local field 0 is the view model's addressText observable, and it is
 * registered again on each pass so that a new view model or a new field object is the one watched.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.g_card.viewmodel.ProvinceViewModel;
import com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback;

/**
 * Binding for the area picker. The title follows the view model's observable addressText, and a
 * tap on the list layout calls requestFinish.
 */
public class ActivityAreaBindingImpl extends ActivityAreaBinding implements ViewClickCallback.ViewClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root, 1 is the list layout, 2 is the title, 3 is the
        // back_layout include and 4 is the RecyclerView found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"back_layout"},
            new int[] {3},
            new int[] {com.ixnemex.huahuayouxuan.R.layout.back_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.recyclerView_activity_area, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final View.OnClickListener listLayoutClickListener;

    public ActivityAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two ids, 0 and 1, that onFieldChange handles.
        super(bindingComponent, root, 2
            , (BackLayoutBinding) bindings[3]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            );
        // Binding tags are cleared on the views that the bindings touch.
        this.listLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // This is the only click source, so _internalCallbackOnClick ignores its sourceId.
        listLayoutClickListener = new ViewClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning leaves only bit 3, and masks 0xd, 0xc and 0x8 all include it, so the
                // next pass rebinds everything.
                mDirtyFlags = 0x8L;
        }
        backLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        backLayout.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.areaViewModel == variableId) {
            setViewModel((ProvinceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProvinceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 2 marks a new view model, and because addressText is read through it, masks 0xd
            // and 0xc both react to it.
            mDirtyFlags |= 0x4L;
        }
        // BR.areaViewModel is the id notified here, and it must match the check in setVariable.
        notifyPropertyChanged(BR.areaViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the slot that executeBindings passes to updateRegistration for addressText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddressText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeBackLayout((BackLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddressText(ObservableField<String> ViewModelAddressText, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackLayout(BackLayoutBinding BackLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProvinceViewModel viewModel = this.viewModel;
        String viewModelAddressTextAddressText = null;
        ObservableField<String> viewModelAddressText = null;

        // Mask 0xd reruns this section when addressText, the view model or everything changes.
        // With no view model the field stays null, updateRegistration(0, null) drops the observer
        // on any old addressText, and the title is then set to null.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelAddressText = viewModel.addressText;
            }
            updateRegistration(0, viewModelAddressText);

            if (viewModelAddressText != null) {
                viewModelAddressTextAddressText = viewModelAddressText.get();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.backLayout.setViewModel(viewModel);
        }
        // The listener is set only on a full rebind, and it reads the view model at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.listLayout.setOnClickListener(listLayoutClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelAddressTextAddressText);
        }

        // The include's pending bindings run last, after it has received the current view model.
        executeBindingsOn(backLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // The field is read into a local once, so a tap with no view model set is ignored.
        ProvinceViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.requestFinish();
        }
    }
    // bit 0: viewModel.addressText, bit 1: backLayout, bit 2: viewModel, bit 3: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
