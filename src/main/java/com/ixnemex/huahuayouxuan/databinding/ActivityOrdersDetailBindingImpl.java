/*
 * Binds the order detail screen's views to an OrdersDetailViewModel: receiver details, order
 * number, time and status, the money rows, and two buttons whose text, visibility and background
 * come from the view model. setViewModel and each observed field of the view model set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, re-reads
 * just the flagged fields, re-registers for their changes and writes the results into the views.
 * Bit 0x100 (new view model) and bit 0x200 (full invalidate) lie inside every view mask, so either
 * one refreshes every group. Clicks reach the view model through _internalCallbackOnClick, and the
 * included back layout shares the view model, lifecycle owner and invalidation, and is executed at
 * the end of each pass.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.g_cart.viewmodel.OrdersDetailViewModel;
import com.ixnemex.huahuayouxuan.model.OrdersDetailModel;

import java.math.BigDecimal;

public class ActivityOrdersDetailBindingImpl extends ActivityOrdersDetailBinding implements com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback.ViewClickHandler {

    /**
     * Describes the one include in this layout: the root view at slot 0 holds the back_layout
     * layout, whose binding lands in slot 20 of the 25-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"back_layout"},
            new int[] {20},
            new int[] {com.ixnemex.huahuayouxuan.R.layout.back_layout});
        // Views that carry an id but no binding expression; listing them gives them slots 21 to 24
        // so the constructor can still hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.loading_layout, 21);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.tvinfo, 22);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.giv_zhanweitu, 23);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.tvzaixiankefu, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Row container whose visibility follows the coupon price: hidden when it is null or exactly
     * "0".
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    /**
     * Click target for callback id 3, which runs triggerCopyWechat on the view model.
     */
    @NonNull
    private final com.ixnemex.huahuayouxuan.wedgit.DrawableCenterTextView mboundView16;
    /**
     * Row container whose visibility follows the discount amount: hidden when it is null or
     * exactly "0.00".
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * The three listeners are built once in the constructor and attached in executeBindings only
     * when bit 0x200 is set; each carries the id that _internalCallbackOnClick switches on, with
     * mCallback8 as 1, mCallback7 as 2 and mCallback9 as 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * mapBindings walks the inflated root and fills a 25-slot array with the bound views, the
     * included binding and the id-only views, which the private constructor then casts into
     * fields.
     */
    public ActivityOrdersDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to the base class is the number of observable fields this binding may register,
     * matching ids 0 to 7 in onFieldChange.
     */
    private ActivityOrdersDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (com.ixnemex.huahuayouxuan.databinding.BackLayoutBinding) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont) bindings[12]
            , (com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            );
        // Clearing these tags removes the markers mapBindings used to locate each view, leaving
        // the views' tags free for other use.
        this.loadingLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView16 = (com.ixnemex.huahuayouxuan.wedgit.DrawableCenterTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvPrimaryButton.setTag(null);
        this.tvActionButton.setTag(null);
        this.mtvAddress.setTag(null);
        this.mtvDiscount.setTag(null);
        this.mtvFreight.setTag(null);
        this.mtvName.setTag(null);
        this.mtvOrderNum1.setTag(null);
        this.mtvOrderTime.setTag(null);
        this.mtvPayAmount.setTag(null);
        this.mtvTotal.setTag(null);
        this.mtvPhone.setTag(null);
        this.mtvGoodsAmount.setTag(null);
        this.mtvOrderStatus.setTag(null);
        this.mtvSpecial.setTag(null);
        this.tvCoupon.setTag(null);
        // setRootTag ties this binding to its root view so the binding can be found again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 1);
        mCallback7 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 2);
        mCallback9 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 3);
        // Replaces the all-ones starting value of mDirtyFlags with 0x200, so the first pass binds
        // every view and attaches the listeners.
        invalidateAll();
    }

    /**
     * Plain assignment rather than OR is enough because 0x200 already falls inside every mask
     * executeBindings tests for views and listeners; the included back layout is invalidated as
     * well so it redraws along with this one.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        backLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if the included back layout still
     * has pending bindings of its own.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id BR.orderDetailVM is accepted here. Any other id returns false, so the
        // caller can try a different binding.
        if (BR.orderDetailVM == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.g_cart.viewmodel.OrdersDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x100, which lies inside every 0x3xx mask, so the next pass re-reads every
     * observable field of the new view model, moves each registration to it and passes it to the
     * back layout. A null view model is accepted: the pass then treats each field as missing,
     * giving null texts and hiding the views driven by booleans.
     */
    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_cart.viewmodel.OrdersDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.orderDetailVM);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included back layout so both bindings observe with the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index this binding passed to updateRegistration in executeBindings, so
     * each case casts to the type registered under that index; an id outside 0 to 7 reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStatusChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onCancelVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onBackLayoutChanged((com.ixnemex.huahuayouxuan.databinding.BackLayoutBinding) object, fieldId);
            case 3 :
                return onPrimaryButtonTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onActionButtonVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onDetailChanged((androidx.databinding.ObservableField<com.ixnemex.huahuayouxuan.model.OrdersDetailModel>) object, fieldId);
            case 6 :
                return onActionTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onPrimaryButtonVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks its own dirty bit only when fieldId is BR._all, the id that set()
     * on ObservableInt, ObservableBoolean and ObservableField reports. Returning true tells the
     * base class to schedule a rebind, while false ignores the change. Status uses bit 0x1, which
     * refreshes the action button background.
     */
    private boolean onStatusChanged(androidx.databinding.ObservableInt ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCancelVisibleChanged(androidx.databinding.ObservableBoolean ViewModelCancelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is outside the 0x3fb mask and every view mask in executeBindings, so this bit
     * updates none of this binding's own views; the back layout is still run by executeBindingsOn
     * at the end of each pass.
     */
    private boolean onBackLayoutChanged(com.ixnemex.huahuayouxuan.databinding.BackLayoutBinding ViewModelBackLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 rewrites just the primary button text (mask 0x308).
     */
    private boolean onPrimaryButtonTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPrimaryButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 rewrites just the action button visibility (mask 0x310).
     */
    private boolean onActionButtonVisibleChanged(androidx.databinding.ObservableBoolean ViewModelActionButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the order group: every receiver, order and money text plus the coupon and
     * discount rows.
     */
    private boolean onDetailChanged(androidx.databinding.ObservableField<com.ixnemex.huahuayouxuan.model.OrdersDetailModel> ViewModelDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onActionTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelActionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 rewrites just the primary button visibility (mask 0x380).
     */
    private boolean onPrimaryButtonVisibleChanged(androidx.databinding.ObservableBoolean ViewModelPrimaryButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Low bits 0x1 to 0x80 are the observed fields in onFieldChange order, 0x100 is a new view
     * model and 0x200 a full invalidate. Bits from 0x400 up are set only inside this method, each
     * recording which side of a condition was taken, so that later steps build only the strings
     * and values that side needs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a field that changes while views are being
        // written sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses the same view model even if setViewModel
        // runs meanwhile.
        OrdersDetailViewModel viewModel = mViewModel;
        int viewModelStatusValue = 0;
        boolean viewModelStatusIs4 = false;
        OrdersDetailModel detailValue = null;
        ObservableField<OrdersDetailModel> viewModelOrder = null;
        String detailOzt = null;
        String detailYhje = null;
        String detailCouponprice = null;
        String detailTeshuyaoqiu = null;
        String detailShouhuaAddress = null;
        String detailPeisongfei = null;
        String detailOtime = null;
        String detailGrandTotal = null;
        BigDecimal detailZje = null;
        String detailNewOID = null;
        String detailShouhuaName = null;
        String detailShouhuaPhone = null;
        String detailZjeText = null;
        boolean detailYhjeNotNull = false;
        boolean detailYhjeNull = false;
        boolean detailCouponpriceNotNull = false;
        boolean detailCouponpriceNull = false;
        boolean detailPeisongfeiNotNull = false;
        boolean detailGrandTotalNotNull = false;
        boolean detailZjeNotNull = false;
        String primaryButtonText = null;
        String actionText = null;
        int cancelVisibility = 0;
        int actionButtonVisibility = 0;
        int primaryButtonVisibility = 0;

        // 0x3fb is every observed-field bit except the back layout's 0x4, plus 0x100 and 0x200;
        // with none of them set this block is skipped and the variables keep their defaults.
        if ((dirtyFlags & 0x3fbL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableInt viewModelStatus = null;
                if (viewModel != null) {
                    viewModelStatus = viewModel.statusCode;
                }
                // updateRegistration moves the listener for id 0 to the current status field,
                // dropping the listener on the field of a replaced view model; passing null just
                // unregisters it.
                updateRegistration(0, viewModelStatus);
                if (viewModelStatus != null) {
                    viewModelStatusValue = viewModelStatus.get();
                }
                // A missing view model or status field leaves the value 0, so the test for 4 is
                // false; the branch bit chosen here decides whether status 5 is checked later for
                // the action button background.
                viewModelStatusIs4 = viewModelStatusValue == 4;
                if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModelStatusIs4) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableBoolean viewModelCancelVisible = null;
                if (viewModel != null) {
                    viewModelCancelVisible = viewModel.cancelVisible;
                }
                updateRegistration(1, viewModelCancelVisible);
                boolean cancelVisible = false;
                if (viewModelCancelVisible != null) {
                    cancelVisible = viewModelCancelVisible.get();
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    dirtyFlags |= cancelVisible ? 0x8000L : 0x4000L;
                }
                // A false value and a missing field both give GONE, never INVISIBLE.
                cancelVisibility = cancelVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<String> viewModelPrimaryButtonText = null;
                if (viewModel != null) {
                    viewModelPrimaryButtonText = viewModel.primaryButtonText;
                }
                updateRegistration(3, viewModelPrimaryButtonText);
                if (viewModelPrimaryButtonText != null) {
                    primaryButtonText = viewModelPrimaryButtonText.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableBoolean viewModelActionButtonVisible = null;
                if (viewModel != null) {
                    viewModelActionButtonVisible = viewModel.actionButtonVisible;
                }
                updateRegistration(4, viewModelActionButtonVisible);
                boolean actionButtonVisible = false;
                if (viewModelActionButtonVisible != null) {
                    actionButtonVisible = viewModelActionButtonVisible.get();
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    dirtyFlags |= actionButtonVisible ? 0x20000L : 0x10000L;
                }
                actionButtonVisibility = actionButtonVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    viewModelOrder = viewModel.order;
                }
                // Registered at id 5, so replacing the order object held in this field triggers
                // onDetailChanged.
                updateRegistration(5, viewModelOrder);
                if (viewModelOrder != null) {
                    detailValue = viewModelOrder.get();
                }
                // With no order every string stays null, so the texts below are cleared and both
                // money rows are hidden.
                if (detailValue != null) {
                    detailOzt = detailValue.getOzt();
                    detailYhje = detailValue.getYhje();
                    detailCouponprice = detailValue.getCouponprice();
                    detailTeshuyaoqiu = detailValue.getTeshuyaoqiu();
                    detailShouhuaAddress = detailValue.getShouhuaAddress();
                    detailPeisongfei = detailValue.getPeisongfei();
                    detailOtime = detailValue.getOtime();
                    detailGrandTotal = detailValue.getGrandTotal();
                    detailZje = detailValue.getZje();
                    detailNewOID = detailValue.getNewOID();
                    detailShouhuaName = detailValue.getShouhuaName();
                    detailShouhuaPhone = detailValue.getShouhuaPhone();
                }
                detailYhjeNotNull = detailYhje != null;
                detailYhjeNull = detailYhje == null;
                detailCouponpriceNotNull = detailCouponprice != null;
                detailCouponpriceNull = detailCouponprice == null;
                detailPeisongfeiNotNull = detailPeisongfei != null;
                detailGrandTotalNotNull = detailGrandTotal != null;
                detailZjeNotNull = detailZje != null;
                // Each pair of branch bits records one null check, so the later blocks build the
                // prefixed text only for values that are present and run the zero test only where
                // a value could be zero.
                if ((dirtyFlags & 0x320L) != 0) {
                    dirtyFlags |= detailYhjeNotNull ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    dirtyFlags |= detailYhjeNull ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    dirtyFlags |= detailCouponpriceNotNull ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    dirtyFlags |= detailCouponpriceNull ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    dirtyFlags |= detailPeisongfeiNotNull ? 0x2000000000L : 0x1000000000L;
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    dirtyFlags |= detailGrandTotalNotNull ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    dirtyFlags |= detailZjeNotNull ? 0x8000000000L : 0x4000000000L;
                }
                // BigDecimal.toString is used as is, so the total shows the scale the model
                // carries; for example 12.50 stays "12.50".
                if (detailZje != null) {
                    detailZjeText = detailZje.toString();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<String> viewModelActionText = null;
                if (viewModel != null) {
                    viewModelActionText = viewModel.actionText;
                }
                updateRegistration(6, viewModelActionText);
                if (viewModelActionText != null) {
                    actionText = viewModelActionText.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableBoolean viewModelPrimaryButtonVisible = null;
                if (viewModel != null) {
                    viewModelPrimaryButtonVisible = viewModel.primaryButtonVisible;
                }
                updateRegistration(7, viewModelPrimaryButtonVisible);
                boolean primaryButtonVisible = false;
                if (viewModelPrimaryButtonVisible != null) {
                    primaryButtonVisible = viewModelPrimaryButtonVisible.get();
                }
                if ((dirtyFlags & 0x380L) != 0) {
                    dirtyFlags |= primaryButtonVisible ? 0x20000000000L : 0x10000000000L;
                }
                primaryButtonVisibility = primaryButtonVisible ? View.VISIBLE : View.GONE;
            }
        }

        // The discount counts as zero only on an exact string match with "0.00"; "0" or "0.0"
        // leave the discount row visible.
        boolean detailYhjeIsZero = false;
        if ((dirtyFlags & 0x40000L) != 0 && detailYhje != null) {
            detailYhjeIsZero = detailYhje.equals("0.00");
        }
        boolean viewModelStatusIs4Or5 = false;
        // Reached only when status is not 4 (bit 0x4000000); together with the later check for 4,
        // the flag ends up true for status 4 or 5.
        if ((dirtyFlags & 0x4000000L) != 0 && viewModelStatusValue == 5) {
            viewModelStatusIs4Or5 = true;
        }
        String freightText = null;
        // For example, freight "8.00" becomes the fixed prefix followed by "8.00"; a null freight
        // is replaced by an empty string further down.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            freightText = "\u00a5" + detailPeisongfei;
        }
        String grandTotalText = null;
        if ((dirtyFlags & 0x800000L) != 0) {
            grandTotalText = "\u00a5" + detailGrandTotal;
        }

        // the order's own status: 1 and 6 show the amount still to pay
        int detailStatus = 0;
        boolean detailStatusIs1 = false;
        // Bit 0x8000000000 is set only when the total amount is non-null, so the order status is
        // read just when the pay amount line will show a figure.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            if (viewModel != null) {
                viewModelOrder = viewModel.order;
            }
            updateRegistration(5, viewModelOrder);
            if (viewModelOrder != null) {
                detailValue = viewModelOrder.get();
            }
            if (detailValue != null) {
                // A missing order leaves status 0, which selects neither 1 nor 6.
                detailStatus = detailValue.getStatus();
            }
            detailStatusIs1 = detailStatus == 1;
            if ((dirtyFlags & 0x8000000000L) != 0) {
                dirtyFlags |= detailStatusIs1 ? 0x200000000L : 0x100000000L;
            }
        }

        String couponText = null;
        if ((dirtyFlags & 0x80000000L) != 0) {
            // A coupon of "5" becomes "-" plus the fixed prefix plus "5".
            couponText = "-\u00a5" + detailCouponprice;
        }
        String discountText = null;
        if ((dirtyFlags & 0x2000000L) != 0) {
            discountText = "-\u00a5" + detailYhje;
        }
        boolean detailCouponpriceIsZero = false;
        // Exact match with "0"; "0.00" keeps the coupon row visible, unlike the discount test
        // above.
        if ((dirtyFlags & 0x1000L) != 0 && detailCouponprice != null) {
            detailCouponpriceIsZero = detailCouponprice.equals("0");
        }

        String grandTotalDisplay = null;
        int couponLayoutVisibility = 0;
        int discountLayoutVisibility = 0;
        // Null values are folded in here: a null coupon or discount counts as zero and hides its
        // row, and null freight, discount or coupon text becomes an empty string instead of
        // leaving the previous text on screen.
        if ((dirtyFlags & 0x320L) != 0) {
            if (detailCouponpriceNull) {
                detailCouponpriceIsZero = true;
            }
            if (detailYhjeNull) {
                detailYhjeIsZero = true;
            }
            // A grand total of "100.00" shows as the fixed prefix plus "100.00"; a null grand
            // total shows as an empty string.
            grandTotalDisplay = detailGrandTotalNotNull ? grandTotalText : "";
            if (!detailYhjeNotNull) {
                discountText = "";
            }
            if (!detailCouponpriceNotNull) {
                couponText = "";
            }
            if (!detailPeisongfeiNotNull) {
                freightText = "";
            }
            if ((dirtyFlags & 0x320L) != 0) {
                dirtyFlags |= detailCouponpriceIsZero ? 0x800000000L : 0x400000000L;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                dirtyFlags |= detailYhjeIsZero ? 0x200000L : 0x100000L;
            }
            // Trace: coupon "0" hides mboundView10, coupon "3" shows it with the negative prefixed
            // text, and discount "0.00" hides mboundView8.
            couponLayoutVisibility = detailCouponpriceIsZero ? View.GONE : View.VISIBLE;
            discountLayoutVisibility = detailYhjeIsZero ? View.GONE : View.VISIBLE;
        } else {
            // Outside an order pass these texts are not written to any view, so resetting them has
            // no visible effect.
            couponText = null;
            discountText = null;
            freightText = null;
        }

        Drawable actionButtonBackground = null;
        // Status 4 or 5 gives the outline drawable; any other status, including the 0 of a missing
        // view model, gives the primary one.
        if ((dirtyFlags & 0x301L) != 0) {
            if (viewModelStatusIs4) {
                viewModelStatusIs4Or5 = true;
            }
            if ((dirtyFlags & 0x301L) != 0) {
                dirtyFlags |= viewModelStatusIs4Or5 ? 0x800L : 0x400L;
            }
            if (viewModelStatusIs4Or5) {
                actionButtonBackground = ViewDataBinding.getDrawableFromResource(tvActionButton, com.ixnemex.huahuayouxuan.R.drawable.bg_btn_outline);
            } else {
                actionButtonBackground = ViewDataBinding.getDrawableFromResource(tvActionButton, com.ixnemex.huahuayouxuan.R.drawable.bg_btn_primary);
            }
        }

        // Trace with a non-null total: status 1 sets showAmountDue through detailStatusIs1, status
        // 6 sets it through bit 0x100000000 (status not 1), and any other status leaves it false.
        // Without the total bit it is forced false.
        boolean showAmountDue = (dirtyFlags & 0x100000000L) != 0 && detailStatus == 6;
        if ((dirtyFlags & 0x8000000000L) != 0) {
            if (detailStatusIs1) {
                showAmountDue = true;
            }
            if ((dirtyFlags & 0x8000000000L) != 0) {
                dirtyFlags |= showAmountDue ? 0x20000000L : 0x10000000L;
            }
        } else {
            showAmountDue = false;
        }

        String amountPaidText = null;
        String amountDueText = null;
        if ((dirtyFlags & 0x30000000L) != 0) {
            // Re-reads the total from the order when one is present, falling back to the value
            // taken earlier.
            BigDecimal amount = detailValue != null ? detailValue.getZje() : detailZje;
            if ((dirtyFlags & 0x10000000L) != 0) {
                // Each label is one of two fixed prefixes followed by the amount; only the label
                // whose branch bit is set is built.
                amountPaidText = "\u5df2\u4ed8\u6b3e\uff1a\u00a5" + amount;
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                amountDueText = "\u5e94\u4ed8\u6b3e\uff1a\u00a5" + amount;
            }
        }
        // Status 1 or 6 swaps in the amount-due label; without a non-null total the text is
        // cleared to null.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            if (showAmountDue) {
                amountPaidText = amountDueText;
            }
        } else {
            amountPaidText = null;
        }
        // In an order pass with a non-null total this is the chosen label, and with a null total
        // it is a single space; outside an order pass the view is not written.
        String payAmountText = (dirtyFlags & 0x320L) != 0 ? (detailZjeNotNull ? amountPaidText : " ") : null;

        if ((dirtyFlags & 0x302L) != 0) {
            // The loading layout's visibility follows cancelVisible, not a separate loading field.
            this.loadingLayout.setVisibility(cancelVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The back layout receives the view model on a new view model or a full invalidate,
            // not on field changes.
            this.backLayout.setViewModel(viewModel);
        }
        // All order texts and both money rows are written together whenever bit 0x20, 0x100 or
        // 0x200 is set, even if only one value changed.
        if ((dirtyFlags & 0x320L) != 0) {
            this.mboundView10.setVisibility(couponLayoutVisibility);
            this.mboundView8.setVisibility(discountLayoutVisibility);
            TextViewBindingAdapter.setText(this.mtvAddress, detailShouhuaAddress);
            TextViewBindingAdapter.setText(this.mtvDiscount, discountText);
            TextViewBindingAdapter.setText(this.mtvFreight, freightText);
            TextViewBindingAdapter.setText(this.mtvName, detailShouhuaName);
            TextViewBindingAdapter.setText(this.mtvOrderNum1, detailNewOID);
            TextViewBindingAdapter.setText(this.mtvOrderTime, detailOtime);
            TextViewBindingAdapter.setText(this.mtvPayAmount, payAmountText);
            TextViewBindingAdapter.setText(this.mtvTotal, detailZjeText);
            TextViewBindingAdapter.setText(this.mtvPhone, detailShouhuaPhone);
            TextViewBindingAdapter.setText(this.mtvGoodsAmount, grandTotalDisplay);
            TextViewBindingAdapter.setText(this.mtvOrderStatus, detailOzt);
            TextViewBindingAdapter.setText(this.mtvSpecial, detailTeshuyaoqiu);
            TextViewBindingAdapter.setText(this.tvCoupon, couponText);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Listeners are attached only on a full rebind. The callback ids map as follows: 1
            // runs onActionClick (the action button), 2 runs onPrimaryClick, and 3 runs
            // triggerCopyWechat (the copy button beside the WeChat tip).
            this.mboundView16.setOnClickListener(mCallback9);
            this.tvPrimaryButton.setOnClickListener(mCallback7);
            this.tvActionButton.setOnClickListener(mCallback8);
        }
        // Each button property is written under its own field's bit, so a change to
        // primaryButtonText rewrites only that text.
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrimaryButton, primaryButtonText);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.tvPrimaryButton.setVisibility(primaryButtonVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            ViewBindingAdapter.setBackground(this.tvActionButton, actionButtonBackground);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.tvActionButton, actionText);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The action button's visibility comes from actionButtonVisible. Its text and background
            // come from other fields.
            this.tvActionButton.setVisibility(actionButtonVisibility);
        }
        // Runs the included back layout's pending bindings after this binding's own views, within
        // the same pass.
        executeBindingsOn(backLayout);
    }

    /**
     * sourceId is the id each ViewClickCallback was built with; a click that arrives before any
     * view model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.ixnemex.huahuayouxuan.g_cart.viewmodel.OrdersDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onActionClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixnemex.huahuayouxuan.g_cart.viewmodel.OrdersDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPrimaryClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixnemex.huahuayouxuan.g_cart.viewmodel.OrdersDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.triggerCopyWechat();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
