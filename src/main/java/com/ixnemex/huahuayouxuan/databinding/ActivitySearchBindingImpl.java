/*
 * Keeps the search screen's text box, header, empty layout and result refresh layout in step with
 * four observables on a SearchViewModel, and forwards two clicks to it. executeBindings registers
 * each observable in its own local slot. A change reaches onFieldChange, which ORs that slot's bit
 * into mDirtyFlags, and the next pass recomputes only the views whose masks include the bit.
 * Setting a new view model raises a bit that every observable block checks, so all four
 * observables are read again and registered against the new model. Listeners are attached only on
 * a full invalidate.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.g_home.viewmodel.SearchViewModel;
import com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback;
import com.ixnemex.huahuayouxuan.wedgit.flowlayout.TagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/**
 * Drives the search screen's visibility from the SearchViewModel observables. The header shows
 * when historyVisible is true. The empty layout hides once resultVisible is true. The results list shows
 * only when resultVisible and hasResults are both true.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding implements ViewClickCallback.ViewClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no include; the id table covers views found by id, in slots 7 to 10.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.header_layout, 8);
        sViewsWithIds.put(R.id.tag_layout, 9);
        sViewsWithIds.put(R.id.footer, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 observed slots: 0 hasResults, 1 historyVisible, 2 resultVisible and 3 searchText,
        // matching onFieldChange.
        super(bindingComponent, root, 4
            , (ClassicsFooter) bindings[10]
            , (EditText) bindings[1]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[9]
            , (SmartRefreshLayout) bindings[6]
            , (TagFlowLayout) bindings[7]
            , (TextView) bindings[2]
            );
        // Tags are cleared once the bound views have been taken from the mapped array.
        this.searchEditText.setTag(null);
        this.emptyLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.headerLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickCallback(this, 1);
        mCallback2 = new ViewClickCallback(this, 2);
        // Starts with only the all-bindings bit, which replaces the field's initial all-ones
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask tested in executeBindings except the derived
                // branch bits, so a full pass recomputes each view and attaches the listeners.
                mDirtyFlags = 0x20L;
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
        // Id BR.searchVM is the BR id for viewModel in this binding.
        if (BR.searchVM == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            // False tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in masks 0x32, 0x34, 0x35 and 0x38, so every observable block runs again;
            // with a null model each slot is unregistered and the views fall back to header GONE,
            // empty layout VISIBLE, results GONE and null text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.searchVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHasResultsChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onHistoryVisibleChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onResultVisibleChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onSearchTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks dirty only for BR._all, the id an ObservableBoolean or ObservableField
     * sends when its value is set, and returns true so a rebind is scheduled.
     */
    private boolean onHasResultsChanged(ObservableBoolean hasResults, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onHistoryVisibleChanged(ObservableBoolean historyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a resultVisible change raises 0x4, which matches masks 0x3f, 0x35 and 0x34 but not
     * 0x32 or 0x38, so the header and the search text are left as they are.
     */
    private boolean onResultVisibleChanged(ObservableBoolean resultVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSearchTextChanged(ObservableField<String> searchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means changes raised during this pass set new bits and
            // schedule another pass.
            mDirtyFlags = 0;
        }
        SearchViewModel viewModel = mViewModel;
        int showHeaderVisibility = 0;
        boolean resultVisibleGet = false;
        // Starts at 0, the value of View.VISIBLE, which is what the empty layout keeps when
        // resultVisible is false.
        int emptyLayoutVisibility = 0;
        String searchTextGet = null;
        boolean hasResultsGet = false;
        int resultsVisibility = 0;

        // 0x3f is any of the six low bits; the derived bits from 0x40 up are set only inside this
        // pass.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Mask 0x32 is historyVisible, viewModel or all bindings.
            if ((dirtyFlags & 0x32L) != 0) {
                    ObservableBoolean historyVisible = null;
                    if (viewModel != null) {
                        // read viewModel.historyVisible
                        historyVisible = viewModel.historyVisible;
                    }
                    // Re-registers slot 1 to the current view model's historyVisible, or unregisters
                    // it when the view model is null.
                    updateRegistration(1, historyVisible);

                    boolean historyVisibleGet = false;
                    if (historyVisible != null) {
                        historyVisibleGet = historyVisible.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(historyVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // viewModel.historyVisible.get() ? View.VISIBLE : View.GONE
                    showHeaderVisibility = historyVisibleGet ? View.VISIBLE : View.GONE;
            }
            // 0x35 = hasResults | resultVisible | viewModel | all. The resultVisible value feeds both the
            // empty layout and the results list.
            if ((dirtyFlags & 0x35L) != 0) {
                    ObservableBoolean resultVisible = null;
                    if (viewModel != null) {
                        // read viewModel.resultVisible
                        resultVisible = viewModel.resultVisible;
                    }
                    updateRegistration(2, resultVisible);

                    if (resultVisible != null) {
                        resultVisibleGet = resultVisible.get();
                    }
                // Mask 0x34 leaves out hasResults, so a change to hasResults alone does not touch
                // the empty layout.
                if((dirtyFlags & 0x34L) != 0) {
                    if(resultVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x35L) != 0) {
                    if(resultVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // viewModel.resultVisible.get() ? View.GONE : View.VISIBLE
                    if ((dirtyFlags & 0x34L) != 0 && resultVisibleGet) {
                        emptyLayoutVisibility = View.GONE;
                    }
            }
            // Mask 0x38 is searchText, viewModel or all bindings.
            if ((dirtyFlags & 0x38L) != 0) {
                    ObservableField<String> searchText = null;
                    if (viewModel != null) {
                        // read viewModel.searchText
                        searchText = viewModel.searchText;
                    }
                    updateRegistration(3, searchText);

                    if (searchText != null) {
                        // read viewModel.searchText.get()
                        searchTextGet = searchText.get();
                    }
            }
        }
        // hasResults is only read once resultVisible is true
        if ((dirtyFlags & 0x2000L) != 0) {
                ObservableBoolean hasResults = null;
                if (viewModel != null) {
                    // read viewModel.hasResults
                    hasResults = viewModel.hasResults;
                }
                // When resultVisible is false this block is skipped, so hasResultsGet stays false
                // and slot 0 is not registered again in this pass.
                updateRegistration(0, hasResults);

                if (hasResults != null) {
                    // read viewModel.hasResults.get()
                    hasResultsGet = hasResults.get();
                }
        }
        if ((dirtyFlags & 0x35L) != 0) {
                // (viewModel.resultVisible.get() && viewModel.hasResults.get()) ? View.VISIBLE : View.GONE
                boolean showResults = resultVisibleGet ? hasResultsGet : false;
            if((dirtyFlags & 0x35L) != 0) {
                if(showResults) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Example: resultVisible true with hasResults false gives showResults false, so
                // the refresh layout gets View.GONE; with both true it gets View.VISIBLE.
                resultsVisibility = showResults ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x38L) != 0) {
            // TextViewBindingAdapter.setText leaves the EditText unchanged when its current text
            // already matches.
            TextViewBindingAdapter.setText(this.searchEditText, searchTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
        }
        // The listeners are set only in a full pass, such as the one the constructor triggers.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView5.setOnClickListener(mCallback2);
            this.cancelText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.headerLayout.setVisibility(showHeaderVisibility);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            // Results are shown or hidden through the refresh layout, not through a RecyclerView.
            this.refreshLayout.setVisibility(resultsVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source 1 is cancelText, which calls requestClose. Source 2 is mboundView5, which calls
        // clearHistory. With no view model set, both do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                SearchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestClose();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SearchViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearHistory();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.hasResults
        0x2L: viewModel.historyVisible
        0x4L: viewModel.resultVisible
        0x8L: viewModel.searchText
        0x10L: viewModel
        0x20L: all bindings
        0x40L / 0x80L: resultVisible && hasResults false / true
        0x100L / 0x200L: historyVisible false / true
        0x400L / 0x800L: resultVisible false / true (empty layout)
        0x1000L / 0x2000L: resultVisible false / true (results)
    flag mapping end*/
}
