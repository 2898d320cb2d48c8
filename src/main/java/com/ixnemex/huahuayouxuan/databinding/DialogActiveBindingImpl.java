/*
 * Binds a dialog layout whose only expression puts the text variable into titleText. setText or
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings then copies and clears the
 * bits and writes the text.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;

public class DialogActiveBindingImpl extends DialogActiveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS;
    static {
        // Views without expressions are found by id: actionButtonTwo at 2, the icon at 3 and
        // actionButtonOne at 4. titleText, which has an expression, sits at index 1.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.actionButtonTwo, 2);
        VIEW_IDS.put(R.id.icon_dialog_active, 3);
        VIEW_IDS.put(R.id.actionButtonOne, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    private  long dirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): initial binding of all views
    flag mapping end*/

    public DialogActiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }
    private DialogActiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves no observable slots because the text is a plain String, so a change is seen
        // only through setText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone selects the title block, since the mask there includes it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.tips is the id used for the text variable; any other id returns false.
        if (BR.tips == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            // Flag 0x1 triggers the title write, and setting the same string twice still rebinds.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tips);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String item = mText;
        // 0x3 is the text bit or the initial bind; if setText has not been called, mText is still
        // null at that point.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, item);
        }
    }
}
