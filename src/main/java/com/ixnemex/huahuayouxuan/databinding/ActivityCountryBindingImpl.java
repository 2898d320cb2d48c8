/*
 * Binds the country layout to a CountryViewModel. The only wired behaviour is a click on
 * actionImage, whose ViewClickCallback carries id 1 and leads through handle to requestClose.
 * countryList and indexLayout are looked up by resource id and receive no bindings here.
 * mDirtyFlags uses bit 0x2 for a full refresh and 0x1 for a new viewModel, guarded by the object
 * lock.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.wedgit.indexbar.IndexLayout;

public class ActivityCountryBindingImpl extends ActivityCountryBinding implements com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback.ViewClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list and the index bar are found by id and placed in slots 2 and 3 of the four-entry
        // bindings array.
        sViewsWithIds.put(R.id.countryList, 2);
        sViewsWithIds.put(R.id.indexLayout, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    private final View.OnClickListener mCallback1;

    public ActivityCountryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, actionImage at 1, then the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (IndexLayout) bindings[3]
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.actionImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 1);
        // Sets mDirtyFlags to 0x2 so the first pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.countryViewModel is the id assigned to the viewModel variable; other ids return false.
        if (BR.countryViewModel == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.g_mine.login.viewmodel.CountryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_mine.login.viewmodel.CountryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Only bit 0x1 is set, and executeBindings tests only 0x2, so the resulting pass
            // changes no view. The new viewModel matters because handle reads it on the next
            // click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.countryViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags together under the lock, so no bit set in between is
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2 and the listener is attached. After
        // setViewModel alone they are 0x1, and nothing is done.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionImage.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void handle(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixnemex.huahuayouxuan.g_mine.login.viewmodel.CountryViewModel viewModel = mViewModel;


        // With no viewModel set, the click is dropped. sourceId is not checked, since mCallback1
        // is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != null;
        if (viewModelJavaLangObjectNull) {


            viewModel.requestClose();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
