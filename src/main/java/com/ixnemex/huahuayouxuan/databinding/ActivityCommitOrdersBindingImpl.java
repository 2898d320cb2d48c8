/*
 * Binds the order-confirmation layout to a CommitOrdersViewModel: address, coupon, discount,
 * shipping fee and tip, total, and the submit button's look and clickability. executeBindings
 * registers eight view-model observables with updateRegistration, as local ids 0–6 and 8; id 7 is
 * the back_layout binding. A change reaches onFieldChange, which sets that id's dirty bit, and a
 * later executeBindings recomputes only the groups whose masks match. Bits 0x200 (new view model)
 * and 0x400 (invalidateAll) appear in every group's mask, so either one refreshes everything. Four
 * click listeners route through _internalCallbackOnClick into view-model methods, and the include
 * receives the same view model.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;
import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.g_cart.viewmodel.CommitOrdersViewModel;
import com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback;
import com.ixnemex.huahuayouxuan.model.AddressManagerModel;
import com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont;

public class ActivityCommitOrdersBindingImpl extends ActivityCommitOrdersBinding implements ViewClickCallback.ViewClickHandler  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slots 1–15 are views tagged in the layout, slot 16 is the included
        // back_layout, and slots 17–23 are views located only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"back_layout"},
            new int[] {16},
            new int[] {com.ixnemex.huahuayouxuan.R.layout.back_layout});
        sViewsWithIds = new SparseIntArray();
        // This id comes from the material library's R, which is imported as R here; the other ids
        // are qualified with the app's R.
        sViewsWithIds.put(R.id.scrollView, 17);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.recyclerView_activity_commit_orders, 18);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.imageView_activity_commit_orders, 19);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.editText_activity_commit_orders, 20);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.relativeLayout_activity_commit_orders, 21);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.textView_activity_commit_orders, 22);
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.textViewFont, 23);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * These are layout views bound here but not exposed on the base class: 10 the discount
     * container, 11 the discount text, 12 the clickable coupon container, 13 the coupon text, 8
     * the shipping tip and 9 the freight text.
     */
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final RelativeLayout mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActivityCommitOrdersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityCommitOrdersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 9 sizes the registration table for ids 0–8, which updateRegistration
        // and onFieldChange use.
        super(bindingComponent, root, 9
            , (EditText) bindings[20]
            , (ImageView) bindings[19]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[18]
            , (NestedScrollView) bindings[17]
            , (BackLayoutBinding) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextViewFont) bindings[15]
            , (TextView) bindings[5]
            , (TextViewFont) bindings[14]
            , (TextView) bindings[3]
            , (TextViewFont) bindings[4]
            , (TextView) bindings[22]
            , (TextViewFont) bindings[23]
            , (View) bindings[6]
            );
        this.addressLayout.setTag(null);
        this.addressText.setTag(null);
        this.actionText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.addressDefaultTag.setTag(null);
        this.amountText.setTag(null);
        this.recipientName.setTag(null);
        this.recipientPhone.setTag(null);
        this.submitButton.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // The callbacks are created before invalidateAll, so the first executeBindings can attach
        // them.
        mCallback2 = new ViewClickCallback(this, 2);
        mCallback3 = new ViewClickCallback(this, 3);
        mCallback4 = new ViewClickCallback(this, 4);
        mCallback1 = new ViewClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask in executeBindings. The next pass therefore
                // recomputes every group and attaches the click listeners.
                mDirtyFlags = 0x400L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.commitVM == variableId) {
            setViewModel((CommitOrdersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommitOrdersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every field mask, so each group rereads from the new model and moves its
            // registration to that model's observables.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.commitVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration, and each handler ORs in the bit 1
        // << id (for example, id 4 gives 0x10). A true return asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDiscountShown((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAddress((ObservableField<AddressManagerModel>) object, fieldId);
            case 2 :
                return onChangeCouponAmount((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeAddressEmpty((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDiscount((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeShippingTip((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeTotal((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeBackLayout((BackLayoutBinding) object, fieldId);
            case 8 :
                return onChangeShippingFee((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiscountShown(ObservableBoolean ViewModelDiscountShown, int fieldId) {
        // Observable fields notify set() with BR._all. Any other field id is ignored, so the
        // handler returns false and sets no bit; the handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddress(ObservableField<AddressManagerModel> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponAmount(ObservableField<String> ViewModelCouponAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressEmpty(ObservableBoolean ViewModelAddressEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscount(ObservableField<String> ViewModelDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShippingTip(ObservableField<String> ViewModelShippingTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotal(ObservableField<String> ViewModelTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackLayout(BackLayoutBinding BackLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShippingFee(ObservableField<String> ViewModelShippingFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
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
        // Bits 0x1–0x100 are local ids 0–8, 0x200 is a new model and 0x400 is invalidateAll. Bits
        // from 0x800 up are set only in this local copy, to record which side of a conditional was
        // taken.
        CommitOrdersViewModel viewModel = mViewModel;
        int discountShownVisibility = 0;
        String viewModelCouponAmount = null;
        int couponTextColor = 0;
        boolean couponAmountIsZero = false;
        int addressLayoutVisibility = 0;
        int actionTextVisibility = 0;
        Drawable submitButtonBackground = null;
        int shippingTipVisibility = 0;
        String viewModelTotal = null;
        int dividerVisibility = 0;
        String viewModelAddressHaddr = null;
        String viewModelAddressHtel = null;
        boolean shippingTipEmpty = false;
        String freightText = null;
        String discountText = null;
        String viewModelAddressHname = null;
        int addressDefaultTagVisibility = 0;

        // 0x77f covers ids 0–6 and 8 plus 0x200 and 0x400; if none of those is dirty, no
        // view-model value is read.
        if ((dirtyFlags & 0x77fL) != 0) {

            if ((dirtyFlags & 0x601L) != 0) {
                ObservableBoolean viewModelDiscountShown = null;
                if (viewModel != null) {
                    viewModelDiscountShown = viewModel.discountShown;
                }
                // updateRegistration moves slot 0's listener to the current observable, or removes
                // it when null. Switching view models therefore stops observing the old field.
                updateRegistration(0, viewModelDiscountShown);
                boolean viewModelDiscountShownGet = false;
                if (viewModelDiscountShown != null) {
                    viewModelDiscountShownGet = viewModelDiscountShown.get();
                }
                dirtyFlags |= viewModelDiscountShownGet ? 0x40000L : 0x20000L;
                // shown only while the flag is set
                discountShownVisibility = viewModelDiscountShownGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<AddressManagerModel> viewModelAddressField = null;
                if (viewModel != null) {
                    viewModelAddressField = viewModel.address;
                }
                updateRegistration(1, viewModelAddressField);
                AddressManagerModel viewModelAddress = null;
                if (viewModelAddressField != null) {
                    viewModelAddress = viewModelAddressField.get();
                }
                int viewModelAddressMoren = 0;
                if (viewModelAddress != null) {
                    viewModelAddressHname = viewModelAddress.getHname();
                    viewModelAddressHaddr = viewModelAddress.getHaddr();
                    viewModelAddressMoren = viewModelAddress.getMoren();
                    viewModelAddressHtel = viewModelAddress.getHtel();
                }
                // Only moren == 1 counts as default, which shows the tag and hides the divider.
                // Any other value, including 0 when the address is null, hides the tag and shows
                // the divider.
                boolean isDefaultAddress = viewModelAddressMoren == 1;
                if (isDefaultAddress) {
                    dirtyFlags |= 0x10000000L | 0x40000000L;
                } else {
                    dirtyFlags |= 0x8000000L | 0x20000000L;
                }
                addressDefaultTagVisibility = isDefaultAddress ? View.VISIBLE : View.GONE;
                dividerVisibility = isDefaultAddress ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<String> viewModelCouponAmountField = null;
                if (viewModel != null) {
                    viewModelCouponAmountField = viewModel.couponAmount;
                }
                updateRegistration(2, viewModelCouponAmountField);
                if (viewModelCouponAmountField != null) {
                    viewModelCouponAmount = viewModelCouponAmountField.get();
                }
                if (viewModelCouponAmount != null) {
                    // This is an exact string comparison: "0.00" counts as zero, but "0" or "0.0"
                    // do not and fall through to the amount text.
                    couponAmountIsZero = viewModelCouponAmount.equals("0.00");
                }
                if (couponAmountIsZero) {
                    dirtyFlags |= 0x400000L | 0x4000000L;
                } else {
                    dirtyFlags |= 0x200000L | 0x2000000L;
                }
                // Zero amounts are drawn in text_hint and all others in theme_color.
                couponTextColor = getColorFromResource(mboundView13, couponAmountIsZero ? com.ixnemex.huahuayouxuan.R.color.text_hint : com.ixnemex.huahuayouxuan.R.color.theme_color);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableBoolean viewModelAddressEmpty = null;
                if (viewModel != null) {
                    viewModelAddressEmpty = viewModel.addressEmpty;
                }
                updateRegistration(3, viewModelAddressEmpty);
                boolean viewModelAddressEmptyGet = false;
                if (viewModelAddressEmpty != null) {
                    viewModelAddressEmptyGet = viewModelAddressEmpty.get();
                }
                if (viewModelAddressEmptyGet) {
                    dirtyFlags |= 0x10000L | 0x100000L;
                } else {
                    dirtyFlags |= 0x8000L | 0x80000L;
                }
                // The address layout and action text are mutually exclusive. A null addressEmpty
                // counts as false, so the address layout is shown.
                addressLayoutVisibility = viewModelAddressEmptyGet ? View.GONE : View.VISIBLE;
                actionTextVisibility = viewModelAddressEmptyGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField viewModelDiscount = null;
                if (viewModel != null) {
                    viewModelDiscount = viewModel.discount;
                }
                updateRegistration(4, viewModelDiscount);
                // For example, a discount of "3.50" yields "-¥3.50".
                discountText = "-¥" + (viewModelDiscount != null ? (String) viewModelDiscount.get() : null);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<String> viewModelShippingTip = null;
                if (viewModel != null) {
                    viewModelShippingTip = viewModel.shippingTip;
                }
                updateRegistration(5, viewModelShippingTip);
                String viewModelShippingTipGet = null;
                if (viewModelShippingTip != null) {
                    viewModelShippingTipGet = viewModelShippingTip.get();
                }
                if (viewModelShippingTipGet != null) {
                    // A null tip leaves shippingTipEmpty false and is handled like non-empty text.
                    // Only exactly "" enables the submit button.
                    shippingTipEmpty = viewModelShippingTipGet.isEmpty();
                }
                if (shippingTipEmpty) {
                    dirtyFlags |= 0x1000L | 0x4000L | 0x1000000L;
                } else {
                    dirtyFlags |= 0x800L | 0x2000L | 0x800000L;
                }
                // An empty tip gives bg_btn_primary and hides the tip view. Any other tip gives
                // bg_submit_disabled and shows it.
                submitButtonBackground = getDrawableFromResource(submitButton, shippingTipEmpty ? com.ixnemex.huahuayouxuan.R.drawable.bg_btn_primary : com.ixnemex.huahuayouxuan.R.drawable.bg_submit_disabled);
                shippingTipVisibility = shippingTipEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<String> viewModelTotalField = null;
                if (viewModel != null) {
                    viewModelTotalField = viewModel.total;
                }
                updateRegistration(6, viewModelTotalField);
                if (viewModelTotalField != null) {
                    viewModelTotal = viewModelTotalField.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField viewModelShippingFee = null;
                if (viewModel != null) {
                    viewModelShippingFee = viewModel.shippingFee;
                }
                updateRegistration(8, viewModelShippingFee);
                String freightTextPrefix = "邮费：" + (viewModelShippingFee != null ? (String) viewModelShippingFee.get() : null);
                // For example, a fee of "8" becomes the prefix, then "8", then the suffix.
                freightText = freightTextPrefix + "元";
            }
        }
        String couponText = null;
        // The coupon group sets 0x200000 in this pass only when the amount is not "0.00"; for
        // example, "5.00" gives "-¥5.00".
        if ((dirtyFlags & 0x200000L) != 0) {
            couponText = "-¥" + viewModelCouponAmount;
        }
        // A zero amount replaces the text with the fixed label. When the coupon group was not
        // dirty the value is null, but the setText below uses the same guard.
        if ((dirtyFlags & 0x604L) != 0) {
            if (couponAmountIsZero) {
                couponText = "无可用";
            }
        } else {
            couponText = null;
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.mboundView10.setVisibility(discountShownVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, discountText);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // The listeners do not depend on data, so they are attached only on a full
            // invalidation. They read mViewModel when clicked.
            this.mboundView12.setOnClickListener(mCallback3);
            this.addressLayout.setOnClickListener(mCallback2);
            this.actionText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, couponText);
            this.mboundView13.setTextColor(couponTextColor);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.mboundView8.setVisibility(shippingTipVisibility);
            ViewBindingAdapter.setBackground(this.submitButton, submitButtonBackground);
            // setOnClick installs the listener and sets clickable to shippingTipEmpty, so submit
            // works only while the tip is empty.
            ViewBindingAdapter.setOnClick(this.submitButton, mCallback4, shippingTipEmpty);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, freightText);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.addressLayout.setVisibility(addressLayoutVisibility);
            this.actionText.setVisibility(actionTextVisibility);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // The include gets the same model object, but only for a new model or a full
            // invalidation.
            this.backLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, viewModelAddressHaddr);
            this.addressDefaultTag.setVisibility(addressDefaultTagVisibility);
            TextViewBindingAdapter.setText(this.recipientName, viewModelAddressHname);
            TextViewBindingAdapter.setText(this.recipientPhone, viewModelAddressHtel);
            this.divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, viewModelTotal);
        }
        // The include's pending bindings run at the end of this pass, after it has received the
        // view model.
        executeBindingsOn(backLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to ViewClickCallback. mViewModel is read at click time, and a
        // null model makes the click do nothing.
        switch (sourceId) {
            // The action text (1) and the address layout (2) both call requestAddressPick.
            case 1: {
                CommitOrdersViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.requestAddressPick();
                }
                break;
            }
            case 2: {
                CommitOrdersViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.requestAddressPick();
                }
                break;
            }
            case 3: {
                CommitOrdersViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Reached from the coupon container (mCallback3).
                    viewModel.showBestCoupon();
                }
                break;
            }
            case 4: {
                CommitOrdersViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Reached from the submit button, which setOnClick leaves clickable only while
                    // the shipping tip is empty.
                    viewModel.validateOrder();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
