/*
 * Fills an address row from an AddressManagerModel. setVariable accepts only BR.address and hands
 * it to setAddress, which sets dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2
 * instead. Under the 0x3 mask, executeBindings reads the receiver name, phone, four address parts
 * and the default flag from the model. It writes them into the four tag-mapped views, while
 * addressLayout is only mapped.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;

/**
 * Binds layout/item_address.xml: one address row: receiver, phone, full address and the default mark.
 */
public class ItemAddressBindingImpl extends ItemAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // addressLayout is the only view found by id and takes the last of the six slots. Slots 0
        // to 4 hold the root and the four tag-mapped text views.
        sViewsWithIds.put(R.id.addressLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Holds the default mark, whose visibility rather than text is bound.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, four tag-mapped views and addressLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the first pass to write all four views, even before any address is
                // set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves mAddress unchanged.
        if (BR.address == variableId) {
            setAddress((com.ixnemex.huahuayouxuan.model.AddressManagerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.ixnemex.huahuayouxuan.model.AddressManagerModel Address) {
        this.mAddress = Address;
        synchronized(this) {
            // OR keeps any pending 0x2. Either bit passes the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.address);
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
        String addressHname = null;
        String addressHtel = null;
        String fullAddress = null;
        // Starts at 0, the value of View.VISIBLE. With mAddress null the mark therefore stays
        // visible, while the three texts are set to null.
        int defaultVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model skips every read, so the defaults above are written. Otherwise
            // getShengname, getShiname, getQuname and getSaddr are joined in that order with no
            // separator. The mark shows only when getMoren() returns exactly 1; for example, 0 or
            // 2 gives GONE.
            if (mAddress != null) {
                // read mAddress.getHname()
                addressHname = mAddress.getHname();
                // read mAddress.getHtel()
                addressHtel = mAddress.getHtel();
                // read mAddress.getShengname() + mAddress.getShiname() + mAddress.getQuname() + mAddress.getSaddr()
                fullAddress = mAddress.getShengname() + mAddress.getShiname() + mAddress.getQuname() + mAddress.getSaddr();
                // read (mAddress.getMoren() == 1) ? View.VISIBLE : View.GONE
                defaultVisibility = (mAddress.getMoren() == 1) ? View.VISIBLE : View.GONE;
            }
        }
        // All four views are written together from the values read above, so any address change
        // refreshes the whole row.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, addressHname);
            TextViewBindingAdapter.setText(this.mboundView2, addressHtel);
            TextViewBindingAdapter.setText(this.mboundView3, fullAddress);
            this.mboundView4.setVisibility(defaultVisibility);
        }
    }
}
