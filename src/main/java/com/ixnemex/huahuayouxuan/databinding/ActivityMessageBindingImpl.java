/*
 * Keeps the message screen's tab styling, list visibility and click actions in step with a
 * MessageViewModel. Setting the model, or a change in its observed hasItems and showBottomBar
 * booleans, sets a bit in mDirtyFlags and schedules a rebind. executeBindings then takes the bits,
 * reads the observables, re-registers listeners on the current instances, and applies
 * visibilities, colours and listeners. The included back bar is a child binding: it is
 * invalidated, queried, given the model and the lifecycle owner, and executed along with this one.
 * Three ViewClickCallback objects route taps on the option layouts and the bottom bar back through
 * handle to the model.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback;

/**
 * Binds the message screen. showBottomBar switches between the two option tabs, and hasItems together
 * with showBottomBar decides whether the list area and the divider show.
 */
public class ActivityMessageBindingImpl extends ActivityMessageBinding implements ViewClickCallback.ViewClickHandler {

    /**
     * The root (index 0) has one include: the back_layout layout, whose binding lands in bindings
     * slot 11.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"back_layout"},
            new int[] {11},
            new int[] {com.ixnemex.huahuayouxuan.R.layout.back_layout});
        // Views with ids take slot 10 and slots 12 to 17, slot 11 is the include above, and slots
        // 0 to 9 hold the root and the views bound from code.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_view, 10);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.iv_msg_close, 13);
        sViewsWithIds.put(R.id.iv_message_flag_one, 14);
        sViewsWithIds.put(R.id.iv_message_flag_two, 15);
        sViewsWithIds.put(R.id.message_list, 16);
        sViewsWithIds.put(R.id.refresh_footer, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout layoutHeader;
    /**
     * Shown only while showBottomBar is true. Clicking it calls emitServiceEvent on the model.
     */
    @NonNull
    private final android.widget.RelativeLayout layoutBottom;

    public ActivityMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indexes 0 to 17, the highest index used by the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tracked fields are hasItems (0), showBottomBar (1) and backLayout (2). These are the
        // cases in onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 3
            , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[17]
            , (BackLayoutBinding) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            );
        // Clear the tags used by mapBindings on every view that executeBindings later sets from
        // code.
        this.ivMessageFlagOne.setTag(null);
        this.ivMessageFlagTwo.setTag(null);
        this.layoutOptionOne.setTag(null);
        this.layoutOptionTwo.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutHeader = (android.widget.RelativeLayout) bindings[7];
        this.layoutHeader.setTag(null);
        this.layoutBottom = (android.widget.RelativeLayout) bindings[8];
        this.layoutBottom.setTag(null);
        this.refreshLayout.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 3);
        mCallback1 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 1);
        mCallback2 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings tests (0x1b, 0x1a, 0x18 and 0x10), so one
                // pass recomputes all views and re-attaches listeners. Because this is an
                // assignment, other pending bits are dropped, and that full pass covers them
                // anyway.
                mDirtyFlags = 0x10L;
        }
        // The back bar is invalidated together with this binding, so both update on the same pass.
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
        // Work pending only in the child still counts, because executeBindingsOn runs that work as
        // part of this binding's pass.
        if (backLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only messageVM is accepted. Any other id returns false and leaves the model unchanged.
        if (com.ixnemex.huahuayouxuan.BR.messageVM == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.g_mine.viewmodel.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_mine.viewmodel.MessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in the masks 0x1b, 0x1a and 0x18. A new model therefore re-reads both
            // observables, restyles the tabs and is passed to the back bar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ixnemex.huahuayouxuan.BR.messageVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forward the owner so the child binding observes with the same lifecycle as this one.
        backLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration, and the object is cast to the
        // type registered under that index. The indexes used in executeBindings must stay paired
        // with these cases.
        switch (localFieldId) {
            case 0 :
                return onChangeHasItems((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeShowBottomBar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBackLayout((BackLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHasItems(androidx.databinding.ObservableBoolean HasItems, int fieldId) {
        // Only the whole-object notification id BR._all marks the bit. Any other property id
        // returns false and schedules no rebind.
        if (fieldId == com.ixnemex.huahuayouxuan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowBottomBar(androidx.databinding.ObservableBoolean ShowBottomBar, int fieldId) {
        if (fieldId == com.ixnemex.huahuayouxuan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackLayout(BackLayoutBinding BackLayout, int fieldId) {
        // 0x4 is in none of the masks executeBindings tests, so this bit only gets cleared there.
        // The child's own updates run through executeBindingsOn.
        if (fieldId == com.ixnemex.huahuayouxuan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the flags under the lock, so a change that arrives mid-pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixnemex.huahuayouxuan.g_mine.viewmodel.MessageViewModel viewModel = mViewModel;
        int dividerViewVisibility = 0;
        int textTitleColor;
        int textSubtitleColor;
        int layoutBottomVisibility;
        int ivMessageFlagOneVisibility;
        int ivMessageFlagTwoVisibility;
        boolean notShowBottomBar;

        // 0x1b is hasItems, showBottomBar, viewModel and full invalidation. The selection state is
        // read whenever any of them changes.
        if ((dirtyFlags & 0x1bL) != 0) {
            androidx.databinding.ObservableBoolean viewModelShowBottomBar = null;
            if (viewModel != null) {
                // read viewModel.showBottomBar
                viewModelShowBottomBar = viewModel.showBottomBar;
            }
            // Registration moves the listener to the current showBottomBar object, or drops it when
            // the value is null, so a replaced observable stops driving this layout.
            updateRegistration(1, viewModelShowBottomBar);

            // With no model or no observable, showBottomBar counts as false and the screen shows the
            // first option's state.
            boolean showBottomBar = false;
            if (viewModelShowBottomBar != null) {
                // read viewModel.showBottomBar.get()
                showBottomBar = viewModelShowBottomBar.get();
            }
            // The extra bits record which showBottomBar branch ran. The mask 0x1a leaves out
            // hasItems (0x1), so a change in hasItems alone skips the tab styling.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (showBottomBar) {
                        dirtyFlags |= 0x1000L | 0x4000L | 0x10000L | 0x40000L | 0x100000L;
                }
                else {
                        dirtyFlags |= 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // With showBottomBar true: bottom bar VISIBLE, first flag INVISIBLE, second flag
                // VISIBLE, subtitle text_dark and title text_hint. With false it is the reverse,
                // and the bottom bar is GONE.
                layoutBottomVisibility = showBottomBar ? View.VISIBLE : View.GONE;
                ivMessageFlagOneVisibility = showBottomBar ? View.INVISIBLE : View.VISIBLE;
                ivMessageFlagTwoVisibility = showBottomBar ? View.VISIBLE : View.INVISIBLE;
                textSubtitleColor = showBottomBar ? getColorFromResource(textSubtitle, R.color.text_dark) : getColorFromResource(textSubtitle, R.color.text_hint);
                textTitleColor = showBottomBar ? getColorFromResource(textTitle, R.color.text_hint) : getColorFromResource(textTitle, R.color.text_dark);
            }
            else {
                // This branch runs when only hasItems changed. These zeros are never applied,
                // because the setters that use them require the same 0x1a bits.
                layoutBottomVisibility = 0;
                ivMessageFlagOneVisibility = 0;
                ivMessageFlagTwoVisibility = 0;
                textSubtitleColor = 0;
                textTitleColor = 0;
            }
            // read !viewModel.showBottomBar.get()
            notShowBottomBar = !showBottomBar;
            if ((dirtyFlags & 0x1bL) != 0) {
                if (notShowBottomBar) {
                        // 0x40 and 0x100 mark the notShowBottomBar branch. The hasItems read below
                        // depends on them, so hasItems is fetched only while showBottomBar is
                        // false.
                        dirtyFlags |= 0x40L | 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x80L;
                }
            }
        }
        else {
            // Reached when no bit in 0x1b is set, for example only the back bar bit 0x4. These
            // defaults are never applied, since every setter below needs 0x1a or 0x1b.
            notShowBottomBar = false;
            ivMessageFlagOneVisibility = 0;
            textTitleColor = 0;
            layoutBottomVisibility = 0;
            ivMessageFlagTwoVisibility = 0;
            textSubtitleColor = 0;
        }

        boolean hasItems = false;
        boolean notHasItems = false;
        // 0x140 holds the branch bits set just above. hasItems is read in both selection states,
        // so it stays in sync with the model.
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.ObservableBoolean viewModelHasItems = null;
            if (viewModel != null) {
                // read viewModel.hasItems
                viewModelHasItems = viewModel.hasItems;
            }
            // Registering even when only showBottomBar changed keeps the hasItems listener attached
            // to the current model's field.
            updateRegistration(0, viewModelHasItems);

            if (viewModelHasItems != null) {
                // read viewModel.hasItems.get()
                hasItems = viewModelHasItems.get();
            }
            // notHasItems is computed only when 0x100 is set, and otherwise stays false.
            if ((dirtyFlags & 0x100L) != 0) {
                // read !viewModel.hasItems.get()
                notHasItems = !hasItems;
            }
        }

        int refreshLayoutVisibility;
        if ((dirtyFlags & 0x1bL) != 0) {
            // both flags only count while nothing is being selected
            if (!notShowBottomBar) {
                hasItems = false;
            }
            if (!notShowBottomBar) {
                notHasItems = false;
            }
            dirtyFlags |= hasItems ? 0x400L : 0x200L;
            if ((dirtyFlags & 0x1bL) != 0) {
                dirtyFlags |= notHasItems ? 0x400000L : 0x200000L;
            }
            // Example: showBottomBar false with hasItems true gives refresh VISIBLE and divider
            // GONE. showBottomBar false with hasItems false gives refresh GONE and divider
            // VISIBLE. showBottomBar true hides both.
            refreshLayoutVisibility = hasItems ? View.VISIBLE : View.GONE;
            if (!notHasItems) {
                // The divider keeps its default 0 (VISIBLE) only when the notHasItems result is
                // true. Otherwise it is hidden.
                dividerViewVisibility = View.GONE;
            }
        }
        else {
            refreshLayoutVisibility = 0;
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // The back bar receives the model only on a new model or a full invalidation (0x18),
            // not when an observable changes.
            this.backLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.ivMessageFlagOne.setVisibility(ivMessageFlagOneVisibility);
            this.ivMessageFlagTwo.setVisibility(ivMessageFlagTwoVisibility);
            this.layoutBottom.setVisibility(layoutBottomVisibility);
            this.textTitle.setTextColor(textTitleColor);
            this.textSubtitle.setTextColor(textSubtitleColor);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.dividerView.setVisibility(dividerViewVisibility);
            this.refreshLayout.setVisibility(refreshLayoutVisibility);
        }
        // Listeners are attached only on a full invalidation. They read mViewModel at click time,
        // so a later setViewModel needs no re-attach.
        if ((dirtyFlags & 0x10L) != 0) {
            this.layoutOptionOne.setOnClickListener(mCallback2);
            this.layoutOptionTwo.setOnClickListener(mCallback1);
            this.layoutBottom.setOnClickListener(mCallback3);
        }
        // Runs the back bar's pending bindings last, after it has received the model above.
        executeBindingsOn(backLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void handle(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the callback id set in the constructor. In each case, a click made while no
        // model is set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.enterEditMode();
                com.ixnemex.huahuayouxuan.g_mine.viewmodel.MessageViewModel viewModel = mViewModel;
                Boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.enterEditMode();
                }
                break;
            }
            case 2: {
                // viewModel.exitEditMode();
                com.ixnemex.huahuayouxuan.g_mine.viewmodel.MessageViewModel viewModel = mViewModel;
                Boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.exitEditMode();
                }
                break;
            }
            case 3: {
                // viewModel.emitServiceEvent();
                com.ixnemex.huahuayouxuan.g_mine.viewmodel.MessageViewModel viewModel = mViewModel;
                Boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.emitServiceEvent();
                }
                break;
            }
        }
    }
    // Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasItems
        flag 1 (0x2L): viewModel.showBottomBar
        flag 2 (0x4L): backLayout
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
