/*
 * Fills one order-summary product row from a CommitOrdersModel.ProBean: image, price, name,
 * quantity as "x" plus the count, and extra text. setProBean sets bit 0x1 and invalidateAll sets
 * bit 0x2. executeBindings takes and clears the bits under the lock and, if either is set, reads
 * the bean once and writes every view. No fields are observed, so an in-place edit of the bean
 * shows only after setProBean or invalidateAll runs again.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.model.CommitOrdersModel;
import com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont;

public class ItemCommitOrdersBindingImpl extends ItemCommitOrdersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // pending binding flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ItemCommitOrdersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root RelativeLayout, and 1 to 5 are the bound views, passed to
        // the superclass in the order its constructor declares.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCommitOrdersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextViewFont) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.productImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.productNameText.setTag(null);
        this.quantityText.setTag(null);
        this.productFujiaText.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the row is drawn even if setProBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
     * Any id other than BR.proBean returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id BR.proBean must match notifyPropertyChanged in setProBean.
        if (BR.proBean == variableId) {
            setProBean((CommitOrdersModel.ProBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProBean(@Nullable CommitOrdersModel.ProBean ProBean) {
        this.mProBean = ProBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.proBean);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String proBeanLitpic = null;
        java.lang.String proBeanPrice = null;
        java.lang.String proBeanProductName = null;
        java.lang.String stringValueOfProBeanNum = null;
        java.lang.String proBeanProductFujia = null;
        com.ixnemex.huahuayouxuan.model.CommitOrdersModel.ProBean proBean = mProBean;
        int proBeanNum = 0;

        // With a null bean every text is null except the quantity, which becomes "x0" because num
        // defaults to 0. A bean with num 2 shows "x2". The price is already a String and is shown
        // as given.
        if ((dirtyFlags & 0x3L) != 0) {


                if (proBean != null) {
                    // read proBean.litpic
                    proBeanLitpic = proBean.getLitpic();
                    // read proBean.price
                    proBeanPrice = proBean.getPrice();
                    // read proBean.productName
                    proBeanProductName = proBean.getProductName();
                    // read proBean.num
                    proBeanNum = proBean.getNum();
                    // read proBean.productFujia
                    proBeanProductFujia = proBean.getProductFujia();
                }


                // read ("x")+(proBean.num)
                stringValueOfProBeanNum = ("x")+(proBeanNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadRadiusTopImage gets the litpic URL, which is null when no bean is set.
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadRadiusTopImage(this.productImage, proBeanLitpic, 3, false);
            TextViewBindingAdapter.setText(this.priceText, proBeanPrice);
            TextViewBindingAdapter.setText(this.productNameText, proBeanProductName);
            TextViewBindingAdapter.setText(this.quantityText, stringValueOfProBeanNum);
            TextViewBindingAdapter.setText(this.productFujiaText, proBeanProductFujia);
        }
    }
}
