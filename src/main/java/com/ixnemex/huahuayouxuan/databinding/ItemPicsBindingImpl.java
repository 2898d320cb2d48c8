/*
 * Binds one PListModel to a list-item layout that holds several fixed picture groups, one for each
 * image count from 1 to 8 and one for 9 or more. setPList or setVariable stores the model and sets
 * bit 0x1, invalidateAll sets bit 0x2, and both request a rebind. executeBindings later takes and
 * clears those bits under the instance lock. When either bit is set, it reads the image list size,
 * makes only the container matched to that size VISIBLE and the rest GONE, and passes the same
 * list to ImageBindings.loadPingImage for every picture view, with that view's position and group
 * size.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;

public class ItemPicsBindingImpl extends ItemPicsBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id jzvdStd has no binding tag, so it is found by id and stored at slot 54,
        // the last of the 55 slots given to mapBindings; the constructor passes that slot on as a
        // plain View.
        sViewsWithIds.put(R.id.jzvdStd, 54);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPicsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // A slot count of 55 covers indexes 0 to 54: the private constructor reads 0 to 53 from
        // tagged views, and 54 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array that mapBindings built from root; each cast must match the view type
     * actually found at that slot, or construction fails with a ClassCastException.
     */
    private ItemPicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[36]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[37]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[38]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[39]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[40]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[41]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[42]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[43]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[15]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[16]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[17]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[18]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[19]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[10]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[11]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[12]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[13]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[1]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[45]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[46]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[47]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[48]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[49]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[50]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[51]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[52]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[53]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[28]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[29]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[30]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[31]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[32]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[33]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[34]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[24]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[25]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[26]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[6]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[7]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[8]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[3]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[27]
            , (com.ixnemex.huahuayouxuan.wedgit.SquareLinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[54]
            );
        // Clearing each tag removes the marker that data binding placed in the layout to locate
        // the view, so the tags are free for other uses once the binding is built.
        this.pic1.setTag(null);
        this.pic2.setTag(null);
        this.pic3.setTag(null);
        this.pic4.setTag(null);
        this.pic5.setTag(null);
        this.pic6.setTag(null);
        this.pic7.setTag(null);
        this.pic8.setTag(null);
        this.pic9.setTag(null);
        this.pic10.setTag(null);
        this.pic11.setTag(null);
        this.pic12.setTag(null);
        this.pic13.setTag(null);
        this.pic14.setTag(null);
        this.pic15.setTag(null);
        this.pic16.setTag(null);
        this.pic17.setTag(null);
        this.pic18.setTag(null);
        this.pic19.setTag(null);
        this.pic20.setTag(null);
        this.pic21.setTag(null);
        this.pic22.setTag(null);
        this.pic23.setTag(null);
        this.pic24.setTag(null);
        this.pic25.setTag(null);
        this.pic26.setTag(null);
        this.pic27.setTag(null);
        this.pic28.setTag(null);
        this.pic29.setTag(null);
        this.pic30.setTag(null);
        this.pic31.setTag(null);
        this.pic32.setTag(null);
        this.pic33.setTag(null);
        this.pic34.setTag(null);
        this.icon1.setTag(null);
        this.icon2.setTag(null);
        this.icon3.setTag(null);
        this.pic35.setTag(null);
        this.pic36.setTag(null);
        this.pic37.setTag(null);
        this.pic38.setTag(null);
        this.pic39.setTag(null);
        this.pic40.setTag(null);
        this.pic41.setTag(null);
        this.pic42.setTag(null);
        this.row1.setTag(null);
        this.row2.setTag(null);
        this.row3.setTag(null);
        this.row4.setTag(null);
        this.row5.setTag(null);
        this.squareRow.setTag(null);
        this.row6.setTag(null);
        this.row7.setTag(null);
        // Slot 0 is the outer LinearLayout; it is kept only here and only has its tag cleared.
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags root with this binding so the binding can later be retrieved from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass; with no model yet the size is 0, so
        // every container starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the flags: 0x2 alone is enough, because
                // executeBindings tests every step against mask 0x3 and so rebinds all views
                // whether or not pList changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and executeBindings use, so a bit set on
        // another thread is seen.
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
        // BR.pListModel is the generated id for pList; any other id returns false so the caller can
        // try another binding.
        if (BR.pListModel == variableId) {
            setPList((com.ixnemex.huahuayouxuan.model.PListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPList(@Nullable com.ixnemex.huahuayouxuan.model.PListModel pList) {
        // The model is written before the bit is set so the next pass reads the new value; bits
        // are only ORed in, so several calls before one pass produce a single rebind.
        this.mPList = pList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces this binding's own BR.pListModel property; the model itself is not observed,
        // so later changes inside pList.imgs show only after setPList or invalidateAll is called
        // again.
        notifyPropertyChanged(BR.pListModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock means a setter that runs while views are being
        // updated sets a fresh bit and gets another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the model once into a local gives the whole pass one consistent model, even if
        // setPList runs at the same time.
        com.ixnemex.huahuayouxuan.model.PListModel pList = mPList;
        java.util.List<com.ixnemex.huahuayouxuan.model.PListModel.ImgsBean> pListImgs = null;
        // All locals start at 0, false or null, so when neither 0x1 nor 0x2 is set, no view is
        // touched below.
        int pListImgsSize = 0;
        boolean pListImgsSize8 = false;
        boolean pListImgsSize5 = false;
        int row4Visibility = 0;
        boolean pListImgsSize6 = false;
        int squareRowVisibility = 0;
        boolean pListImgsSize2 = false;
        boolean pListImgsSize9 = false;
        boolean pListImgsSize7 = false;
        int row7Visibility = 0;
        int row1Visibility = 0;
        boolean pListImgsSize3 = false;
        boolean pListImgsSize4 = false;
        int row2Visibility = 0;
        int pic18Visibility = 0;
        int row3Visibility = 0;
        boolean pListImgsSize1 = false;
        int row5Visibility = 0;
        int row6Visibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



            // A null model leaves pListImgs null, and a null list counts as size 0; for example,
            // with no model every test below is false and every container becomes GONE.
            if (pList != null) {
                // read pList.imgs
                pListImgs = pList.getImgs();
            }


            // read pList.imgs != null ? pList.imgs.size() : 0
            pListImgsSize = ((pListImgs) != null) ? (pListImgs.size()) : (0);
            // read pList.imgs.size() >= 9
            pListImgsSize9 = (pListImgsSize) >= (9);
            // read pList.imgs.size() == 5
            pListImgsSize5 = (pListImgsSize) == (5);
            // read pList.imgs.size() == 6
            pListImgsSize6 = (pListImgsSize) == (6);
            // read pList.imgs.size() == 8
            pListImgsSize8 = (pListImgsSize) == (8);
            // read pList.imgs.size() == 3
            pListImgsSize3 = (pListImgsSize) == (3);
            // read pList.imgs.size() == 4
            pListImgsSize4 = (pListImgsSize) == (4);
            // read pList.imgs.size() == 1
            pListImgsSize1 = (pListImgsSize) == (1);
            // read pList.imgs.size() == 2
            pListImgsSize2 = (pListImgsSize) == (2);
            // read pList.imgs.size() == 7
            pListImgsSize7 = (pListImgsSize) == (7);
        // Each test records its result as one bit of a pair in the local copy, as the flag mapping
        // lists; for example, size 5 sets 0x20000 for the == 5 test and the false bit of every
        // other pair.
        if((dirtyFlags & 0x3L) != 0) {
            if(pListImgsSize9) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(pListImgsSize5) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(pListImgsSize6) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(pListImgsSize8) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(pListImgsSize3) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(pListImgsSize4) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(pListImgsSize1) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(pListImgsSize2) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(pListImgsSize7) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
            // read pList.imgs.size() >= 9 ? View.VISIBLE : View.GONE
            row4Visibility = ((pListImgsSize9) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read pList.imgs.size() == 7 ? View.VISIBLE : View.GONE
            row5Visibility = ((pListImgsSize7) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read pList.imgs.size() == 2 ? View.VISIBLE : View.GONE
            row7Visibility = ((pListImgsSize2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read pList.imgs.size() == 8 ? View.VISIBLE : View.GONE
            row1Visibility = ((pListImgsSize8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read pList.imgs.size() == 5 ? View.VISIBLE : View.GONE
            row2Visibility = ((pListImgsSize5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read pList.imgs.size() == 3 ? View.VISIBLE : View.GONE
            row6Visibility = ((pListImgsSize3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read pList.imgs.size() == 4 ? View.VISIBLE : View.GONE
            row3Visibility = ((pListImgsSize4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read pList.imgs.size() == 1 ? View.VISIBLE : View.GONE
            pic18Visibility = ((pListImgsSize1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read pList.imgs.size() == 6 ? View.VISIBLE : View.GONE
            squareRowVisibility = ((pListImgsSize6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // At most one test can be true for a given size, so exactly one of row1 to row7, squareRow
        // and pic18 is VISIBLE for any size of 1 or more, and none is for 0; for example, size 4
        // shows only row3.
        if ((dirtyFlags & 0x3L) != 0) {

            // Every picture view gets a load call on each pass, including views in hidden
            // containers. The third argument is the image position and the fourth is the count the
            // group is laid out for: here 8, matching row1, which is VISIBLE only at size 8.
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic1, pListImgs, 0, 8);
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic2, pListImgs, 1, 8);
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic3, pListImgs, 2, 8);
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic4, pListImgs, 3, 8);
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic5, pListImgs, 4, 8);
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic6, pListImgs, 5, 8);
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic7, pListImgs, 6, 8);
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic8, pListImgs, 7, 8);
            // The count-5 group, positions 0 to 4, matches row2's size == 5 test.
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic9, pListImgs, 0, 5);
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic10, pListImgs, 1, 5);
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic11, pListImgs, 2, 5);
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic12, pListImgs, 3, 5);
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic13, pListImgs, 4, 5);
            // The count-4 group, positions 0 to 3, matches row3's size == 4 test.
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic14, pListImgs, 0, 4);
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic15, pListImgs, 1, 4);
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic16, pListImgs, 2, 4);
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic17, pListImgs, 3, 4);
            // A single image is shown by showing or hiding pic18 itself rather than a row; pic18
            // is VISIBLE only at size 1, and it then receives position 0 of 1.
            this.pic18.setVisibility(pic18Visibility);
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic18, pListImgs, 0, 1);
            // Nine views for count 9 match row4, which is VISIBLE for size 9 or more; with 12
            // images this binding requests only positions 0 to 8.
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic19, pListImgs, 0, 9);
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic20, pListImgs, 1, 9);
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic21, pListImgs, 2, 9);
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic22, pListImgs, 3, 9);
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic23, pListImgs, 4, 9);
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic24, pListImgs, 5, 9);
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic25, pListImgs, 6, 9);
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic26, pListImgs, 7, 9);
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic27, pListImgs, 8, 9);
            // The count-7 group, positions 0 to 6, matches row5's size == 7 test.
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic28, pListImgs, 0, 7);
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic29, pListImgs, 1, 7);
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic30, pListImgs, 2, 7);
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic31, pListImgs, 3, 7);
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic32, pListImgs, 4, 7);
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic33, pListImgs, 5, 7);
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic34, pListImgs, 6, 7);
            // The count-6 group mixes icon1 to icon3, which are plain ImageViews, with pic35 to
            // pic37 for positions 0 to 5, matching squareRow's size == 6 test.
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.icon1, pListImgs, 0, 6);
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.icon2, pListImgs, 1, 6);
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.icon3, pListImgs, 2, 6);
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic35, pListImgs, 3, 6);
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic36, pListImgs, 4, 6);
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic37, pListImgs, 5, 6);
            // The count-3 group matches row6; the two calls after it form the count-2 group, which
            // matches row7.
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic38, pListImgs, 0, 3);
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic39, pListImgs, 1, 3);
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic40, pListImgs, 2, 3);
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic41, pListImgs, 0, 2);
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadPingImage(this.pic42, pListImgs, 1, 2);
            // Visibility is applied after the load calls in the same pass, and both happen only
            // when bit 0x1 or 0x2 was set.
            this.row1.setVisibility(row1Visibility);
            this.row2.setVisibility(row2Visibility);
            this.row3.setVisibility(row3Visibility);
            this.row4.setVisibility(row4Visibility);
            this.row5.setVisibility(row5Visibility);
            this.squareRow.setVisibility(squareRowVisibility);
            this.row6.setVisibility(row6Visibility);
            this.row7.setVisibility(row7Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pList
        flag 1 (0x2L): null
        flag 2 (0x4L): pList.imgs.size() == 2 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): pList.imgs.size() == 2 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): pList.imgs.size() == 4 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): pList.imgs.size() == 4 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): pList.imgs.size() == 6 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): pList.imgs.size() == 6 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): pList.imgs.size() == 8 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): pList.imgs.size() == 8 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): pList.imgs.size() >= 9 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): pList.imgs.size() >= 9 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): pList.imgs.size() == 1 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): pList.imgs.size() == 1 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): pList.imgs.size() == 3 ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): pList.imgs.size() == 3 ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): pList.imgs.size() == 5 ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): pList.imgs.size() == 5 ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): pList.imgs.size() == 7 ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): pList.imgs.size() == 7 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
