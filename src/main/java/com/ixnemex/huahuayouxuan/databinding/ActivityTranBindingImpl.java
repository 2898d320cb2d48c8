/*
 * Binds the layout to a TranInfoViewModel. It watches the view model's trackInfo field and shows
 * the state text and the expcom and expnum values. It also shows either expressLayout or
 * listLayout depending on whether the lists are empty, and passes the view model on to the
 * included back_layout binding. The dirty bits are 0x1 for a trackInfo change, 0x2 for a
 * backLayout change, 0x4 for a replaced view model and 0x8 for a full rebind. Setters and field
 * callbacks set these bits, and executeBindings takes and clears them. Three listeners, attached
 * on full rebind, route clicks through handle.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.generated.callback.OnClickListener;

public class ActivityTranBindingImpl extends ActivityTranBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The root, index 0, holds the back_layout include, which is bound into slot 8. The views
        // with ids only fill slots 9 to 12.
        sIncludes.setIncludes(0, 
            new String[] {"back_layout"},
            new int[] {8},
            new int[] {R.layout.back_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_tran_relativeLayout9, 9);
        sViewsWithIds.put(R.id.relativeLayout_activity_commit_orders, 10);
        sViewsWithIds.put(R.id.activity_tran_imageView11, 11);
        sViewsWithIds.put(R.id.activity_tran_textView12, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.ixnemex.huahuayouxuan.wedgit.DrawableCenterTextView copyWechatTextView;
    @NonNull
    private final com.ixnemex.huahuayouxuan.wedgit.DrawableCenterTextView callTextView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityTranBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 13 slots: 0 is the root, 1 to 7 are the tagged views, 8 is the
        // include, and 9 to 12 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * copyWechatTextView and callTextView are kept only in this class, as slots 2 and 7, because they
     * need click listeners but have no ids in the base class.
     */
    private ActivityTranBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local slots: 0 is the trackInfo field and 1 is the backLayout binding, as
        // onFieldChange dispatches them.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[11]
            , (com.ixnemex.huahuayouxuan.databinding.BackLayoutBinding) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.copyWechatTextView = (com.ixnemex.huahuayouxuan.wedgit.DrawableCenterTextView) bindings[2];
        this.copyWechatTextView.setTag(null);
        this.callTextView = (com.ixnemex.huahuayouxuan.wedgit.DrawableCenterTextView) bindings[7];
        this.callTextView.setTag(null);
        this.expressLayout.setTag(null);
        this.expressText.setTag(null);
        this.stateText.setTag(null);
        this.copyExpnumText.setTag(null);
        this.listLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set; backLayout keeps its own flags and is
                // invalidated separately.
                mDirtyFlags = 0x8L;
        }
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
        // A pending change inside backLayout counts as pending, because executeBindings ends by
        // flushing it.
        if (backLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.tranVM is accepted; any other id returns false.
        if (BR.tranVM == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.g_mine.viewmodel.TranInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_mine.viewmodel.TranInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tranVM);
        // The view model bit 0x4 is covered by masks 0xd and 0xc, so this rereads trackInfo and
        // also hands the new view model to backLayout.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot used in updateRegistration (0, trackInfo) or the binding's
        // contained layout (1, backLayout). Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfo((androidx.databinding.ObservableField<com.ixnemex.huahuayouxuan.model.TranInfoModel>) object, fieldId);
            case 1 :
                return onChangeBackLayout((com.ixnemex.huahuayouxuan.databinding.BackLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInfo(androidx.databinding.ObservableField<com.ixnemex.huahuayouxuan.model.TranInfoModel> ViewModelInfo, int fieldId) {
        // Only a BR._all change raises 0x1. The whole TranInfoModel is then read again, not just
        // the part that changed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackLayout(com.ixnemex.huahuayouxuan.databinding.BackLayoutBinding BackLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so changes that arrive during this
        // pass trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.ixnemex.huahuayouxuan.model.TranInfoModel> viewModelInfo = null;
        java.util.List<com.ixnemex.huahuayouxuan.model.TranInfoModel.ListsBean> viewModelInfoLists = null;
        com.ixnemex.huahuayouxuan.g_mine.viewmodel.TranInfoViewModel viewModel = mViewModel;
        com.ixnemex.huahuayouxuan.model.TranInfoModel viewModelInfoGet = null;
        java.lang.String viewModelInfoExpcomJavaLangStringViewModelInfoExpnum = null;
        java.lang.String viewModelInfoState = null;
        boolean viewModelInfoListsSize0MLIntZero = false;
        int viewModelInfoListsSize0MLIntZeroViewVISIBLEViewGONE = 0;
        java.lang.String viewModelInfoExpcom = null;
        int viewModelInfoListsSize0MLIntZeroViewGONEViewVISIBLE = 0;
        java.lang.String viewModelInfoExpnum = null;
        java.lang.String viewModelInfoExpcomJavaLangStringViewModelInfoExpnum1 = null;
        boolean viewModelInfoListsSizeEqualsZero = false;
        int viewModelInfoListsSize = 0;

        // 0xf covers every bit. Inside it, 0xd (trackInfo, view model or full rebind) controls
        // every trackInfo read.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.trackInfo
                        viewModelInfo = viewModel.trackInfo;
                    }
                    // Slot 0 now follows the current trackInfo field, or nothing when the view
                    // model is null. Setting a new TranInfoModel into that field raises 0x1 and
                    // reruns this block.
                    updateRegistration(0, viewModelInfo);


                    if (viewModelInfo != null) {
                        // read viewModel.trackInfo.get()
                        viewModelInfoGet = viewModelInfo.get();
                    }


                    // A null TranInfoModel leaves lists, state, expcom and expnum at null.
                    if (viewModelInfoGet != null) {
                        // read viewModel.trackInfo.get().lists
                        viewModelInfoLists = viewModelInfoGet.getLists();
                        // read viewModel.trackInfo.get().state
                        viewModelInfoState = viewModelInfoGet.getState();
                        // read viewModel.trackInfo.get().expcom
                        viewModelInfoExpcom = viewModelInfoGet.getExpcom();
                        // read viewModel.trackInfo.get().expnum
                        viewModelInfoExpnum = viewModelInfoGet.getExpnum();
                    }


                    // A null lists counts as size 0, so the empty-list side of both conditions
                    // below is taken.
                    if (viewModelInfoLists != null) {
                        // read viewModel.trackInfo.get().lists.size()
                        viewModelInfoListsSize = viewModelInfoLists.size();
                    }
                    // read viewModel.trackInfo.get().lists.size() > 0
                    viewModelInfoListsSize0MLIntZero = (viewModelInfoListsSize) > (0);
                    // read viewModel.trackInfo.get().lists.size() == 0
                    viewModelInfoListsSizeEqualsZero = (viewModelInfoListsSize) == (0);
                    // read viewModel.trackInfo.get().expcom + " "
                    viewModelInfoExpcomJavaLangStringViewModelInfoExpnum1 = (viewModelInfoExpcom) + (" ");
                    // read viewModel.trackInfo.get().expcom + " " + viewModel.trackInfo.get().expnum
                    viewModelInfoExpcomJavaLangStringViewModelInfoExpnum = (viewModelInfoExpcomJavaLangStringViewModelInfoExpnum1) + (viewModelInfoExpnum);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelInfoListsSize0MLIntZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelInfoListsSizeEqualsZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.trackInfo.get().lists.size() > 0 ? View.VISIBLE : View.GONE
                    viewModelInfoListsSize0MLIntZeroViewVISIBLEViewGONE = ((viewModelInfoListsSize0MLIntZero) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.trackInfo.get().lists.size() == 0 ? View.VISIBLE : View.GONE
                    viewModelInfoListsSize0MLIntZeroViewGONEViewVISIBLE = ((viewModelInfoListsSizeEqualsZero) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Mask 0xc means a replaced view model or a full rebind. A trackInfo change on its own
        // does not hand the view model to backLayout again.
        if ((dirtyFlags & 0xcL) != 0) {

                backLayout.setViewModel(viewModel);
        }
        // The listeners are attached only on a full rebind. handle reads mViewModel at click time,
        // so a swapped view model still receives clicks.
        if ((dirtyFlags & 0x8L) != 0) {

            this.copyWechatTextView.setOnClickListener(mCallback1);
            this.callTextView.setOnClickListener(mCallback3);
            this.copyExpnumText.setOnClickListener(mCallback2);
        }
        // expressText shows expcom, one space, then expnum; for example, X and 123 give "X 123".
        // stateText shows state unchanged.
        if ((dirtyFlags & 0xdL) != 0) {

            // Exactly one layout is visible, because the size is either above 0 or equal to 0.
            // With 3 entries, expressLayout is VISIBLE and listLayout GONE; with 0 entries or null
            // lists, it is the reverse.
            this.expressLayout.setVisibility(viewModelInfoListsSize0MLIntZeroViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expressText, viewModelInfoExpcomJavaLangStringViewModelInfoExpnum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, viewModelInfoState);
            this.listLayout.setVisibility(viewModelInfoListsSize0MLIntZeroViewGONEViewVISIBLE);
        }
        // This runs on every pass, so pending bindings inside backLayout are flushed even when
        // this binding had no dirty bits.
        executeBindingsOn(backLayout);
    }
    // callbacks
    @Override
    public final void handle(int sourceId , android.view.View callbackArg_0) {
        // Every case copies mViewModel to a local and skips the call when it is null, so clicks
        // before setViewModel do nothing.
        switch(sourceId) {
            // Source 1 is copyWechatTextView's listener.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.ixnemex.huahuayouxuan.g_mine.viewmodel.TranInfoViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.requestCopyWechat();
                }
                break;
            }
            // Source 2 is copyExpnumText's listener.
            case 2: {
                // viewModel
                com.ixnemex.huahuayouxuan.g_mine.viewmodel.TranInfoViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.fillExpnum();
                }
                break;
            }
            // Source 3 is callTextView's listener.
            case 3: {
                // viewModel
                com.ixnemex.huahuayouxuan.g_mine.viewmodel.TranInfoViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.requestService();
                }
                break;
            }
        }
    }
}
