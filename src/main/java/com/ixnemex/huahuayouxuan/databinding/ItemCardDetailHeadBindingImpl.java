/*
 * Keeps the visibility of a card detail header's info container and two text views in step with
 * three bound values: a card detail model, a liked flag and an expanded flag. Each setter stores
 * its value, sets one dirty bit under the object lock, fires a property change and asks for a
 * rebind. executeBindings later takes and clears all bits at once and updates only the views whose
 * inputs changed. The constructor ends with invalidateAll so that the first pass sets every view.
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
import com.ixnemex.huahuayouxuan.model.CardDetailVMModel;

public class ItemCardDetailHeadBindingImpl extends ItemCardDetailHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the image view's id to slot 4 of the bindings array, because that view has no binding
     * expression and can only be found by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemCardDetailHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout at 0, the three bound views at 1 to 3 and the image at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemCardDetailHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Clearing the tags removes the markers that let mapBindings find the bound views; the
        // image at slot 4 had no such marker and is left alone.
        this.infoContainer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // Instance field initialisers have already run at this point, so the all-ones start value
        // of mDirtyFlags is replaced here by the single full-rebind bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; the 0x8 bit alone is in every mask that executeBindings
                // tests, so all three visibilities are recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, so this stays true from a setter call until executeBindings clears
        // the flags.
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
        // The ids BR.cardImgModel, 146 and 74 are the ones notifyPropertyChanged fires below; an
        // unknown id returns false so the caller may try another binding.
        if (BR.cardImgModel == variableId) {
            setCardDetail((CardDetailVMModel) variable);
        }
        else if (146 == variableId) {
            // Unboxing a null value here throws NullPointerException, and the same holds for id 74
            // below; a model of the wrong type fails the cast above with ClassCastException.
            setLiked((boolean) variable);
        }
        else if (74 == variableId) {
            setExpanded((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardDetail(@Nullable CardDetailVMModel CardDetail) {
        this.cardDetail = CardDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cardImgModel);
        super.requestRebind();
    }
    @Override
    public void setLiked(boolean Liked) {
        this.liked = Liked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ixnemex.huahuayouxuan.model.CardDetailVMModel cardDetail = this.cardDetail;
        boolean liked = this.liked;
        int cardDetailIsimage = 0;
        boolean expanded = this.expanded;
        boolean cardDetailIsimageInt0 = false;
        int isimageViewGONEViewVISIBLE = 0;
        int LikedViewVISIBLEViewGONE = 0;
        int ExpandedViewVISIBLEViewGONE = 0;
    
        // Mask 0x9 is the cardDetail bit 0x1 plus the full-rebind bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null model isimage stays 0, so the container is hidden; isimage 1 gives
                // VISIBLE and isimage 0 gives GONE.
                if (cardDetail != null) {
                    // read cardDetail.isimage
                    cardDetailIsimage = cardDetail.getIsimage();
                }

                // read cardDetail.isimage == 0
                cardDetailIsimageInt0 = (cardDetailIsimage) == (0);
            if((dirtyFlags & 0x9L) != 0) {
                if(cardDetailIsimageInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read cardDetail.isimage == 0 ? View.GONE : View.VISIBLE
                isimageViewGONEViewVISIBLE = cardDetailIsimageInt0 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Mask 0xa is the liked bit 0x2 plus 0x8; mask 0xc below is the expanded bit 0x4 plus 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(liked) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read liked ? View.VISIBLE : View.GONE
                LikedViewVISIBLEViewGONE = ((liked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(expanded) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read expanded ? View.VISIBLE : View.GONE
                ExpandedViewVISIBLEViewGONE = ((expanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // Views are touched only for masks that matched: setLiked(true) alone leaves flags
            // 0x2, which passes only the 0xa test, so just dateText changes, to VISIBLE.
            this.infoContainer.setVisibility(isimageViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // nameText follows expanded and dateText follows liked, each VISIBLE when true and
            // GONE when false.
            this.nameText.setVisibility(ExpandedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.dateText.setVisibility(LikedViewVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside the card detail model reach
        // the views only when setCardDetail is called again.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardDetail
        flag 1 (0x2L): liked
        flag 2 (0x4L): expanded
        flag 3 (0x8L): null
        flag 4 (0x10L): expanded ? View.VISIBLE : View.GONE
        flag 5 (0x20L): expanded ? View.VISIBLE : View.GONE
        flag 6 (0x40L): liked ? View.VISIBLE : View.GONE
        flag 7 (0x80L): liked ? View.VISIBLE : View.GONE
        flag 8 (0x100L): cardDetail.isimage == 0 ? View.GONE : View.VISIBLE
        flag 9 (0x200L): cardDetail.isimage == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
