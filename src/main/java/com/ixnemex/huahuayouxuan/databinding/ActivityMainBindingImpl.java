/*
 * Wires the main screen's five tab views to a MainViewModel through click listeners. The
 * constructor maps the inflated layout into a 22-slot array with mapBindings and hands the typed
 * views to ActivityMainBinding. It then builds one ViewClickCallback per tab with ids 1 to 5 and
 * calls invalidateAll. The first executeBindings pass attaches those callbacks. Each click comes
 * back through handle, which picks the tab method by callback id and calls it on whatever model is
 * set at that moment. No observable fields are tracked, so a property change never triggers a
 * rebind.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback;

public class ActivityMainBindingImpl extends ActivityMainBinding implements ViewClickCallback.ViewClickHandler {

    /**
     * No included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids take slots 6 to 21 of the bindings array. Slot 0 is the root and slots 1
        // to 5 are filled as LinearLayouts with no entry here, so the array needs 22 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 6);
        sViewsWithIds.put(R.id.iv_tab_index, 7);
        sViewsWithIds.put(R.id.tv_tab_index, 8);
        sViewsWithIds.put(R.id.iv_tab_discover, 9);
        sViewsWithIds.put(R.id.tv_tab_discover, 10);
        sViewsWithIds.put(R.id.iv_tab_consumption, 11);
        sViewsWithIds.put(R.id.tv_tab_consumption, 12);
        sViewsWithIds.put(R.id.iv_tab_message, 13);
        sViewsWithIds.put(R.id.tv_tab_message, 14);
        sViewsWithIds.put(R.id.iv_tab_mine, 15);
        sViewsWithIds.put(R.id.tv_tab_mine, 16);
        sViewsWithIds.put(R.id.btn_tab_index, 17);
        sViewsWithIds.put(R.id.btn_tab_discover, 18);
        sViewsWithIds.put(R.id.btn_tab_consumption, 19);
        sViewsWithIds.put(R.id.btn_tab_message, 20);
        sViewsWithIds.put(R.id.btn_tab_mine, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Each callback is a ViewClickCallback tagged with an id from 1 to 5. That id is what handle
     * switches on, so it must stay in step with the selectTab mapping there.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * The slot count 22 passed to mapBindings is the highest index in sViewsWithIds (21) plus one.
     * It must match the casts in the private constructor.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which is why onFieldChange
        // always returns false. The cast order must match the ActivityMainBinding constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (com.ixnemex.huahuayouxuan.base.NoScollViewPager) bindings[6]
            );
        // Clear the tags that let mapBindings find these views, now that they are held in fields.
        this.tab2Button.setTag(null);
        this.tab3Button.setTag(null);
        this.tab0Button.setTag(null);
        this.tab4Button.setTag(null);
        this.tab1Button.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback5 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 5);
        mCallback3 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 3);
        mCallback1 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 1);
        mCallback4 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 4);
        mCallback2 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 2);
        // Sets the 0x2 bit so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a full invalidation replaces any pending
                // viewModel bit. 0x2 alone is enough because executeBindings tests only that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x1 viewModel bit that
            // executeBindings acts on no further.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.mainVM is the variable id for viewModel. Any other id is reported as not set so
        // callers can tell the variable does not belong to this layout.
        if (BR.mainVM == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.viewmodel.MainViewModel ViewModel) {
        // handle reads this field at click time, so the next click uses the new model even though
        // executeBindings does nothing more with the 0x1 bit.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mainVM);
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
            // Copy and clear the flags under the lock, so a change made while bindings run is kept
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation. After setViewModel alone (flags 0x1)
        // nothing is rebound, because the callbacks look up the model only when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tab2Button.setOnClickListener(mCallback3);
            this.tab3Button.setOnClickListener(mCallback4);
            this.tab0Button.setOnClickListener(mCallback1);
            this.tab4Button.setOnClickListener(mCallback5);
            this.tab1Button.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handle(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the callback: 1 selects tab 0, 2 selects tab 1, and so on up
        // to 5 for tab 4. The order of the cases has no effect.
        switch(sourceId) {
            case 1: {
                // viewModel.selectTab0();
                com.ixnemex.huahuayouxuan.viewmodel.MainViewModel viewModel = this.viewModel;
                // Snapshot the field into a local and skip the call when no model is set. A click
                // before setViewModel, or after it was given null, does nothing.
                Boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.selectTab0();
                }
                break;
            }
            case 2: {
                // viewModel.selectTab1();
                com.ixnemex.huahuayouxuan.viewmodel.MainViewModel viewModel = this.viewModel;
                Boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.selectTab1();
                }
                break;
            }
            case 5: {
                // viewModel.selectTab4();
                com.ixnemex.huahuayouxuan.viewmodel.MainViewModel viewModel = this.viewModel;
                Boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.selectTab4();
                }
                break;
            }
            case 4: {
                // viewModel.selectTab3();
                com.ixnemex.huahuayouxuan.viewmodel.MainViewModel viewModel = this.viewModel;
                Boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.selectTab3();
                }
                break;
            }
            case 3: {
                // viewModel.selectTab2();
                com.ixnemex.huahuayouxuan.viewmodel.MainViewModel viewModel = this.viewModel;
                Boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.selectTab2();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
