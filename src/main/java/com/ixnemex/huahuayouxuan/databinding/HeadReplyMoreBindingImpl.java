/*
 * Binds the reply header by formatting the card's reply count into a string resource for
 * replyCountText and passing the same CardDetailModel to the included item_reply_more binding.
 * Setting the card detail marks a dirty bit and requests a rebind. executeBindings then updates
 * both views and finally runs the included binding's own pending pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also reach into the included binding, so parent
 * and child are refreshed together.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.model.CardDetailModel;

public class HeadReplyMoreBindingImpl extends HeadReplyMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root (layout index 0) includes item_reply_more into slot 2 of the bindings array,
        // which becomes replyMoreItem.
        sIncludes.setIncludes(0, new String[] {"item_reply_more"}, new int[] {2}, new int[] {R.layout.item_reply_more});
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 means the included item changed, 0x2 a new card detail and 0x8 a full invalidate.
     * All bits stay set until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public HeadReplyMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HeadReplyMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: the included binding, which onFieldChange handles as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.ixnemex.huahuayouxuan.databinding.ItemReplyMoreBinding) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.replyCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full refresh covers both layouts.
        replyMoreItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this binding.
        if (replyMoreItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.moreModel selects cardDetail and 114 selects loading; other ids return false.
        if (BR.moreModel == variableId) {
            setCardDetail((CardDetailModel) variable);
        }
        else if (114 == variableId) {
            setLoading((boolean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCardDetail(@Nullable CardDetailModel cardDetail) {
        this.mCardDetail = cardDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.moreModel);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean loading) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.replyMoreItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((com.ixnemex.huahuayouxuan.databinding.ItemReplyMoreBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id for a change of every property, marks bit 0x1. Any other field id
     * returns false and marks nothing.
     */
    private boolean onItemChanged(com.ixnemex.huahuayouxuan.databinding.ItemReplyMoreBinding Item, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardDetailModel cardDetail = mCardDetail;
        java.lang.String stringValuesReplyCount = null;

        // Mask 0xa covers a new card detail (0x2) or a full invalidate (0x8). A change only in the
        // included item gives 0x1 & 0xa = 0, so the text is left as it is and only the child pass
        // at the end runs.
        if ((dirtyFlags & 0xaL) != 0) {
                // a missing card detail is shown with a reply count of 0
                int cardDetailReplycount = 0;
                if (cardDetail != null) {
                    cardDetailReplycount = cardDetail.getReplycount();
                }
                // The count fills the format argument of reply_more_count. With replycount 5 the
                // text is built from 5; with no card detail it is built from 0.
                stringValuesReplyCount = replyCountText.getResources().getString(R.string.reply_more_count, cardDetailReplycount);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.replyMoreItem.setCardDetail(cardDetail);
            TextViewBindingAdapter.setText(this.replyCountText, stringValuesReplyCount);
        }
        // Runs the included binding's pending pass after its card detail has been set above.
        executeBindingsOn(replyMoreItem);
    }
}
