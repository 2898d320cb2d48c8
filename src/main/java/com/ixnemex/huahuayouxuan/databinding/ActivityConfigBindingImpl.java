/*
 * Connects the settings screen layout to a ConfigViewModel. Nine clickable rows and controls each
 * get a ViewClickCallback built with this object and a numeric id, and handle switches on that id
 * to call the matching viewModel request method. The screen also hosts an included back_layout
 * binding: it receives the same viewModel, and it is invalidated, checked for pending work and
 * given the lifecycle owner together with this binding. State lives in mDirtyFlags, where bit 0x1
 * marks a new viewModel and bit 0x2 marks a full refresh; executeBindings reads and clears it
 * under the object lock before touching any view.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Acts as its own click handler: handle reads mViewModel at the moment of each click, so a
 * viewModel set after the listeners were attached is still the one that gets called.
 */
public class ActivityConfigBindingImpl extends ActivityConfigBinding implements com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback.ViewClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Twelve slots match the twelve-entry bindings array. The include sits under view index 0,
        // the root, and its binding lands in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // layout resource of the included "back_layout"
        sIncludes.setIncludes(0,
                new String[]{"back_layout"},
                new int[]{10},
                new int[]{com.ixnemex.huahuayouxuan.R.layout.back_layout});
        // This view is located by resource id rather than by binding tag, and
        // activity_config_textView11 is placed in bindings slot 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixnemex.huahuayouxuan.R.id.activity_config_textView11, 11);
    }

    // views
    @Nullable
    private final BackLayoutBinding back;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Nine listeners are created once in the constructor and attached in executeBindings. The
     * number in each name is the id given to its ViewClickCallback, which is also the case it
     * reaches in handle.
     */
    private final android.view.View.OnClickListener callback8;
    private final android.view.View.OnClickListener callback9;
    private final android.view.View.OnClickListener callback6;
    private final android.view.View.OnClickListener callback7;
    private final android.view.View.OnClickListener callback4;
    private final android.view.View.OnClickListener callback5;
    private final android.view.View.OnClickListener callback1;
    private final android.view.View.OnClickListener callback2;
    private final android.view.View.OnClickListener callback3;

    public ActivityConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 12-entry array, indexed as laid out in
        // sIncludes and sViewsWithIds, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameters. The 0 means no
        // observable fields are watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
        );
        // Once mapBindings has located these views, their tags are cleared, leaving the tag free
        // for other use.
        this.itemAbout.setTag(null);
        this.itemBindAccount.setTag(null);
        this.itemClearCache.setTag(null);
        this.itemFeedback.setTag(null);
        this.itemMessage.setTag(null);
        this.itemPrivacy.setTag(null);
        this.itemUpdate.setTag(null);
        this.back = (com.ixnemex.huahuayouxuan.databinding.BackLayoutBinding) bindings[10];
        // Registers back as a child binding of this one.
        setContainedBinding(this.back);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchMsg.setTag(null);
        this.userLogout.setTag(null);
        // Stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        callback8 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 8);
        callback9 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 9);
        callback6 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 6);
        callback7 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 7);
        callback4 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 4);
        callback5 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 5);
        callback1 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 1);
        callback2 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 2);
        callback3 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 3);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2. The first executeBindings
        // then attaches every listener and also passes the still-null viewModel to back, because
        // 0x2 falls inside the 0x3 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes and the read-and-clear in executeBindings share this lock, so a bit set by
        // another thread is either seen by the current pass or left for the next one.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Pushes the invalidation into the included binding as well, so its views are refreshed on
        // the same pass.
        back.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work counts as pending if either this binding or back still has dirty bits.
        if (back.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.configVM is the id the binding library assigned to the viewModel variable; any other
        // id is declined and returns false.
        if (com.ixnemex.huahuayouxuan.BR.configVM == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.g_mine.viewmodel.ConfigViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_mine.viewmodel.ConfigViewModel ViewModel) {
        // The field is assigned before the dirty bit is set, so the rebind that follows sees the
        // new value.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Sets only 0x1. Listeners are not reattached, but the 0x3 test in executeBindings
            // still hands the new viewModel to back.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ixnemex.huahuayouxuan.BR.configVM);
        // requestRebind schedules executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        back.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, every field change is reported as not needing a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so bits set while the views below
            // are updated trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The viewModel is read once, so every step of this pass uses the same instance.
        com.ixnemex.huahuayouxuan.g_mine.viewmodel.ConfigViewModel viewModel = mViewModel;
        // Example: after invalidateAll, dirtyFlags is 0x2, 0x2 & 0x2 is nonzero, and all nine
        // listeners are set. After setViewModel alone the flags are 0x1, and this block is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.itemAbout.setOnClickListener(callback8);
            this.itemBindAccount.setOnClickListener(callback1);
            this.itemClearCache.setOnClickListener(callback2);
            this.itemFeedback.setOnClickListener(callback4);
            this.itemMessage.setOnClickListener(callback6);
            this.itemPrivacy.setOnClickListener(callback5);
            this.itemUpdate.setOnClickListener(callback7);
            this.switchMsg.setOnClickListener(callback3);
            this.userLogout.setOnClickListener(callback9);
        }
        // 0x3 covers both bits, so back gets the viewModel after either a new viewModel or a full
        // refresh.
        if ((dirtyFlags & 0x3L) != 0) {
            this.back.setViewModel(viewModel);
        }
        // Runs back's pending bindings now, after it has received its viewModel, instead of
        // waiting for its own pass.
        executeBindingsOn(back);
    }

    // callback impls
    @Override
    public final void handle(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixnemex.huahuayouxuan.g_mine.viewmodel.ConfigViewModel viewModel = mViewModel;


        // A click that arrives while mViewModel is null does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Each case matches an id given to a callback in the constructor. For example,
            // itemFeedback holds callback4, so a tap reaches case 4 and requestRate; switchMsg
            // holds callback3 and reaches requestNightMode. An id outside 1 to 9 matches no case,
            // and nothing is called.
            switch (sourceId) {
                case 1: {
                    viewModel.requestBindAccount();
                    break;
                }
                case 2: {
                    viewModel.requestClearCache();
                    break;
                }
                case 3: {
                    viewModel.requestNightMode();
                    break;
                }
                case 4: {
                    viewModel.requestRate();
                    break;
                }
                case 5: {
                    viewModel.requestPrivacy();
                    break;
                }
                case 6: {
                    viewModel.requestMessageSetting();
                    break;
                }
                case 7: {
                    viewModel.requestCheckUpdate();
                    break;
                }
                case 8: {
                    viewModel.requestAbout();
                    break;
                }
                case 9: {
                    viewModel.requestLogout();
                    break;
                }
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
