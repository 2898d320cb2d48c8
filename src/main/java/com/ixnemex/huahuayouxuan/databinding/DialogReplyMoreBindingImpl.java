/*
 * Binds the reply-more dialog layout to a CardDetailModel, a ReplyMoreDialogViewModel and a
 * loadMore flag. Setters record a dirty bit (0x1 card, 0x2 view model, 0x4 loadMore) and request a
 * rebind. executeBindings formats the author into the follow text and reply label, hides the label
 * when loadMore is true, and on a full rebind (0x8) attaches three click listeners. Clicks go
 * through _internalCallbackOnClick to the view model read at click time. No observables are
 * registered, so changes inside the models show only after a setter or invalidateAll runs.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;

public class DialogReplyMoreBindingImpl extends DialogReplyMoreBinding implements com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback.ViewClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions, placed in slots 5 to 7 so mapBindings can find them
        // by id.
        sViewsWithIds.put(R.id.mRefreshLayout, 5);
        sViewsWithIds.put(R.id.mReplyList, 6);
        sViewsWithIds.put(R.id.mFooter, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * The digits in the field names differ from the source ids: mCallback3 carries 1, mCallback4
     * carries 2 and mCallback5 carries 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public DialogReplyMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 8 slots, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogReplyMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: this binding observes nothing, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mCloseButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mReplyLabel.setTag(null);
        this.mFollowText.setTag(null);
        this.mMoreButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 3);
        mCallback3 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 1);
        mCallback4 = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set; every mask in executeBindings (0x9, 0xc, 0x8) includes it, so
                // all blocks rerun.
                mDirtyFlags = 0x8L;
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
        // Only ids BR.moreModel, BR.moreViewModel and BR.goneReplyMore are accepted. Passing null
        // for id BR.goneReplyMore throws NullPointerException when the value is unboxed.
        boolean variableSet = true;
        if (BR.moreModel == variableId) {
            setCardDetail((com.ixnemex.huahuayouxuan.model.CardDetailModel) variable);
        }
        else if (BR.moreViewModel == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.dialog.viewmodel.ReplyMoreDialogViewModel) variable);
        }
        else if (BR.goneReplyMore == variableId) {
            setLoadMore((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardDetail(@Nullable com.ixnemex.huahuayouxuan.model.CardDetailModel CardDetail) {
        this.mCardDetail = CardDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.moreModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.dialog.viewmodel.ReplyMoreDialogViewModel ViewModel) {
        // Bit 0x2 is in no mask, so this setter recomputes nothing visible. Clicks still reach the
        // new view model because each click reads mViewModel when it happens.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.moreViewModel);
        super.requestRebind();
    }
    @Override
    public void setLoadMore(boolean LoadMore) {
        this.mLoadMore = LoadMore;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.goneReplyMore);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so nothing here can start a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so bits set during binding are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixnemex.huahuayouxuan.model.CardDetailModel cardDetail = mCardDetail;
        java.lang.String modelCardDetailAuthorResourcesGetStringMRReplyLabel1 = null;
        java.lang.String modelCardDetailAuthorResourcesGetStringMFollowTextAuthor = null;
        java.lang.String modelCardDetailAuthor = null;
        boolean loadMore = mLoadMore;
        int loadMoreViewGONEViewVISIBLE = 0;

        // Runs when the card changes or on a full rebind. A null card leaves author null, and both
        // strings are still formatted with it.
        if ((dirtyFlags & 0x9L) != 0) {



                if (cardDetail != null) {
                    // read cardDetail.author
                    modelCardDetailAuthor = cardDetail.getAuthor();
                }


                // format the texts with cardDetail.author
                modelCardDetailAuthorResourcesGetStringMFollowTextAuthor = mFollowText.getResources().getString(R.string.reply_more_author, modelCardDetailAuthor);
                modelCardDetailAuthorResourcesGetStringMRReplyLabel1 = mReplyLabel.getResources().getString(R.string.reply_to, modelCardDetailAuthor);
        }
        // The flag inverts: loadMore true gives GONE and false gives VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {


                if((dirtyFlags & 0xcL) != 0) {
                    if(loadMore) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read loadMore ? View.GONE : View.VISIBLE
                loadMoreViewGONEViewVISIBLE = ((loadMore) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Attached only on a full rebind. The close button sends id 2 (emitDismissSignal), the
        // reply label id 3 (emitReply) and the more button id 1 (emitCloseSignal).
        if ((dirtyFlags & 0x8L) != 0) {

            this.mCloseButton.setOnClickListener(mCallback4);
            this.mReplyLabel.setOnClickListener(mCallback5);
            this.mMoreButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mReplyLabel, modelCardDetailAuthorResourcesGetStringMRReplyLabel1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mFollowText, modelCardDetailAuthorResourcesGetStringMFollowTextAuthor);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A GONE label receives no touches, so emitReply cannot fire while loadMore is true.
            this.mReplyLabel.setVisibility(loadMoreViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // Each case reads mViewModel at click time; a null view model makes the click do nothing.
        switch(sourceId) {
            case 1: {
                com.ixnemex.huahuayouxuan.dialog.viewmodel.ReplyMoreDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.emitCloseSignal();
                }
                break;
            }
            case 2: {
                com.ixnemex.huahuayouxuan.dialog.viewmodel.ReplyMoreDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.emitDismissSignal();
                }
                break;
            }
            case 3: {
                com.ixnemex.huahuayouxuan.dialog.viewmodel.ReplyMoreDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.emitReply();
                }
                break;
            }
        }
    }
}
