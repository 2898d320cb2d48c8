/*
 * Binds the About screen: fills the base class's view fields from the inflated layout, hooks four
 * clickable views to AboutViewModel actions, shows the title in titleText and hands the view model
 * to the included back layout. Setters and back-layout changes only set bits in mDirtyFlags and
 * request a rebind. executeBindings takes one snapshot of those bits, refreshes just the views
 * they cover, then runs the back layout's pending bindings. Clicks return through
 * _internalCallbackOnClick by callback id.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAboutBindingImpl extends ActivityAboutBinding implements com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback.ViewClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots in total; slot 6, inside the root view at slot 0, is filled by
        // inflating back_layout, which becomes the backLayout binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"back_layout"},
            new int[] {6},
            new int[] {com.ixnemex.huahuayouxuan.R.layout.back_layout});
        // version_text is located by its id and placed in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.version_text, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns one object per slot, which the
        // private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; local field 0 is the back layout, handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ixnemex.huahuayouxuan.databinding.BackLayoutBinding) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.layoutCheckUpdate.setTag(null);
        this.layoutUserRule.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.userAgreementText.setTag(null);
        this.privacyText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 4);
        // Callback ids are 1 user rule layout, 2 check update, 3 user agreement and 4 privacy text.
        // They must match the cases in _internalCallbackOnClick.
        mCallback5 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 2);
        mCallback6 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 3);
        mCallback4 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 1);
        // This runs last, after every field and listener exists, because it schedules the first
        // full pass that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means rebind everything; the other bits are 0x1 back layout changed, 0x2
                // title and 0x4 view model. Assigning instead of OR-ing is enough, since every
                // mask tested in executeBindings (0x8, 0xc, 0xa) includes 0x8.
                mDirtyFlags = 0x8L;
        }
        backLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here or if the included back layout still has
     * pending work of its own.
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

    /**
     * Routes by BR id: BR.version goes to setTitle and BR.aboutVM to setViewModel. Any other id is
     * ignored and false is returned; a value of the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ixnemex.huahuayouxuan.BR.version == variableId) {
            setTitle((String) variable);
        }
        else if (com.ixnemex.huahuayouxuan.BR.aboutVM == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.g_mine.viewmodel.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ixnemex.huahuayouxuan.BR.version);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_mine.viewmodel.AboutViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 reaches backLayout.setViewModel on the next pass, but click handlers read
            // the field directly, so they see the new view model at once.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ixnemex.huahuayouxuan.BR.aboutVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackLayout((com.ixnemex.huahuayouxuan.databinding.BackLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackLayout(com.ixnemex.huahuayouxuan.databinding.BackLayoutBinding BackLayout, int fieldId) {
        // Only a whole-object change (BR._all) from the back layout sets bit 0x1; any other field
        // id is ignored and reported as not handled.
        if (fieldId == com.ixnemex.huahuayouxuan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change made while bindings run sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        com.ixnemex.huahuayouxuan.g_mine.viewmodel.AboutViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x8L) != 0) {
            this.layoutCheckUpdate.setOnClickListener(mCallback5);
            this.layoutUserRule.setOnClickListener(mCallback4);
            this.userAgreementText.setOnClickListener(mCallback6);
            this.privacyText.setOnClickListener(mCallback7);
        }
        // Example: after setViewModel alone the flags are 0x4, so 0x4 & 0xc is nonzero and the
        // back layout gets the view model, while 0x4 & 0xa is zero and titleText is left as it is.
        if ((dirtyFlags & 0xcL) != 0) {
            this.backLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Runs after the view model was handed over above, so the back layout binds the new value
        // in this same pass.
        executeBindingsOn(backLayout);
    }

    // dispatches a click to the view model by callback id
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // The view model is read when the click happens, so a click before setViewModel,
                // or after it was set to null, does nothing.
                com.ixnemex.huahuayouxuan.g_mine.viewmodel.AboutViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestUserRuleText();
                }
                break;
            }
            case 2: {
                com.ixnemex.huahuayouxuan.g_mine.viewmodel.AboutViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestCheckUpdateText();
                }
                break;
            }
            case 3: {
                com.ixnemex.huahuayouxuan.g_mine.viewmodel.AboutViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestAgreementText();
                }
                break;
            }
            case 4: {
                com.ixnemex.huahuayouxuan.g_mine.viewmodel.AboutViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestPrivacyText();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
