/*
 * Fills one row view with a country name and a dialling code, using a dirty-bit mask so that only
 * changed values are written. Each setter stores its string, sets its bit and asks for a rebind;
 * executeBindings later copies the mask and writes the matching text views. Bit 0x1 tracks the
 * name, bit 0x2 the code, and bit 0x4 means refresh everything. The constructor sets 0x4, so the
 * first pass writes both views even if no setter is called. The mask is shared between the setters
 * and the binding pass, and every read or write of it locks this object.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;

/**
 * Binds layout/item_country_list.xml: one country row: name and dialling code.
 */
public class ItemCountryListBindingImpl extends ItemCountryListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCountryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 3 views, at indices 0 to 2. The private constructor then casts
        // index 0 to the row layout, and indices 1 and 2 to the name and code text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCountryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with only the refresh-all bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Sends a variable id to its setter. An id this layout does not use returns false and
        // changes nothing, and a value of the wrong type throws ClassCastException at the cast.
        if (BR.countryName == variableId) {
            setCountryName((String) variable);
        }
        else if (BR.countryCode == variableId) {
            setCountryCode((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountryName(@Nullable String CountryName) {
        this.mCountryName = CountryName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.countryName);
        super.requestRebind();
    }
    @Override
    public void setCountryCode(@Nullable String CountryCode) {
        this.mCountryCode = CountryCode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.countryCode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the mask and zeroes it under the lock. A setter that runs during this pass then
        // sets a fresh bit and schedules another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            if (mCountryName != null) {
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            if (mCountryCode != null) {
            }
        }
        // 0x5 is the name bit or the refresh-all bit. After setCountryName (0x1) or invalidateAll
        // (0x4) nameText is rewritten, but a code-only change (0x2) leaves it alone.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, mCountryName);
        }
        // 0x6 pairs the code bit with refresh-all, so codeText is rewritten only after
        // setCountryCode or a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.codeText, mCountryCode);
        }
    }
}
