/*
 * Binds the pay-success header layout to a HeadPayOkViewModel by turning clicks on three views
 * into view-model calls. The constructor collects the layout's views into seven slots, hands the
 * named ones to the base class, wraps click source ids 1 to 3 in ViewClickCallback objects and
 * calls invalidateAll. A binding pass (executeBindings) then attaches those callbacks. Each click
 * comes back through handle, which picks a view-model method by source id. Dirty flags, guarded by
 * synchronizing on this, decide what a binding pass redoes.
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
import com.ixnemex.huahuayouxuan.g_cart.viewmodel.HeadPayOkViewModel;
import com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback;
import com.ixnemex.huahuayouxuan.wedgit.DrawableCenterTextView;
import com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont;

public class HeadPayOkBindingImpl extends HeadPayOkBinding implements ViewClickCallback.ViewClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final DrawableCenterTextView mboundView3;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x2, the only
     * bit this class's executeBindings reads.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        // Layout ids that have no binding expression but still get a slot in the bindings array;
        // the number is the slot index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_pay_ok, 4);
        sViewsWithIds.put(R.id.order_text, 5);
        sViewsWithIds.put(R.id.order_code_text, 6);
    }

    public HeadPayOkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills an array of 7 slots with the tagged
        // bound views and the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HeadPayOkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[2], (TextViewFont) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker the layout put on the view once it has been
        // collected.
        this.mboundView0.setTag(null);
        this.mboundView3 = (DrawableCenterTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.backHomeText.setTag(null);
        this.viewOrderText.setTag(null);
        setRootTag(root);
        // The second argument is the source id that handle receives back: 3 is the share view, 1
        // back-home and 2 view-order.
        mCallback3 = new ViewClickCallback(this, 3);
        mCallback1 = new ViewClickCallback(this, 1);
        mCallback2 = new ViewClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks that everything must be rebound; requestRebind then schedules
            // executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.headPayOkVM is the id this binding uses for the viewModel variable; any other id is
        // refused and returns false.
        if (BR.headPayOkVM == variableId) {
            setViewModel((HeadPayOkViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HeadPayOkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 records a new view model, but executeBindings only acts on 0x2. The
            // listeners read mViewModel at click time, so a new model takes effect without
            // re-attaching them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headPayOkVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change made during the pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when invalidateAll has run since the last pass, not on every
        // view-model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView3.setOnClickListener(mCallback3);
            this.backHomeText.setOnClickListener(mCallback1);
            this.viewOrderText.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void handle(int sourceId , android.view.View callbackArg_0) {
        // Copying the field into a local keeps one view model for the whole dispatch. A click
        // while no view model is set does nothing.
        HeadPayOkViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 3: {
                if((viewModel) != (null)) {
                    viewModel.onShareClick();
                }
                break;
            }
            case 1: {
                if((viewModel) != (null)) {
                    viewModel.onBackHomeClick();
                }
                break;
            }
            case 2: {
                if((viewModel) != (null)) {
                    viewModel.onViewOrderClick();
                }
                break;
            }
        }
    }
}
