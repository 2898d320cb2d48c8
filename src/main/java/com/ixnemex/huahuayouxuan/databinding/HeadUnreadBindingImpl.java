/*
 * Wraps the unread header layout without binding any data. The constructor collects the layout's
 * id views into four slots and passes them to the base class, and a binding pass only clears the
 * dirty flags. setVariable accepts the unread model id, but setUnreadModel neither stores the
 * model nor marks anything dirty, so setting it schedules no rebind.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.model.UnreadModel;

public class HeadUnreadBindingImpl extends HeadUnreadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView03;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot indexes for the id views; slot 1 (header_view) becomes rootLayout in the base
        // class.
        sViewsWithIds.put(R.id.header_view, 1);
        sViewsWithIds.put(R.id.unread_num, 2);
        sViewsWithIds.put(R.id.unread_text, 3);
    }

    public HeadUnreadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HeadUnreadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mboundView03 = (LinearLayout) bindings[0];
        // mboundView03 is the root view; clearing its tag removes the binding marker the layout
        // left on it.
        this.mboundView03.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind, which executeBindings answers only by clearing the flags.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void setUnreadModel(@Nullable UnreadModel UnreadModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a pass does, so hasPendingBindings returns false
            // afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable)  {
     boolean variableSet = true;
     // BR.unreadModel selects the unread model; any other id returns false.
     if (BR.unreadModel == variableId) {
       setUnreadModel((UnreadModel) variable);
     }
     else {
       variableSet = false;
     }
     return variableSet;
  }
}
