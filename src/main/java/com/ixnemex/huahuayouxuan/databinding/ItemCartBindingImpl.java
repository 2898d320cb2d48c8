/*
 * Keeps one shopping-cart row in step with a CartModel and sends the row's plus and minus taps to
 * an ItemCartViewModel. Each setter stores its variable, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock, then pushes the
 * cart's picture, name, extra text, price and quantity into the views. The click listeners are
 * attached on a full invalidation and read the view model only when a tap arrives, so swapping the
 * view model needs no view update.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;

public class ItemCartBindingImpl extends ItemCartBinding implements com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback.ViewClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag. Each gets its slot in the
        // bindings array: slots 8, 9 and 10 of the 11 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cartCheckBox, 8);
        sViewsWithIds.put(R.id.fujia_tv, 9);
        sViewsWithIds.put(R.id.km, 10);
    }
    // pending binding flags
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mFirstClickListener;
    @Nullable
    private final android.view.View.OnClickListener mSecondClickListener;

    public ItemCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the views that mapBindings located, cast in the order the ItemCartBinding
     * constructor expects. The 0 is the count of observed local fields, which is why onFieldChange
     * never has anything to handle.
     */
    private ItemCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Drops the lookup tags that mapBindings relied on, now that each view is held in a field;
        // the root gets its own tag through setRootTag.
        this.decreaseButton.setTag(null);
        this.increaseButton.setTag(null);
        this.itemLayout.setTag(null);
        this.priceText.setTag(null);
        this.productImage.setTag(null);
        this.productNameText.setTag(null);
        this.quantityText.setTag(null);
        this.fujiaText.setTag(null);
        setRootTag(root);
        // listeners
        mFirstClickListener = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 1);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on. Listener
        // 1 calls decrease and goes on the decrease button; listener 2 calls increase and goes on
        // the increase button.
        mSecondClickListener = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 2);
        // Must come last, after every field and listener is assigned, because the rebind it
        // requests reads them all.
        invalidateAll();
    }

    /**
     * Bits in mDirtyFlags are 0x1 for a cart change, 0x2 for a view model change and 0x4 for
     * everything. Setting exactly 0x4 replaces the initial -1, so the next pass binds both the
     * data and the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, from a setter or invalidateAll until the next
     * executeBindings clears the bits.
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

    /**
     * Returns false for an unrecognised id, so a caller setting variables generically can tell
     * which ones this layout accepts.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids BR.cartModel and BR.cartItemVM must match those passed to
        // notifyPropertyChanged in the setters. Any other id is reported as not set, leaving it for
        // the caller to handle.
        if (BR.cartModel == variableId) {
            setCart((com.ixnemex.huahuayouxuan.model.CartModel) variable);
        }
        else if (BR.cartItemVM == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.g_cart.viewmodel.ItemCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null cart is accepted. The next pass then shows empty texts, quantity "0" and the disabled
     * minus icon.
     */
    @Override
    public void setCart(@Nullable com.ixnemex.huahuayouxuan.model.CartModel Cart) {
        this.mCart = Cart;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cartModel);
        super.requestRebind();
    }
    /**
     * Sets only bit 0x2, which no mask in executeBindings tests, so no view changes; the new model
     * is used from the next tap on.
     */
    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_cart.viewmodel.ItemCartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cartItemVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the dirty bits under the lock, so a setter that runs during the pass
     * queues a fresh rebind instead of being lost. Mask 0x5 means the cart changed or a full
     * refresh was asked for.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cartLitpic = null;
        java.lang.String stringValueOfCartNum = null;
        com.ixnemex.huahuayouxuan.model.CartModel cart = mCart;
        int cartNum = 0;
        boolean cartNumGt1 = false;
        java.lang.String cartPrice = null;
        java.lang.String cartFujia = null;
        java.lang.String cartProname = null;
        java.math.BigDecimal cartPrice1 = null;
        android.graphics.drawable.Drawable decreaseButtonDrawable = null;

        // Example: num 3 gives quantity text "3" and, since 3 > 1, the enabled minus icon; num 1
        // or a null cart gives the disabled icon. BigDecimal.toString keeps the scale, so a price
        // of 12.50 shows "12.50".
        if ((dirtyFlags & 0x5L) != 0) {


                if (cart != null) {
                    // read cart.litpic
                    cartLitpic = cart.getLitpic();
                    // read cart.fujia
                    cartFujia = cart.getFujia();
                    // read cart.proname
                    cartProname = cart.getProname();
                    // read cart.price
                    cartPrice1 = cart.getPrice();
                    // read cart.num
                    cartNum = cart.getNum();
                }


                // read String.valueOf(cart.num)
                stringValueOfCartNum = java.lang.String.valueOf(cartNum);
                // read cart.num > 1
                cartNumGt1 = (cartNum) > (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(cartNumGt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read cart.price.toString()
                cartPrice = (cartPrice1) != (null) ? cartPrice1.toString() : null;
                // decrease button drawable, chosen by cart.num > 1
                decreaseButtonDrawable = (cartNumGt1) ? (getDrawableFromResource(decreaseButton, R.drawable.ic_minus_enabled)) : (getDrawableFromResource(decreaseButton, R.drawable.ic_minus_disabled));
        }
        // Views are written only after every value is computed. loadRadiusTopImage receives the
        // litpic URL, which is null when the cart is null.
        if ((dirtyFlags & 0x5L) != 0) {

            com.ixnemex.huahuayouxuan.base.ImageBindings.loadRadiusTopImage(this.productImage, cartLitpic, 5, false);
            ImageViewBindingAdapter.setImageDrawable(this.decreaseButton, decreaseButtonDrawable);
            TextViewBindingAdapter.setText(this.productNameText, cartProname);
            TextViewBindingAdapter.setText(this.quantityText, stringValueOfCartNum);
            TextViewBindingAdapter.setText(this.fujiaText, cartFujia);
            TextViewBindingAdapter.setText(this.priceText, cartPrice);
        }
        // The listeners never change, so they are attached only on the full-refresh bit and not on
        // every cart update.
        if ((dirtyFlags & 0x4L) != 0) {

            this.increaseButton.setOnClickListener(mSecondClickListener);
            this.decreaseButton.setOnClickListener(mFirstClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixnemex.huahuayouxuan.g_cart.viewmodel.ItemCartViewModel viewModel = mViewModel;



        // mViewModel is copied to a local first, so a setViewModel call on another thread cannot
        // swap or clear it between the null check and the call. A tap with no view model set does
        // nothing, and any other sourceId matches no case.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.decrease();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.increase();
                }
                break;
            }
        }
    }
}
