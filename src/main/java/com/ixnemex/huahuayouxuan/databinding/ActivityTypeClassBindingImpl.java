/*
 * Binds the category product list screen: a root LinearLayout holding an empty-result label, the
 * included back bar, a tab row and a refreshable list with footer. A TypeClassViewModel arrives
 * through setViewModel or setVariable(48); its ObservableBoolean hasResults is watched as local
 * field 0, and a change there sets dirty bit 0x1. executeBindings copies and clears the dirty bits
 * under a lock, re-reads hasResults to show or hide the label, passes the view model on to the
 * back bar only when the view model itself changed, and finally runs the back bar's own pending
 * bindings.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;

/**
 * Binds layout/activity_type_class.xml: the product list of a category: back bar, tab row and the refreshable list.
 * The empty-result label (mboundView1) shows while hasResults is false.
 */
public class ActivityTypeClassBindingImpl extends ActivityTypeClassBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; slot 0 (the root) contains the back_layout include, which lands in
        // slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"back_layout"},
            new int[] {6},
            new int[] {R.layout.back_layout});
        // Views with ids take slots 2 to 5, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.classicsFooter, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTypeClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 7-entry array whose indexes the
        // private constructor relies on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTypeClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, used for hasResults at id 0.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[2]
            , (BackLayoutBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.ixnemex.huahuayouxuan.wedgit.EnhanceTabLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the layout markers used for lookup so they are not left on the
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which both masks in executeBindings (0x7 and 0x6) include, so a
                // full pass refreshes the label and the back bar; the include is invalidated too.
                mDirtyFlags = 0x4L;
        }
        backLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists when any own dirty bit is set or the back bar still has pending
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 48 is accepted; any other id leaves state untouched and returns false so the
        // caller knows it was not handled.
        if (48 == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.g_home.viewmodel.TypeClassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_home.viewmodel.TypeClassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in both masks, so a new view model re-reads hasResults and is also
            // handed to the back bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the lifecycle owner so the included back bar can observe LiveData with the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        backLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the hasResults observable registered by updateRegistration(0, ...)
            // in executeBindings.
            case 0 :
                return onChangeViewModelHasResults((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasResults(androidx.databinding.ObservableBoolean ViewModelHasResults, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so that is the id that marks the label
        // dirty; other field ids are ignored.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps changes that arrive during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        androidx.databinding.ObservableBoolean viewModelHasResults = null;
        com.ixnemex.huahuayouxuan.g_home.viewmodel.TypeClassViewModel viewModel = mViewModel;
        boolean viewModelHasResultsGet = false;
        int viewModelHasResultsViewGONEViewVISIBLE = 0;

        // Example: a hasResults change sets 0x1, so this block runs (0x1 & 0x7) but the back bar
        // block does not (0x1 & 0x6 is 0).
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasResults
                    viewModelHasResults = viewModel.hasResults;
                }
                // Moves the listener to the current ObservableBoolean, or drops it when the view
                // model is null, so an old view model's changes stop arriving.
                updateRegistration(0, viewModelHasResults);

                // With a null view model or null hasResults the value stays false, so the
                // empty-result label becomes VISIBLE.
                if (viewModelHasResults != null) {
                    // read viewModel.hasResults.get()
                    viewModelHasResultsGet = viewModelHasResults.get();
                }
                // read viewModel.hasResults.get() ? View.GONE : View.VISIBLE
                viewModelHasResultsViewGONEViewVISIBLE = ((viewModelHasResultsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(viewModelHasResultsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The back bar receives the same TypeClassViewModel object, including null.
            this.backLayout.setViewModel(viewModel);
        }
        // Runs the include's bindings after this binding's own, so the view model just passed to
        // it is applied in the same pass.
        executeBindingsOn(backLayout);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.hasResults
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
