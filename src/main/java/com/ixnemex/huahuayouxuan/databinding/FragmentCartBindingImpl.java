/*
 * Binds the cart screen's views to a CartViewModel: it watches six observable fields of the model,
 * turns them into texts and visibilities, and routes four button clicks back to model methods. A
 * field change, a new model or a full invalidate sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object's lock and updates only the
 * views whose inputs are dirty. A new model makes every field be re-read and moves the listeners
 * onto its observables. Clicks reach handle through four ViewClickCallback instances, each tagged
 * with a source id.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;

/**
 * The cart binding uses one bit of mDirtyFlags per input. 0x1 is settleText, 0x2 editText, 0x4
 * empty, 0x8 networkError, 0x10 totalPrice, 0x20 settleVisible, 0x40 the view model itself, and 0x80 a
 * full invalidate. Bits from 0x100 upward record which branch of a conditional was taken.
 */
public class FragmentCartBindingImpl extends FragmentCartBinding implements com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback.ViewClickHandler {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression. They sit after the bound views, at
        // array slots 13 to 17, so that mapBindings can hand them to the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_layout, 13);
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.empty_icon, 15);
        sViewsWithIds.put(R.id.recommend_list, 16);
        sViewsWithIds.put(R.id.checkAll, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 18-slot array: bound views at 0 to
        // 12 and id-only views at 13 to 17. These match the indices the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must agree with the view type at its slot. If the layout and this code disagree, a
     * ClassCastException is thrown here.
     */
    private FragmentCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields whose listeners this binding manages, one per
        // local field id 0 to 5 used in onFieldChange and updateRegistration. The argument order
        // must match the superclass constructor exactly. Several parameters share a type, so a
        // swap would still compile.
        super(bindingComponent, root, 6
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ixnemex.huahuayouxuan.wedgit.NetworkAnomalyView) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // The tags on these views were only needed for mapBindings to find them, so they are
        // cleared once the views are captured.
        this.editButton.setTag(null);
        this.backButton.setTag(null);
        this.bottomBar.setTag(null);
        this.totalLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.anomalyView.setTag(null);
        this.cartList.setTag(null);
        this.refreshLayout.setTag(null);
        this.priceFont.setTag(null);
        this.searchButton.setTag(null);
        this.settleButton.setTag(null);
        this.totalPriceFont.setTag(null);
        this.hintText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Each callback carries the source id that handle switches on: 1 is editButton (the edit
        // toggle that shows editText), 2 back, 3 search and 4 settle.
        mCallback2 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 2);
        mCallback4 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 4);
        mCallback1 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 1);
        mCallback3 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 3);
        // The field initializer set mDirtyFlags to all ones. This call replaces that with just the
        // full-invalidate bit and schedules the first pass, which binds every view. It must run
        // after the callbacks are created, because that first pass hands them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing loses nothing: 0x80 is part of every mask that
        // executeBindings tests against input bits, so any other pending bit would be covered
        // anyway.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any bit left in mDirtyFlags means no pass has run since the last change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the cartVM variable id is accepted. Any other id returns false and leaves the
        // binding unchanged. A non-CartViewModel object makes the cast throw ClassCastException.
        if (BR.cartVM == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.g_cart.viewmodel.CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_cart.viewmodel.CartViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the next pass sees the new model.
        // Bit 0x40 is in all six field masks, so every field is re-read and re-registered.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.cartVM);
        super.requestRebind();
    }

    /**
     * The base class calls this from the listener registered under a local field id. The ids
     * follow the updateRegistration calls in executeBindings, from 0 for settleText to 5 for
     * settleVisible. Returning true makes the base class request a rebind, and unknown ids return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSettleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEditText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelNetworkError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSettleVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSettleText(androidx.databinding.ObservableField<java.lang.String> ViewModelSettleText, int fieldId) {
        // ObservableField and ObservableBoolean report their own value changes with BR._all, so
        // only that id marks the field dirty. Any other property id is ignored. The five handlers
        // below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditText(androidx.databinding.ObservableField<java.lang.String> ViewModelEditText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(androidx.databinding.ObservableBoolean ViewModelEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetworkError(androidx.databinding.ObservableBoolean ViewModelNetworkError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettleVisible(androidx.databinding.ObservableBoolean ViewModelSettleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a change that arrives while this
        // pass runs sets a fresh bit. That change is then handled by the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every input starts as null or false. With no model, or with a model whose field is null,
        // texts bind to null and each flag counts as false.
        java.lang.String viewModelSettleTextGet = null;
        java.lang.String viewModelPriceGet = null;
        java.lang.String viewModelEditTextGet = null;
        boolean viewModelEmptyGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSettleText = null;
        boolean viewModelSettleVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelEmpty = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditText = null;
        // Read once, so the whole pass works from one model even if the field is replaced during
        // the pass.
        com.ixnemex.huahuayouxuan.g_cart.viewmodel.CartViewModel viewModel = this.viewModel;
        boolean viewModelNetworkErrorGet = false;
        androidx.databinding.ObservableBoolean viewModelSettleVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        androidx.databinding.ObservableBoolean viewModelNetworkError = null;
        boolean viewModelEmptyOrNetworkError = false;
        int viewModelEmptyViewGONEViewVISIBLE = 0;
        int viewModelEmptyViewVISIBLEViewGONE = 0;
        int viewModelNetworkErrorViewGONEViewVISIBLE = 0;
        int viewModelNetworkErrorViewVISIBLEViewGONE = 0;
        int viewModelSettleVisibleViewVISIBLEViewGONE = 0;
        int viewModelEmptyOrNetworkErrorViewGONEViewVISIBLE = 0;

        // When no input bit is set, all reading is skipped.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is the settleText bit plus the view-model and invalidate bits. Replacing the view
            // model re-reads every field from the new one. The same pattern holds for the 0xc2,
            // 0xcc, 0xd0 and 0xe0 masks.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        viewModelSettleText = viewModel.settleText;
                    }
                    // Moves the listener for local field 0 to this observable and drops the one on
                    // the previous model's field. With a null model or field, it only removes the
                    // old listener.
                    updateRegistration(0, viewModelSettleText);

                    if (viewModelSettleText != null) {
                        viewModelSettleTextGet = viewModelSettleText.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        viewModelEditText = viewModel.editText;
                    }
                    updateRegistration(1, viewModelEditText);

                    if (viewModelEditText != null) {
                        viewModelEditTextGet = viewModelEditText.get();
                    }
            }
            // This mask also includes the networkError bit. The bottom bar depends on both flags,
            // so isEmpty must be re-read when only networkError changes.
            if ((dirtyFlags & 0xccL) != 0) {

                    if (viewModel != null) {
                        viewModelEmpty = viewModel.isEmpty;
                    }
                    updateRegistration(2, viewModelEmpty);

                    if (viewModelEmpty != null) {
                        viewModelEmptyGet = viewModelEmpty.get();
                    }
                // The bits recorded here and in the later branches mark which side of each
                // condition was taken. Only 0x10000, the not-empty side, is tested later in this
                // pass.
                if((dirtyFlags & 0xccL) != 0) {
                    if(viewModelEmptyGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // cartList and totalLayout depend on isEmpty alone, so their values use the
                // narrower 0xc4 mask.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelEmptyGet) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    // Example: isEmpty true gives GONE for the first value and VISIBLE for the
                    // second, so cartList hides and totalLayout shows. False reverses both.
                    viewModelEmptyViewGONEViewVISIBLE = ((viewModelEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    viewModelEmptyViewVISIBLEViewGONE = ((viewModelEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        viewModelNetworkError = viewModel.networkError;
                    }
                    updateRegistration(3, viewModelNetworkError);

                    if (viewModelNetworkError != null) {
                        viewModelNetworkErrorGet = viewModelNetworkError.get();
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelNetworkErrorGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // Example: networkError true hides refreshLayout and shows anomalyView. False
                    // reverses them.
                    viewModelNetworkErrorViewGONEViewVISIBLE = ((viewModelNetworkErrorGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    viewModelNetworkErrorViewVISIBLEViewGONE = ((viewModelNetworkErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        viewModelPrice = viewModel.totalPrice;
                    }
                    updateRegistration(4, viewModelPrice);

                    if (viewModelPrice != null) {
                        viewModelPriceGet = viewModelPrice.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        viewModelSettleVisible = viewModel.settleVisible;
                    }
                    updateRegistration(5, viewModelSettleVisible);

                    if (viewModelSettleVisible != null) {
                        viewModelSettleVisibleGet = viewModelSettleVisible.get();
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelSettleVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    viewModelSettleVisibleViewVISIBLEViewGONE = ((viewModelSettleVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // the network error flag is only needed when the cart is not empty
        if ((dirtyFlags & 0x10000L) != 0) {

                // Example: suppose only isEmpty changed (dirty 0x4) and it is now false. The 0xc8
                // block above did not run, so networkError is read and re-registered here, giving
                // the combined check below its real value.
                if (viewModel != null) {
                    viewModelNetworkError = viewModel.networkError;
                }
                updateRegistration(3, viewModelNetworkError);

                if (viewModelNetworkError != null) {
                    viewModelNetworkErrorGet = viewModelNetworkError.get();
                }
            if((dirtyFlags & 0xc8L) != 0) {
                if(viewModelNetworkErrorGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Runs when either input of the combined flag, isEmpty or networkError, may have changed.
        if ((dirtyFlags & 0xccL) != 0) {

                // Example: isEmpty false with networkError true gives true, so bottomBar below
                // becomes GONE. isEmpty false with networkError false keeps it VISIBLE.
                viewModelEmptyOrNetworkError = ((viewModelEmptyGet) ? (true) : (viewModelNetworkErrorGet));
            if((dirtyFlags & 0xccL) != 0) {
                if(viewModelEmptyOrNetworkError) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                viewModelEmptyOrNetworkErrorViewGONEViewVISIBLE = ((viewModelEmptyOrNetworkError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are set only in a full-invalidate pass, because the callbacks are final and
        // never change. A new model needs no new listeners, since handle reads this.viewModel at
        // click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.editButton.setOnClickListener(mCallback1);
            this.backButton.setOnClickListener(mCallback2);
            this.searchButton.setOnClickListener(mCallback3);
            this.settleButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The editButton text comes from editText. The settle button below shows settleText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editButton, viewModelEditTextGet);
        }
        if ((dirtyFlags & 0xccL) != 0) {

            this.bottomBar.setVisibility(viewModelEmptyOrNetworkErrorViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.totalLayout.setVisibility(viewModelEmptyViewVISIBLEViewGONE);
            this.cartList.setVisibility(viewModelEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.anomalyView.setVisibility(viewModelNetworkErrorViewVISIBLEViewGONE);
            this.refreshLayout.setVisibility(viewModelNetworkErrorViewGONEViewVISIBLE);
        }
        // The price label, total price and hint are visible only while settleVisible is true.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.priceFont.setVisibility(viewModelSettleVisibleViewVISIBLEViewGONE);
            this.totalPriceFont.setVisibility(viewModelSettleVisibleViewVISIBLEViewGONE);
            this.hintText.setVisibility(viewModelSettleVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settleButton, viewModelSettleTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceFont, viewModelPriceGet);
        }
    }

    /**
     * ViewClickCallback calls this with the id it was built with. Every case reads this.viewModel
     * when the click happens and does nothing if it is null, so clicks before a model is set, or
     * after it is cleared, are ignored. An id outside 1 to 4 matches no case and does nothing.
     */
    @Override
    public final void handle(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                com.ixnemex.huahuayouxuan.g_cart.viewmodel.CartViewModel viewModel = this.viewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.dismiss();
                }
                break;
            }
            case 4: {
                com.ixnemex.huahuayouxuan.g_cart.viewmodel.CartViewModel viewModel = this.viewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.settle();
                }
                break;
            }
            case 1: {
                com.ixnemex.huahuayouxuan.g_cart.viewmodel.CartViewModel viewModel = this.viewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toggleEditMode();
                }
                break;
            }
            case 3: {
                com.ixnemex.huahuayouxuan.g_cart.viewmodel.CartViewModel viewModel = this.viewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSearchClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
