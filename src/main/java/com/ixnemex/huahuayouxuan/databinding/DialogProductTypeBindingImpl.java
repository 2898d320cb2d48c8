/*
 * Binds the product-spec selection dialog layout to a ProductTypeModelVM, a ProductTypeViewModel
 * and a selected flag. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. onFieldChange sets a bit when one of the view model's three observables (hasNormal,
 * hasHot, quantityField) fires. executeBindings later takes and clears those bits, then recomputes
 * only the view properties whose mask overlaps them, re-registering the observables as it reads
 * them. Clicks on seven views reach _internalCallbackOnClick through ViewClickCallback instances
 * and are passed to the view model.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;

/**
 * 选择商品规格弹窗视图布局
 */
public class DialogProductTypeBindingImpl extends DialogProductTypeBinding implements com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback.ViewClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, placed in array slots 16 to 19 so
     * mapBindings can find them; the remaining slots are located from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mFirstView, 16);
        sViewsWithIds.put(R.id.tagAutoLayout, 17);
        sViewsWithIds.put(R.id.mThirdView, 18);
        sViewsWithIds.put(R.id.mAddView, 19);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Kept as private fields because the click wiring and visibility updates in executeBindings
     * use them directly.
     */
    @androidx.annotation.NonNull
    private final android.view.View mDividerView;
    @androidx.annotation.NonNull
    private final android.widget.TextView secondTagTitle;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * The digit in each listener's name differs from the source id it carries (for example
     * mCallback14 carries 4), so match listeners to views through the constructor, not by name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Pending-change bits: 0x1 hasNormal, 0x2 hasHot, 0x4 quantityField, 0x8 selected, 0x40
     * modelVM, 0x80 viewModel, 0x100 full rebind. It starts as all ones, and the constructor's
     * invalidateAll replaces that with 0x100.
     */
    private long mDirtyFlags = -1L;

    public DialogProductTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a 20-slot array (indexes 0 to 19) from the inflated root before the
        // private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogProductTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching slots 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ScrollView) bindings[18]
            , (com.ixnemex.huahuayouxuan.wedgit.flowlayout.TagFlowLayout) bindings[10]
            , (com.ixnemex.huahuayouxuan.wedgit.flowlayout.TagFlowLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont) bindings[4]
            );
        // Clears the tag mapBindings used to find each bound view, leaving the tag free;
        // setRootTag then records this binding on the root view.
        this.backImageView.setTag(null);
        this.productImageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mDividerView = (android.view.View) bindings[1];
        this.mDividerView.setTag(null);
        this.secondTagTitle = (android.widget.TextView) bindings[7];
        this.secondTagTitle.setTag(null);
        this.firstTagLayout.setTag(null);
        this.secondTagLayout.setTag(null);
        this.addToCartTextView.setTag(null);
        this.buyNowTextView.setTag(null);
        this.typeTextView.setTag(null);
        this.firstTagTitle.setTag(null);
        this.increaseImageView.setTag(null);
        this.decreaseImageView.setTag(null);
        this.quantityTextView.setTag(null);
        this.stockTextView.setTag(null);
        this.priceTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 4);
        mCallback9 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 1);
        mCallback15 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 5);
        mCallback10 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 6);
        mCallback11 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 2);
        mCallback12 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 7);
        mCallback13 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 3);
        // The listeners must exist before this first rebind request, because the 0x100 pass in
        // executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; 0x100 alone is enough
                // because every mask in executeBindings includes it, so every block reruns.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, until executeBindings has copied and cleared the
        // bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 2, 79 and 25 are written as literals rather than BR constants. A null value for any
        // of them throws NullPointerException when unboxed; an unknown id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (2 == variableId) {
            setSelected((boolean) variable);
        }
        else if (79 == variableId) {
            setFlagEnabled((boolean) variable);
        }
        else if (25 == variableId) {
            setFlagVisible((java.lang.Boolean) variable);
        }
        else if (BR.typeModel == variableId) {
            setModelVM((com.ixnemex.huahuayouxuan.model.ProductTypeModelVM) variable);
        }
        else if (BR.typeVM == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.dialog.viewmodel.ProductTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFlagEnabled(boolean FlagEnabled) {
        // not used.
    }
    @Override
    public void setSelected(boolean Selected) {
        // Marks 0x8 and notifies id 2, the same literal id setVariable routes here; the rebind
        // then reruns only the 0x108 block.
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setFlagVisible(boolean FlagVisible) {
        // not used.
    }
    @Override
    public void setModelVM(@Nullable com.ixnemex.huahuayouxuan.model.ProductTypeModelVM ModelVM) {
        // Marks 0x40, which reruns the image, type, stock and price block (mask 0x140).
        this.modelVM = ModelVM;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.typeModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.dialog.viewmodel.ProductTypeViewModel ViewModel) {
        // 0x80 is part of the hasNormal, hasHot and quantity masks (0x181, 0x182, 0x184), so all
        // three observables are re-read and re-registered from the new view model; the views
        // driven by modelVM are not touched.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.typeVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 hasNormal, 1
        // hasHot, 2 quantityField. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasNormal((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelHasHot((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelQuantityField((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasNormal(androidx.databinding.ObservableBoolean ViewModelHasNormal, int fieldId) {
        // Only a whole-object change (BR._all, the id an observable's set sends) sets a bit; any
        // other field id returns false, and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasHot(androidx.databinding.ObservableBoolean ViewModelHasHot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuantityField(androidx.databinding.ObservableInt ViewModelQuantityField, int fieldId) {
        // Bit 0x4 reruns only the quantity text and minus-icon block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter or observable that fires during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values start at defaults (null, 0, false); each one is written to a view only under the
        // same mask that computed it.
        boolean Selected = selected;
        java.lang.String modelVMType = null;
        java.lang.String modelVMStockText = null;
        java.lang.String modelVMLitpic = null;
        int modelVMKucun = 0;
        androidx.databinding.ObservableBoolean viewModelHasNormal = null;
        int flagSelectedViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelHasHot = null;
        com.ixnemex.huahuayouxuan.dialog.viewmodel.ProductTypeViewModel viewModel = this.viewModel;
        boolean viewModelHasNormalGet = false;
        java.lang.String modelVMPrice = null;
        android.graphics.drawable.Drawable viewModelQuantityFieldGetGreaterThanOneDrawable = null;
        com.ixnemex.huahuayouxuan.model.ProductTypeModelVM modelVM = this.modelVM;
        androidx.databinding.ObservableInt viewModelQuantityField = null;
        boolean viewModelQuantityFieldGetGreaterThanOne = false;
        int viewModelHasNormalViewVISIBLEViewGONE = 0;
        int viewModelHasHotViewVISIBLEViewGONE = 0;
        boolean viewModelHasHotGet = false;
        int viewModelQuantityFieldGet = 0;
        java.lang.String viewModelQuantityFieldGetJavaLangStringValueOfViewModelQuantityFieldGet = null;

        // Runs when selected changes or on a full rebind. Selected true gives VISIBLE and false
        // gives GONE; the result is applied to addToCartTextView below.
        if ((dirtyFlags & 0x108L) != 0) {
                if((dirtyFlags & 0x108L) != 0) {
                    if(Selected) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read selected ? View.VISIBLE : View.GONE
                flagSelectedViewGONEViewVISIBLE = ((Selected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x140L) != 0) {
                // With a null modelVM the strings stay null and kucun stays 0, so the stock text
                // reads 库存:0. With kucun 12 it reads 库存:12.
                if (modelVM != null) {
                    // read modelVM.getType()
                    modelVMType = modelVM.getType();
                    // read modelVM.getKucun()
                    modelVMKucun = modelVM.getKucun();
                    // read modelVM.getPrice()
                    modelVMPrice = modelVM.getPrice();
                    // read modelVM.getLitpic()
                    modelVMLitpic = modelVM.getLitpic();
                }


                // read "库存:" + modelVM.getKucun()
                modelVMStockText = "库存:" + java.lang.String.valueOf(modelVMKucun);
        }
        if ((dirtyFlags & 0x181L) != 0) {


                if ((dirtyFlags & 0x181L) != 0) {
                        // A null viewModel leaves hasNormal null. updateRegistration still runs
                        // with that null, so slot 0 always tracks the current view model, and the
                        // default false gives GONE.
                        if (viewModel != null) {
                            // read viewModel.hasNormal
                            viewModelHasNormal = viewModel.hasNormal;
                        }
                        updateRegistration(0, viewModelHasNormal);


                        if (viewModelHasNormal != null) {
                            // read viewModel.hasNormal.get()
                            viewModelHasNormalGet = viewModelHasNormal.get();
                        }
                    if((dirtyFlags & 0x181L) != 0) {
                        if(viewModelHasNormalGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                        // read viewModel.hasNormal.get() ? View.VISIBLE : View.GONE
                        viewModelHasNormalViewVISIBLEViewGONE = ((viewModelHasNormalGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Same pattern for hasHot in slot 1; the result drives firstTagLayout and firstTagTitle.
        if ((dirtyFlags & 0x182L) != 0) {


                if ((dirtyFlags & 0x182L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hasHot
                            viewModelHasHot = viewModel.hasHot;
                        }
                        updateRegistration(1, viewModelHasHot);


                        if (viewModelHasHot != null) {
                            // read viewModel.hasHot.get()
                            viewModelHasHotGet = viewModelHasHot.get();
                        }
                    if((dirtyFlags & 0x182L) != 0) {
                        if(viewModelHasHotGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                        // read viewModel.hasHot.get() ? View.VISIBLE : View.GONE
                        viewModelHasHotViewVISIBLEViewGONE = ((viewModelHasHotGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {


                if ((dirtyFlags & 0x184L) != 0) {
                        // quantityField sits in slot 2. A null viewModel or field gives quantity
                        // 0, shown as "0".
                        if (viewModel != null) {
                            // read viewModel.quantityField
                            viewModelQuantityField = viewModel.quantityField;
                        }
                        updateRegistration(2, viewModelQuantityField);


                        if (viewModelQuantityField != null) {
                            // read viewModel.quantityField.get()
                            viewModelQuantityFieldGet = viewModelQuantityField.get();
                        }


                        // read String.valueOf(viewModel.quantityField.get())
                        viewModelQuantityFieldGetJavaLangStringValueOfViewModelQuantityFieldGet = java.lang.String.valueOf(viewModelQuantityFieldGet);


                        // read viewModel.quantityField.get() > 1
                        viewModelQuantityFieldGetGreaterThanOne = (viewModelQuantityFieldGet) > (1);
                    // Only quantities above 1 get the enabled minus icon: 3 gives
                    // ic_minus_enabled, while 1 or 0 gives ic_minus_disabled.
                    if((dirtyFlags & 0x184L) != 0) {
                        if(viewModelQuantityFieldGetGreaterThanOne) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                        // the drawable depends on whether the quantity is greater than one
                        viewModelQuantityFieldGetGreaterThanOneDrawable = getDrawableFromResource(decreaseImageView, (viewModelQuantityFieldGetGreaterThanOne) ? (R.drawable.ic_minus_enabled) : (R.drawable.ic_minus_disabled));
                }
        }

        // The listeners never change, so they are attached only on a full rebind, which the
        // constructor starts once.
        if ((dirtyFlags & 0x100L) != 0) {

            this.backImageView.setOnClickListener(mCallback13);
            this.productImageView.setOnClickListener(mCallback11);
            this.mDividerView.setOnClickListener(mCallback9);
            this.addToCartTextView.setOnClickListener(mCallback10);
            this.buyNowTextView.setOnClickListener(mCallback12);
            this.increaseImageView.setOnClickListener(mCallback15);
            this.decreaseImageView.setOnClickListener(mCallback14);
        }
        // The product image goes to the project's loadRadiusTopImage adapter with the picture
        // string; a null modelVM passes null.
        if ((dirtyFlags & 0x140L) != 0) {

            com.ixnemex.huahuayouxuan.base.ImageBindings.loadRadiusTopImage(this.productImageView, modelVMLitpic, 3, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTextView, modelVMType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockTextView, modelVMStockText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTextView, modelVMPrice);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // hasNormal toggles secondTagTitle and secondTagLayout together.
            this.secondTagTitle.setVisibility(viewModelHasNormalViewVISIBLEViewGONE);
            this.secondTagLayout.setVisibility(viewModelHasNormalViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // hasHot toggles firstTagLayout and firstTagTitle together.
            this.firstTagLayout.setVisibility(viewModelHasHotViewVISIBLEViewGONE);
            this.firstTagTitle.setVisibility(viewModelHasHotViewVISIBLEViewGONE);
        }
        // Visibility follows selected only; the click listener stays attached while the view is
        // hidden.
        if ((dirtyFlags & 0x108L) != 0) {

            this.addToCartTextView.setVisibility(flagSelectedViewGONEViewVISIBLE);
        }
        // The icon and the quantity text come from the same quantity read, so they stay in step.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.decreaseImageView, viewModelQuantityFieldGetGreaterThanOneDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityTextView, viewModelQuantityFieldGetJavaLangStringValueOfViewModelQuantityFieldGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // Source ids map to views as set in the constructor: 1 mDividerView, 2 productImageView, 3
        // backImageView, 4 decreaseImageView, 5 increaseImageView, 6 addToCartTextView, 7 buyNowTextView. When
        // viewModel is null at click time, the click is ignored.
        switch(sourceId) {
            // A divider click closes the dialog through requestClose, as the back button does in
            // case 3.
            case 1: {
                // The field is read at click time, so a view model set after the last rebind is
                // still used.
                com.ixnemex.huahuayouxuan.dialog.viewmodel.ProductTypeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.requestClose();
                }
                break;
            }
            // A product image click calls publishImages.
            case 2: {
                com.ixnemex.huahuayouxuan.dialog.viewmodel.ProductTypeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.publishImages();
                }
                break;
            }
            case 3: {
                com.ixnemex.huahuayouxuan.dialog.viewmodel.ProductTypeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.requestClose();
                }
                break;
            }
            // This binding does not block the minus click while the disabled icon shows; the icon
            // updates on the next change to quantityField.
            case 4: {
                com.ixnemex.huahuayouxuan.dialog.viewmodel.ProductTypeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.decreaseQuantity();
                }
                break;
            }
            case 5: {
                com.ixnemex.huahuayouxuan.dialog.viewmodel.ProductTypeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.increaseQuantity();
                }
                break;
            }
            // Add-to-cart calls submitSelected; buy-now in case 7 calls buyNow.
            case 6: {
                com.ixnemex.huahuayouxuan.dialog.viewmodel.ProductTypeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.submitSelected();
                }
                break;
            }
            case 7: {
                com.ixnemex.huahuayouxuan.dialog.viewmodel.ProductTypeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.buyNow();
                }
                break;
            }
        }
    }
}
