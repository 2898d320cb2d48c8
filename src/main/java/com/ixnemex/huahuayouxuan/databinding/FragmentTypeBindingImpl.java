/*
 * Binds the type-listing fragment's layout to a TypeViewModel. The view model's errorVisible flag
 * decides whether the network-error view or the list and content area is shown, and the search and
 * refresh icons forward their clicks to the view model. Setting the view model, or a change in
 * errorVisible, sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads and
 * clears those bits and updates only what they cover. Clicks go through ViewClickCallback objects
 * that call handle with their source id, and handle reads the current view model at click time.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.g_type.viewmodel.TypeViewModel;
import com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback;
import com.ixnemex.huahuayouxuan.wedgit.NetworkAnomalyView;

public class FragmentTypeBindingImpl extends FragmentTypeBinding implements ViewClickCallback.ViewClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 and 7 of the bindings array are filled by looking up these ids; the lower slots
        // come from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout_fragment_home, 6);
        sViewsWithIds.put(R.id.recyclerView_fragment_type, 7);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    // 0x1: viewModel.errorVisible, 0x2: viewModel, 0x4: all bindings
    private long mDirtyFlags = -1L;

    public FragmentTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 views, with index 0 holding the root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observable slot, which errorVisible uses through
        // updateRegistration(0, ...) and case 0 of onFieldChange.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ListView) bindings[4]
            , (NetworkAnomalyView) bindings[3]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[5]
            , (RecyclerView) bindings[7]
            );
        this.refreshIcon.setTag(null);
        this.searchIcon.setTag(null);
        this.typeList.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.networkAnomalyView.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 tie each callback to a case in handle: mCallback1 goes on the search
        // icon and mCallback2 on the refresh icon.
        mCallback2 = new ViewClickCallback(this, 2);
        mCallback1 = new ViewClickCallback(this, 1);
        // Sets the all-bindings bit so the first executeBindings attaches the click listeners and
        // sets the initial visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them; 0x4 alone is enough because
                // both masks tested in executeBindings (0x7 and 0x4) include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags, and becomes
            // true again after any setter call or field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.typeVM == variableId) {
            setViewModel((TypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model bit makes the next pass re-read errorVisible from the new object and
            // move the observer registration onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.typeVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableBoolean reports its changes as BR._all; returning true makes the base class
     * schedule a rebind, and the 0x1 bit makes that pass refresh the visibilities.
     */
    private boolean onChangeViewModelErrorVisible(ObservableBoolean ViewModelErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelErrorVisibleGet = false;
        int viewModelErrorVisibleViewVISIBLEViewGONE = 0;
        TypeViewModel viewModel = mViewModel;
        int viewModelErrorVisibleViewGONEViewVISIBLE = 0;
        ObservableBoolean viewModelErrorVisible = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.errorVisible
                    viewModelErrorVisible = viewModel.errorVisible;
                }
                // Moves the slot-0 listener onto the current errorVisible, or drops it when the
                // view model or field is null, so changes from a replaced view model no longer
                // reach this binding.
                updateRegistration(0, viewModelErrorVisible);


                if (viewModelErrorVisible != null) {
                    // read viewModel.errorVisible.get()
                    viewModelErrorVisibleGet = viewModelErrorVisible.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelErrorVisibleGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.errorVisible.get() ? View.VISIBLE : View.GONE
                viewModelErrorVisibleViewVISIBLEViewGONE = ((viewModelErrorVisibleGet) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.errorVisible.get() ? View.GONE : View.VISIBLE
                viewModelErrorVisibleViewGONEViewVISIBLE = ((viewModelErrorVisibleGet) ? (View.GONE) : (View.VISIBLE));
        }
        // Click listeners are set only on a full invalidation, because the callbacks are final and
        // never change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.refreshIcon.setOnClickListener(mCallback2);
            this.searchIcon.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.typeList.setVisibility(viewModelErrorVisibleViewGONEViewVISIBLE);
            this.networkAnomalyView.setVisibility(viewModelErrorVisibleViewVISIBLEViewGONE);
            this.contentLayout.setVisibility(viewModelErrorVisibleViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void handle(int sourceId, View view) {
        switch(sourceId) {
            // Refresh icon (mCallback2); like the search case, it does nothing while no view model
            // is set.
            case 2: {
                TypeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.requestMessage();
                }
                break;
            }
            // Search icon (mCallback1).
            case 1: {
                TypeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.triggerSearch();
                }
                break;
            }
        }
    }
}
