/*
 * Binds a card screen layout to its view model by driving the visibility of three views from one
 * observable flag, showError. setViewModel sets bit 0x2, a change of the observed flag sets 0x1,
 * and invalidateAll sets 0x4. executeBindings re-reads the flag whenever any of these bits is set.
 * With no view model the flag counts as false, so the tabs and pager show and the error view stays
 * hidden.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * showError true shows networkAnomalyView and hides the tabs and pager; false does the reverse.
 */
public class FragmentCardBindingImpl extends FragmentCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There is no id table because all four views, the root included, are found by binding
        // tags, which the constructor then clears.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 the tab layout, 2 the view pager and 3 the
        // error view, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which is used for showError.
        super(bindingComponent, root, 1
            , (com.ixnemex.huahuayouxuan.wedgit.NetworkAnomalyView) bindings[3]
            , (com.ixnemex.huahuayouxuan.wedgit.EnhanceTabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.networkAnomalyView.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4 alone and discards any pending bits; 0x4 lies inside the 0x7 mask, so
                // the next pass re-applies every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A value of the wrong type for BR.cardVM fails the cast with ClassCastException, and any
     * other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id BR.cardVM is the viewModel variable.
        if (com.ixnemex.huahuayouxuan.BR.cardVM == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.g_card.viewmodel.CardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_card.viewmodel.CardViewModel ViewModel) {
        // The model is stored before the flag is set, so the pass that requestRebind triggers
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ixnemex.huahuayouxuan.BR.cardVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowError(androidx.databinding.ObservableBoolean ViewModelShowError, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so that id sets 0x1 and returns true to
        // schedule a rebind; any other field id is ignored.
        if (fieldId == com.ixnemex.huahuayouxuan.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowErrorViewVISIBLEViewGONE = 0;
        int viewModelShowErrorViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelShowError = null;
        com.ixnemex.huahuayouxuan.g_card.viewmodel.CardViewModel viewModel = mViewModel;
        boolean viewModelShowErrorGet = false;

        // Any of the bits 0x1, 0x2 or 0x4 means the flag may have changed, so it is read again.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showError
                    viewModelShowError = viewModel.showError;
                }
                // Slot 0 follows whichever showError field the current view model holds; null clears
                // it.
                updateRegistration(0, viewModelShowError);

                // When the view model or its showError is null, the flag stays false.
                if (viewModelShowError != null) {
                    // read viewModel.showError.get()
                    viewModelShowErrorGet = viewModelShowError.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelShowErrorGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read viewModel.showError.get() ? View.VISIBLE : View.GONE
                viewModelShowErrorViewVISIBLEViewGONE = ((viewModelShowErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.showError.get() ? View.GONE : View.VISIBLE
                viewModelShowErrorViewGONEViewVISIBLE = ((viewModelShowErrorGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: showError true gives the error view View.VISIBLE (0) and the tabs and pager
        // View.GONE (8); the two ints always hold opposite values.
        if ((dirtyFlags & 0x7L) != 0) {
            this.networkAnomalyView.setVisibility(viewModelShowErrorViewVISIBLEViewGONE);
            this.tabLayout.setVisibility(viewModelShowErrorViewGONEViewVISIBLE);
            this.viewPager.setVisibility(viewModelShowErrorViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showError
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.showError.get() is false
        flag 4 (0x10L): viewModel.showError.get() is true
        flag 5 (0x20L): viewModel.showError.get() is false
        flag 6 (0x40L): viewModel.showError.get() is true
    flag mapping end*/
}
