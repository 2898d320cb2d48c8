/*
 * Renders one product review from a PListModel, together with an optional reply string and an
 * embedded picture binding. Setting the item or the reply marks its own dirty bit. executeBindings
 * then fills the author, avatar, guige text, subject, date and five star icons, shows or hides the
 * picture block, and hands the same item to the embedded ItemPicsBinding. That embedded binding is
 * observed as local field 0. Its invalidation, pending state and lifecycle owner follow this
 * binding's, and its own pending bindings run at the end of each pass.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.model.PListModel;

public class ItemCommentBindingImpl extends ItemCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots. The item_pics layout is included under the view at index 1, the
        // RelativeLayout, and its binding lands in slot 13, which becomes picsBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"item_pics"},
            new int[] {13},
            new int[] {R.layout.item_pics});
        sViewsWithIds = null;
    }
    // pending binding flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout relativeLayout;

    public ItemCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included picture binding, handled
        // as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont) bindings[9]
            , (com.ixnemex.huahuayouxuan.databinding.ItemPicsBinding) bindings[13]
            );
        this.authorText.setTag(null);
        this.avatarImage.setTag(null);
        this.guigeText.setTag(null);
        this.replyTextView.setTag(null);
        this.sendDateText.setTag(null);
        this.starFive.setTag(null);
        this.starFour.setTag(null);
        this.starOne.setTag(null);
        this.starThree.setTag(null);
        this.starTwo.setTag(null);
        this.subjectText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits are 0x1 for a picture-binding change, 0x2 for the item, 0x4 for the reply text and 0x8
     * for a full refresh. A full refresh also invalidates the included binding, so both redraw
     * together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        picsBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in the included binding counts too, so a caller waiting for a settled row also
     * waits for the pictures.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (picsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * BR.pListModel sets the review item and BR.kefurep sets the reply text. Casting a non-String
     * value for the reply throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pListModel == variableId) {
            setItem((PListModel) variable);
        }
        else if (BR.kefurep == variableId) {
            setReplyText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PListModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pListModel);
        super.requestRebind();
    }
    @Override
    public void setReplyText(@Nullable String ReplyText) {
        this.mReplyText = ReplyText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.kefurep);
        super.requestRebind();
    }

    /**
     * Forwarded so the included binding follows the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        picsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChildChanged((ItemPicsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Any change of the included binding sets bit 0x1 and returns true to request a rebind. No
     * mask in executeBindings tests that bit, so such a pass changes no view of this layout and
     * only runs executeBindingsOn for the child.
     */
    private boolean onChildChanged(ItemPicsBinding object, int fieldId) {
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

    /**
     * Copies and clears the bits under the lock. Mask 0xa covers the item or a full refresh, and
     * 0xc covers the reply or a full refresh, so changing only the reply does not reload the
     * avatar or the stars.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAuthor = null;
        com.ixnemex.huahuayouxuan.model.PListModel item = mItem;
        boolean replyTextNotNull = false;
        int replyTextVisibility = 0;
        boolean itemImgsEmpty = false;
        java.util.List<com.ixnemex.huahuayouxuan.model.PListModel.ImgsBean> itemImgs = null;
        boolean itemImgsNotNull = false;
        int itemStarlevel = 0;
        java.lang.String itemHurl = null;
        java.lang.String itemSenddate = null;
        android.graphics.drawable.Drawable starFiveDrawable = null;
        boolean itemStarlevelGe3 = false;
        android.graphics.drawable.Drawable starFourDrawable = null;
        boolean itemStarlevelGe1 = false;
        boolean itemStarlevelGe2 = false;
        boolean itemStarlevelGe4 = false;
        android.graphics.drawable.Drawable starTwoDrawable = null;
        android.graphics.drawable.Drawable starThreeDrawable = null;
        boolean itemStarlevelGe5 = false;
        android.graphics.drawable.Drawable starOneDrawable = null;
        java.lang.String itemGuige = null;
        int itemImgsVisibility = 0;
        java.lang.String itemSubject = null;
        java.lang.String replyText = mReplyText;

        if ((dirtyFlags & 0xaL) != 0) {


                // With a null item, every text and the avatar URL stay null, starlevel stays 0 so
                // all stars are empty, and imgs stays null.
                if (item != null) {
                    // read item.author
                    itemAuthor = item.getAuthor();
                    // read item.imgs
                    itemImgs = item.getImgs();
                    // read item.starlevel
                    itemStarlevel = item.getStarlevel();
                    // read item.hurl
                    itemHurl = item.getHurl();
                    // read item.senddate
                    itemSenddate = item.getSenddate();
                    // read item.guige
                    itemGuige = item.getGuige();
                    // read item.subject
                    itemSubject = item.getSubject();
                }


                // read item.imgs != null
                itemImgsNotNull = (itemImgs) != (null);
            // isEmpty is called only on a non-null list. When imgs is null, itemImgsEmpty keeps
            // false and the picture block is made visible; only a non-null empty list hides it.
            if (itemImgsNotNull) {


                // read item.imgs.empty
                itemImgsEmpty = itemImgs.isEmpty();
            }


                // read item.starlevel >= 4
                itemStarlevelGe4 = (itemStarlevel) >= (4);
                // read item.starlevel >= 1
                itemStarlevelGe1 = (itemStarlevel) >= (1);
                // read item.starlevel >= 5
                itemStarlevelGe5 = (itemStarlevel) >= (5);
                // read item.starlevel >= 2
                itemStarlevelGe2 = (itemStarlevel) >= (2);
                // read item.starlevel >= 3
                itemStarlevelGe3 = (itemStarlevel) >= (3);
            // Star n is full when starlevel >= n. For example, starlevel 3 fills stars one to
            // three and leaves four and five empty. A value of 0 or less gives five empty stars,
            // and any value above 5 gives five full ones.
            if((dirtyFlags & 0xaL) != 0) {
                if((dirtyFlags & 0xaL) != 0) {
                    if(itemStarlevelGe4) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(itemStarlevelGe1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(itemStarlevelGe5) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(itemStarlevelGe2) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(itemStarlevelGe3) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }


                // star drawable for item.starlevel >= 4
                starFourDrawable = (itemStarlevelGe4) ? (getDrawableFromResource(this.starFour, R.drawable.ic_star_full)) : (getDrawableFromResource(this.starFour, R.drawable.ic_star_empty));
                // star drawable for item.starlevel >= 1
                starOneDrawable = (itemStarlevelGe1) ? (getDrawableFromResource(this.starOne, R.drawable.ic_star_full)) : (getDrawableFromResource(this.starOne, R.drawable.ic_star_empty));
                // star drawable for item.starlevel >= 5
                starFiveDrawable = (itemStarlevelGe5) ? (getDrawableFromResource(this.starFive, R.drawable.ic_star_full)) : (getDrawableFromResource(this.starFive, R.drawable.ic_star_empty));
                // star drawable for item.starlevel >= 2
                starTwoDrawable = (itemStarlevelGe2) ? (getDrawableFromResource(this.starTwo, R.drawable.ic_star_full)) : (getDrawableFromResource(this.starTwo, R.drawable.ic_star_empty));
                // star drawable for item.starlevel >= 3
                starThreeDrawable = (itemStarlevelGe3) ? (getDrawableFromResource(this.starThree, R.drawable.ic_star_full)) : (getDrawableFromResource(this.starThree, R.drawable.ic_star_empty));
            // A list holding two pictures gives VISIBLE. An empty list gives GONE, which also
            // removes the block's space from the layout.
            if((dirtyFlags & 0xaL) != 0) {
                if(!itemImgsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read !item.imgs.empty
                itemImgsVisibility = (!itemImgsEmpty) ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Any non-null reply, even empty text, shows the reply view; null hides it with GONE.
        if ((dirtyFlags & 0xcL) != 0) {


                // read replyText != null
                replyTextNotNull = (replyText) != (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(replyTextNotNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read replyText != null ? View.VISIBLE : View.GONE
                replyTextVisibility = (replyTextNotNull) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // loadAvatarUrl is called with hurl even when it is null.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.authorText, itemAuthor);
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadAvatarUrl(this.avatarImage, itemHurl);
            TextViewBindingAdapter.setText(this.guigeText, itemGuige);
            TextViewBindingAdapter.setText(this.subjectText, itemSubject);
            ImageViewBindingAdapter.setImageDrawable(this.starFive, starFiveDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.starFour, starFourDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.starOne, starOneDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.starThree, starThreeDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.starTwo, starTwoDrawable);
            TextViewBindingAdapter.setText(this.sendDateText, itemSenddate);
            // Visibility is set on the included layout's root view, and the whole item is passed
            // down through setPList.
            this.picsBinding.getRoot().setVisibility(itemImgsVisibility);
            this.picsBinding.setPList(item);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.replyTextView, replyText);
            this.replyTextView.setVisibility(replyTextVisibility);
        }
        // Runs the included binding's pending bindings at the end of this pass, after its item and
        // visibility have been set.
        executeBindingsOn(picsBinding);
    }
}
