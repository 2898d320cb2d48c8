/*
 * Binds the product detail screen's views to five variables: a flag model holding review tags and
 * counts, a keyword string, a single review from a list model, a product detail model, and a
 * detail view model. It also forwards thirteen clicks to that view model. Each setter, and each
 * change in an observed view-model field, sets a bit in a shared dirty mask and requests a rebind.
 * executeBindings later takes and clears that mask under the instance lock and refreshes only the
 * view groups whose bits are set. The view model's three observable fields are registered at slots
 * 0 to 2 during a pass, so their changes come back through onFieldChange. Click listeners are
 * attached only on a full invalidation, which the constructor triggers, and every click does
 * nothing while no view model is set.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.ImageBindings;
import com.ixnemex.huahuayouxuan.base.TextBindings;
import com.ixnemex.huahuayouxuan.g_products.viewmodel.ProductsDetailViewModel;
import com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback;
import com.ixnemex.huahuayouxuan.model.PFlagModel;
import com.ixnemex.huahuayouxuan.model.PListModel;
import com.ixnemex.huahuayouxuan.model.ProductDetailModel;
import com.ixnemex.huahuayouxuan.wedgit.MyScrollView;
import com.ixnemex.huahuayouxuan.wedgit.NetworkAnomalyView;
import com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont;

import java.util.List;

/**
 * Implements the click handler interface so that each ViewClickCallback created in the constructor
 * routes its click back to _internalCallbackOnClick with its own numeric id.
 */
public class ActivityProductsBindingImpl extends ActivityProductsBinding implements ViewClickCallback.ViewClickHandler {

    /**
     * No layouts are included into this one, so mapBindings receives no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 52 to 73 of the bindings array. These views are located by their id;
     * the other slots are filled from views carrying binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.convenientBanner, 52);
        sViewsWithIds.put(R.id.activity_products_linearLayout53, 53);
        sViewsWithIds.put(R.id.title_activity_curing, 54);
        sViewsWithIds.put(R.id.activity_products_textView55, 55);
        sViewsWithIds.put(R.id.activity_products_textView56, 56);
        sViewsWithIds.put(R.id.activity_products_textView57, 57);
        sViewsWithIds.put(R.id.activity_products_imageView58, 58);
        sViewsWithIds.put(R.id.activity_products_textView59, 59);
        sViewsWithIds.put(R.id.activity_products_textView60, 60);
        sViewsWithIds.put(R.id.activity_products_textView61, 61);
        sViewsWithIds.put(R.id.activity_products_textView62, 62);
        sViewsWithIds.put(R.id.activity_products_textViewFont63, 63);
        sViewsWithIds.put(R.id.activity_products_imageView64, 64);
        sViewsWithIds.put(R.id.activity_products_linearLayout65, 65);
        sViewsWithIds.put(R.id.activity_products_linearLayout66, 66);
        sViewsWithIds.put(R.id.activity_products_textView67, 67);
        sViewsWithIds.put(R.id.activity_products_recyclerView68, 68);
        sViewsWithIds.put(R.id.activity_products_recyclerView69, 69);
        sViewsWithIds.put(R.id.webView_activity_products, 70);
        sViewsWithIds.put(R.id.activity_products_relativeLayout71, 71);
        sViewsWithIds.put(R.id.activity_products_view72, 72);
        // actionButtonTwo takes the last slot, 73, which is why mapBindings is asked for 74 slots.
        sViewsWithIds.put(R.id.actionButtonTwo, 73);
    }

    /**
     * Bit mask of pending work. 0x1, 0x2 and 0x4 are the view model's errorVisible, freightText
     * and serviceText fields; 0x8 is flagModel, 0x10 keyword, 0x20 listModel, 0x40 productDetail,
     * 0x80 the view model itself, and 0x100 a full invalidation. It starts at -1, with every bit
     * set, until the constructor's invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * The views held in this block occupy slots that the super call does not take (0, 3 to 6, 13,
     * 16, 24 and 25). They are kept here so executeBindings can set their text and visibility.
     */
    @NonNull
    private final View firstDivider;
    @NonNull
    private final View secondDivider;
    /**
     * Receives the category hint text, which executeBindings builds from the number of fmrows
     * entries.
     */
    @NonNull
    private final TextView categoryHintText;
    @NonNull
    private final View separatorView;
    /**
     * Visible only for presale products, that is, when isyushou is exactly 1.
     */
    @NonNull
    private final LinearLayout preorderRow;
    @NonNull
    private final TextViewFont priceText;
    /**
     * Visible only when issale is exactly 1; it shares its text and visibility with
     * mainOldPriceText.
     */
    @NonNull
    private final TextView oldPriceText;
    @NonNull
    private final TextView shipTimeText;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback11;
    /**
     * Each listener is a ViewClickCallback carrying the number in its name, and that number
     * selects the case run in _internalCallbackOnClick. Creating each listener once means every
     * full rebind attaches the same instance again.
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback8;

    /**
     * mapBindings walks the inflated tree under root and fills a 74-slot array, finding tagged
     * views by their tag and the rest through the ids in sViewsWithIds.
     */
    public ActivityProductsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array. The super call hands most views, by slot, to the base class's
     * fields, and the remaining views are stored in this class's own final fields below.
     */
    private ActivityProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can listen to: errorVisible, freightText and
        // serviceText.
        super(bindingComponent, root, 3
            , (ConvenientBanner) bindings[52]
            , (ImageView) bindings[64]
            , (ImageView) bindings[49]
            , (ImageView) bindings[50]
            , (ImageView) bindings[58]
            , (TextView) bindings[39]
            , (TextView) bindings[42]
            , (ImageView) bindings[32]
            , (TextView) bindings[41]
            , (TextView) bindings[33]
            , (ImageView) bindings[34]
            , (ImageView) bindings[35]
            , (ImageView) bindings[36]
            , (ImageView) bindings[37]
            , (ImageView) bindings[38]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (ImageView) bindings[23]
            , (LinearLayout) bindings[43]
            , (LinearLayout) bindings[65]
            , (LinearLayout) bindings[53]
            , (NetworkAnomalyView) bindings[51]
            , (RelativeLayout) bindings[71]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[26]
            , (RelativeLayout) bindings[17]
            , (LinearLayout) bindings[66]
            , (RelativeLayout) bindings[18]
            , (RecyclerView) bindings[40]
            , (RecyclerView) bindings[69]
            , (RecyclerView) bindings[68]
            , (MyScrollView) bindings[1]
            , (TextViewFont) bindings[54]
            , (TextViewFont) bindings[63]
            , (TextView) bindings[55]
            , (TextView) bindings[15]
            , (TextView) bindings[47]
            , (TextView) bindings[31]
            , (TextView) bindings[59]
            , (TextView) bindings[60]
            , (TextView) bindings[48]
            , (TextView) bindings[45]
            , (TextView) bindings[44]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextViewFont) bindings[9]
            , (TextView) bindings[46]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[61]
            , (TextView) bindings[27]
            , (TextView) bindings[62]
            , (TextViewFont) bindings[28]
            , (TextView) bindings[56]
            , (TextView) bindings[57]
            , (TextView) bindings[30]
            , (TextView) bindings[67]
            , (TextView) bindings[29]
            , (TextView) bindings[73]
            , (View) bindings[72]
            , (WebView) bindings[70]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view, once the
        // view is held in a field.
        this.backImage.setTag(null);
        this.topBackImage.setTag(null);
        this.reviewSubjectText.setTag(null);
        this.allReviewsText.setTag(null);
        this.reviewAvatarImage.setTag(null);
        this.serviceText.setTag(null);
        this.reviewAuthorText.setTag(null);
        this.reviewStar1Image.setTag(null);
        this.reviewStar2Image.setTag(null);
        this.reviewStar3Image.setTag(null);
        this.reviewStar4Image.setTag(null);
        this.reviewStar5Image.setTag(null);
        this.specImage1.setTag(null);
        this.specImage2.setTag(null);
        this.specImage3.setTag(null);
        this.specImage4.setTag(null);
        this.specImage5.setTag(null);
        this.bottomBarLayout.setTag(null);
        // Slot 0 is the layout's root RelativeLayout.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstDivider = (View) bindings[13];
        this.firstDivider.setTag(null);
        this.secondDivider = (View) bindings[16];
        this.secondDivider.setTag(null);
        this.categoryHintText = (TextView) bindings[24];
        this.categoryHintText.setTag(null);
        this.separatorView = (View) bindings[25];
        this.separatorView.setTag(null);
        this.preorderRow = (LinearLayout) bindings[3];
        this.preorderRow.setTag(null);
        this.priceText = (TextViewFont) bindings[4];
        this.priceText.setTag(null);
        this.oldPriceText = (TextView) bindings[5];
        this.oldPriceText.setTag(null);
        this.shipTimeText = (TextView) bindings[6];
        this.shipTimeText.setTag(null);
        this.networkAnomalyView.setTag(null);
        this.tipsLayout.setTag(null);
        this.reviewsHeaderLayout.setTag(null);
        this.checkGroupLayout.setTag(null);
        this.specLayout.setTag(null);
        this.reviewImagesList.setTag(null);
        this.scrollView.setTag(null);
        this.tipsText.setTag(null);
        this.addToCartText.setTag(null);
        this.thirdFlagText.setTag(null);
        this.buyText.setTag(null);
        this.customerServiceText.setTag(null);
        this.shopEntryText.setTag(null);
        this.keywordText.setTag(null);
        this.productNameText.setTag(null);
        this.mainOldPriceText.setTag(null);
        this.mainPriceText.setTag(null);
        this.cartEntryText.setTag(null);
        this.productShareText.setTag(null);
        this.shipNoticeText.setTag(null);
        this.freightText.setTag(null);
        this.reviewCountText.setTag(null);
        this.goodRatioText.setTag(null);
        this.secondFlagText.setTag(null);
        this.firstFlagText.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback11 = new ViewClickCallback(this, 11);
        mCallback5 = new ViewClickCallback(this, 5);
        mCallback12 = new ViewClickCallback(this, 12);
        mCallback6 = new ViewClickCallback(this, 6);
        mCallback3 = new ViewClickCallback(this, 3);
        mCallback4 = new ViewClickCallback(this, 4);
        mCallback10 = new ViewClickCallback(this, 10);
        mCallback1 = new ViewClickCallback(this, 1);
        mCallback2 = new ViewClickCallback(this, 2);
        mCallback13 = new ViewClickCallback(this, 13);
        mCallback7 = new ViewClickCallback(this, 7);
        mCallback9 = new ViewClickCallback(this, 9);
        mCallback8 = new ViewClickCallback(this, 8);
        // Sets bit 0x100, which every mask in executeBindings includes, so the first pass binds
        // every view group and attaches all click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 256L;
        }
        // Asks the base class to schedule a binding pass, so several setter calls in a row can be
        // handled by one executeBindings.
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
        if (BR.flagModel == variableId) {
            setFlagModel((PFlagModel) variable);
        }
        else if (BR.img_num == variableId) {
            setKeyword((String) variable);
        }
        else if (BR.pListModel == variableId) {
            setListModel((PListModel) variable);
        }
        else if (BR.detailModel == variableId) {
            setProductDetail((ProductDetailModel) variable);
        }
        else if (BR.detailVM == variableId) {
            setViewModel((ProductsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlagModel(@Nullable PFlagModel FlagModel) {
        this.mFlagModel = FlagModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.flagModel);
        super.requestRebind();
    }
    @Override
    public void setKeyword(@Nullable String Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.img_num);
        super.requestRebind();
    }
    @Override
    public void setListModel(@Nullable PListModel ListModel) {
        this.mListModel = ListModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.pListModel);
        super.requestRebind();
    }
    @Override
    public void setProductDetail(@Nullable ProductDetailModel ProductDetail) {
        this.mProductDetail = ProductDetail;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.detailModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ProductsDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.detailVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFreightText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelServiceText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id an observable field reports when its whole value is set, marks bit 0x1.
     * Any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelErrorVisible(ObservableBoolean ViewModelErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for errorVisible, but it marks bit 0x2, so only the freight text is rebound.
     */
    private boolean onChangeViewModelFreightText(ObservableField<String> ViewModelFreightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x4, which refreshes both the service text and its visibility.
     */
    private boolean onChangeViewModelServiceText(ObservableField<String> ViewModelServiceText, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one consistent set
        // even if a setter runs on another thread meanwhile.
        PFlagModel flagModel = this.mFlagModel;
        String keyword = this.mKeyword;
        PListModel listModel = this.mListModel;
        ProductDetailModel productDetail = this.mProductDetail;
        ProductsDetailViewModel viewModel = this.mViewModel;

        String flagModelGoodRatio = null;
        String reviewCountString = null;
        List<PFlagModel.FlaglistBean> flagList = null;
        int flagModelAllCountVisibility = 0;
        // With a null flag model the count stays 0, so the reviews header and separator are hidden
        // and the count text is formatted from "0". For example, a count of 12 is turned into
        // "12", passed into the review_count string, and gives VISIBLE.
        if ((dirtyFlags & 0x108L) != 0) {
            int flagModelAllCount = 0;
            if (flagModel != null) {
                flagModelAllCount = flagModel.getAll_count();
                flagModelGoodRatio = flagModel.getGoodratio();
                flagList = flagModel.getFlaglist();
            }
            String flagModelAllCountString = String.valueOf(flagModelAllCount);
            boolean flagModelAllCountGt0 = flagModelAllCount > 0;
            // The bits added in this method only record which branch was taken. They go into the
            // local copy and never reach mDirtyFlags.
            if ((dirtyFlags & 0x108L) != 0) {
                if (flagModelAllCountGt0) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            // The review_count resource receives the count as its format argument.
            reviewCountString = this.reviewCountText.getResources().getString(R.string.review_count, flagModelAllCountString);
            flagModelAllCountVisibility = flagModelAllCountGt0 ? View.VISIBLE : View.GONE;
        }

        String listModelSubject = null;
        String listModelAuthor = null;
        String listModelHurl = null;
        Drawable star1Drawable = null;
        Drawable star2Drawable = null;
        Drawable star3Drawable = null;
        Drawable star4Drawable = null;
        Drawable star5Drawable = null;
        int listModelImgsVisibility = 0;
        if ((dirtyFlags & 0x120L) != 0) {
            List<PListModel.ImgsBean> listModelImgs = null;
            int listModelStarlevel = 0;
            // A null list model leaves the subject, author and avatar URL null and the star level
            // 0, so all five stars show as empty.
            if (listModel != null) {
                listModelSubject = listModel.getSubject();
                listModelAuthor = listModel.getAuthor();
                listModelImgs = listModel.getImgs();
                listModelStarlevel = listModel.getStarlevel();
                listModelHurl = listModel.getHurl();
            }
            // Only a non-null empty list counts as empty here; a null list leaves reviewImagesList
            // visible.
            boolean listModelImgsIsEmpty = listModelImgs != null ? listModelImgs.isEmpty() : false;
            // Worked case: a star level of 3 makes the first three tests true and the last two
            // false, giving three full stars and two empty ones. Any level of 5 or more fills all
            // five stars, and 0 or less fills none.
            boolean starlevelGe5 = listModelStarlevel >= 5;
            boolean starlevelGe2 = listModelStarlevel >= 2;
            boolean starlevelGe4 = listModelStarlevel >= 4;
            boolean starlevelGe1 = listModelStarlevel >= 1;
            boolean starlevelGe3 = listModelStarlevel >= 3;
            if ((dirtyFlags & 0x120L) != 0) {
                if (starlevelGe5) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            if ((dirtyFlags & 0x120L) != 0) {
                if (starlevelGe2) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if ((dirtyFlags & 0x120L) != 0) {
                if (starlevelGe4) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x120L) != 0) {
                if (starlevelGe1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x120L) != 0) {
                if (starlevelGe3) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            boolean listModelImgsNotEmpty = !listModelImgsIsEmpty;
            // a filled star for each level reached, an empty one otherwise
            star5Drawable = getDrawableFromResource(this.reviewStar5Image, starlevelGe5 ? R.drawable.ic_star_full : R.drawable.ic_star_empty);
            star2Drawable = getDrawableFromResource(this.reviewStar2Image, starlevelGe2 ? R.drawable.ic_star_full : R.drawable.ic_star_empty);
            star4Drawable = getDrawableFromResource(this.reviewStar4Image, starlevelGe4 ? R.drawable.ic_star_full : R.drawable.ic_star_empty);
            star1Drawable = getDrawableFromResource(this.reviewStar1Image, starlevelGe1 ? R.drawable.ic_star_full : R.drawable.ic_star_empty);
            star3Drawable = getDrawableFromResource(this.reviewStar3Image, starlevelGe3 ? R.drawable.ic_star_full : R.drawable.ic_star_empty);
            if ((dirtyFlags & 0x120L) != 0) {
                if (listModelImgsNotEmpty) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            listModelImgsVisibility = listModelImgsNotEmpty ? View.VISIBLE : View.GONE;
        }

        String productPrice = null;
        String productTips = null;
        String productOldPrice = null;
        String productFhtime = null;
        String productName = null;
        List<ProductDetailModel.FmrowsBean> productFmrows = null;
        String buyTextString = null;
        String categoryHint = null;
        Drawable buyBackground = null;
        int tipsVisibility = 0;
        int checkGroupVisibility = 0;
        int preorderVisibility = 0;
        int oldPriceVisibility = 0;
        boolean fhtimeIsNull = false;
        // The product section runs when productDetail changes or on a full invalidation.
        if ((dirtyFlags & 0x140L) != 0) {
            ProductDetailModel.CheckgroupBean checkgroup = null;
            int isyushou = 0;
            int issale = 0;
            // A null detail leaves every text null and both isyushou and issale at 0, so the
            // product shows as neither presale nor on sale.
            if (productDetail != null) {
                productPrice = productDetail.getPrice();
                productTips = productDetail.getTips();
                checkgroup = productDetail.getCheckgroup();
                isyushou = productDetail.getIsyushou();
                productOldPrice = productDetail.getOldprice();
                issale = productDetail.getIssale();
                productFhtime = productDetail.getFhtime();
                productFmrows = productDetail.getFmrows();
                productName = productDetail.getProname();
            }
            // A null tips string counts as not empty, so the tips row and first divider stay
            // visible; only an empty string hides them.
            boolean tipsIsEmpty = productTips != null ? productTips.isEmpty() : false;
            if ((dirtyFlags & 0x140L) != 0) {
                if (tipsIsEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // A missing checkgroup is treated as closed, giving isopen 0.
            int checkgroupIsopen = checkgroup != null ? checkgroup.getIsopen() : 0;
            // These flags are ints where only the exact value 1 counts as true; 0, 2 or any other
            // value counts as false.
            boolean isPresale = isyushou == 1;
            boolean isSale = issale == 1;
            fhtimeIsNull = productFhtime == null;
            if ((dirtyFlags & 0x140L) != 0) {
                if (isPresale) {
                        dirtyFlags |= 0x100000L | 0x1000000L | 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x80000L | 0x800000L | 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x140L) != 0) {
                if (isSale) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x140L) != 0) {
                if (fhtimeIsNull) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            // A null fmrows list counts as 0 rows.
            int fmrowsCount = productFmrows != null ? productFmrows.size() : 0;
            tipsVisibility = tipsIsEmpty ? View.GONE : View.VISIBLE;
            boolean checkGroupOpen = checkgroupIsopen == 1;
            // The buy button's label is one of two fixed strings and its background one of two
            // drawables, both chosen by the presale flag.
            buyTextString = isPresale ? "\u7acb\u5373\u9884\u8d2d" : "\u7acb\u5373\u8d2d\u4e70";
            preorderVisibility = isPresale ? View.VISIBLE : View.GONE;
            buyBackground = getDrawableFromResource(this.buyText, isPresale ? R.drawable.bg_btn_presale : R.drawable.bg_btn_primary);
            oldPriceVisibility = isSale ? View.VISIBLE : View.GONE;
            // The hint is a fixed prefix, then the row count, then a fixed suffix; for example,
            // three fmrows give the prefix followed by "3" and the suffix.
            String categoryCount = "\u5171" + fmrowsCount;
            if ((dirtyFlags & 0x140L) != 0) {
                if (checkGroupOpen) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            checkGroupVisibility = checkGroupOpen ? View.VISIBLE : View.GONE;
            categoryHint = categoryCount + "\u79cd\u5206\u7c7b\u53ef\u9009";
        }

        int contentVisibility = 0;
        int errorVisibility = 0;
        String viewModelFreightTextValue = null;
        String viewModelServiceTextValue = null;
        int serviceVisibility = 0;
        // Mask 0x187 covers the view model, a full invalidation and any of its three fields. Each
        // inner mask narrows the work to one field plus 0x180, so a change in one field does not
        // reread the other two.
        if ((dirtyFlags & 0x187L) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableBoolean viewModelErrorVisible = null;
                if (viewModel != null) {
                    viewModelErrorVisible = viewModel.errorVisible;
                }
                // Registering at slot 0 moves the listener to the current view model's field and
                // drops the one on any earlier field; passing null only unregisters.
                updateRegistration(0, viewModelErrorVisible);
                boolean viewModelErrorVisibleGet = false;
                if (viewModelErrorVisible != null) {
                    viewModelErrorVisibleGet = viewModelErrorVisible.get();
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModelErrorVisibleGet) {
                            dirtyFlags |= 0x400000L | 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L | 0x80000000000L;
                    }
                }
                // When errorVisible is true the error view shows and the three content views hide.
                // When it is false, or when the field or view model is null, the content views
                // show instead.
                errorVisibility = viewModelErrorVisibleGet ? View.VISIBLE : View.GONE;
                contentVisibility = viewModelErrorVisibleGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<String> viewModelFreightText = null;
                if (viewModel != null) {
                    viewModelFreightText = viewModel.freightText;
                }
                // Slot 1 tracks freightText, so a later set on that field marks bit 0x2.
                updateRegistration(1, viewModelFreightText);
                if (viewModelFreightText != null) {
                    viewModelFreightTextValue = viewModelFreightText.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<String> viewModelServiceText = null;
                if (viewModel != null) {
                    viewModelServiceText = viewModel.serviceText;
                }
                updateRegistration(2, viewModelServiceText);
                if (viewModelServiceText != null) {
                    viewModelServiceTextValue = viewModelServiceText.get();
                }
                // A null service text counts as not empty, so serviceText stays visible with no
                // text; only an empty string hides it.
                boolean serviceTextIsEmpty = viewModelServiceTextValue != null ? viewModelServiceTextValue.isEmpty() : false;
                if ((dirtyFlags & 0x184L) != 0) {
                    if (serviceTextIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                serviceVisibility = serviceTextIsEmpty ? View.GONE : View.VISIBLE;
            }
        }

        boolean fhtimeIsEmpty = false;
        // Bit 0x8000000000 is set above only when the shipping time is non-null, so isEmpty is
        // never called on null.
        if ((dirtyFlags & 0x8000000000L) != 0 && productFhtime != null) {
            fhtimeIsEmpty = productFhtime.isEmpty();
        }
        // A null shipping time is treated as empty; the result is recorded as 0x400 for empty and
        // 0x200 for not empty.
        if ((dirtyFlags & 0x140L) != 0) {
            if (fhtimeIsNull) {
                fhtimeIsEmpty = true;
            }
            if ((dirtyFlags & 0x140L) != 0) {
                if (fhtimeIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        else {
            fhtimeIsEmpty = false;
        }
        String shipNoticeString = null;
        // The ship_notice string is formatted only for a non-empty shipping time, which is passed
        // in as its argument.
        if ((dirtyFlags & 0x200L) != 0) {
            shipNoticeString = this.shipNoticeText.getResources().getString(R.string.ship_notice, productFhtime);
        }
        String shipNotice = null;
        if ((dirtyFlags & 0x140L) != 0) {
            // a blank shipping notice when no shipping time is known
            shipNotice = fhtimeIsEmpty ? " " : shipNoticeString;
        }

        // Listeners are attached only on a full invalidation. They read mViewModel at click time,
        // so a later view-model swap needs no re-attach.
        if ((dirtyFlags & 0x100L) != 0) {
            this.backImage.setOnClickListener(mCallback12);
            this.topBackImage.setOnClickListener(mCallback13);
            this.allReviewsText.setOnClickListener(mCallback6);
            this.tipsLayout.setOnClickListener(mCallback2);
            this.reviewsHeaderLayout.setOnClickListener(mCallback5);
            this.checkGroupLayout.setOnClickListener(mCallback3);
            this.specLayout.setOnClickListener(mCallback4);
            this.addToCartText.setOnClickListener(mCallback10);
            this.buyText.setOnClickListener(mCallback11);
            this.customerServiceText.setOnClickListener(mCallback8);
            this.shopEntryText.setOnClickListener(mCallback7);
            this.cartEntryText.setOnClickListener(mCallback9);
            this.productShareText.setOnClickListener(mCallback1);
        }
        // One ObservableBoolean decides between the error view and the three content views: the
        // top back image, the bottom bar and the scroll view.
        if ((dirtyFlags & 0x181L) != 0) {
            this.topBackImage.setVisibility(contentVisibility);
            this.bottomBarLayout.setVisibility(contentVisibility);
            this.networkAnomalyView.setVisibility(errorVisibility);
            this.scrollView.setVisibility(contentVisibility);
        }
        // All review texts, the avatar, the five stars and the image list visibility update
        // together from one list model.
        if ((dirtyFlags & 0x120L) != 0) {
            TextViewBindingAdapter.setText(this.reviewSubjectText, listModelSubject);
            ImageBindings.loadAvatarUrl(this.reviewAvatarImage, listModelHurl);
            TextViewBindingAdapter.setText(this.reviewAuthorText, listModelAuthor);
            ImageViewBindingAdapter.setImageDrawable(this.reviewStar1Image, star1Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.reviewStar2Image, star2Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.reviewStar3Image, star3Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.reviewStar4Image, star4Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.reviewStar5Image, star5Drawable);
            this.reviewImagesList.setVisibility(listModelImgsVisibility);
        }
        // Text and visibility come from the same read of serviceText, so they cannot disagree
        // within a pass.
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.serviceText, viewModelServiceTextValue);
            this.serviceText.setVisibility(serviceVisibility);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // The five spec images take entries 0 to 4 of fmrows; the helper receives the whole
            // list and the index.
            ImageBindings.loadProductImage(this.specImage1, productFmrows, 0);
            ImageBindings.loadProductImage(this.specImage2, productFmrows, 1);
            ImageBindings.loadProductImage(this.specImage3, productFmrows, 2);
            ImageBindings.loadProductImage(this.specImage4, productFmrows, 3);
            ImageBindings.loadProductImage(this.specImage5, productFmrows, 4);
            // The first divider follows the tips row's visibility, and the second follows the
            // check group's.
            this.firstDivider.setVisibility(tipsVisibility);
            this.secondDivider.setVisibility(checkGroupVisibility);
            TextViewBindingAdapter.setText(this.categoryHintText, categoryHint);
            this.preorderRow.setVisibility(preorderVisibility);
            // priceText and mainPriceText both show the same price, and the two old-price views
            // share both text and visibility.
            TextViewBindingAdapter.setText(this.priceText, productPrice);
            TextViewBindingAdapter.setText(this.oldPriceText, productOldPrice);
            this.oldPriceText.setVisibility(oldPriceVisibility);
            TextViewBindingAdapter.setText(this.shipTimeText, productFhtime);
            this.tipsLayout.setVisibility(tipsVisibility);
            this.checkGroupLayout.setVisibility(checkGroupVisibility);
            TextViewBindingAdapter.setText(this.tipsText, productTips);
            ViewBindingAdapter.setBackground(this.buyText, buyBackground);
            TextViewBindingAdapter.setText(this.buyText, buyTextString);
            TextViewBindingAdapter.setText(this.productNameText, productName);
            TextViewBindingAdapter.setText(this.mainOldPriceText, productOldPrice);
            this.mainOldPriceText.setVisibility(oldPriceVisibility);
            TextViewBindingAdapter.setText(this.mainPriceText, productPrice);
            TextViewBindingAdapter.setText(this.shipNoticeText, shipNotice);
        }
        // The separator and reviews header hide together whenever the flag model's count is 0 or
        // less.
        if ((dirtyFlags & 0x108L) != 0) {
            this.separatorView.setVisibility(flagModelAllCountVisibility);
            this.reviewsHeaderLayout.setVisibility(flagModelAllCountVisibility);
            // The first, second and third flag texts read indexes 0, 1 and 2.
            TextBindings.bindFlagList(this.thirdFlagText, flagList, 2);
            TextViewBindingAdapter.setText(this.reviewCountText, reviewCountString);
            TextViewBindingAdapter.setText(this.goodRatioText, flagModelGoodRatio);
            TextBindings.bindFlagList(this.secondFlagText, flagList, 1);
            TextBindings.bindFlagList(this.firstFlagText, flagList, 0);
        }
        // The keyword text refreshes only on bit 0x10 or a full invalidation.
        if ((dirtyFlags & 0x110L) != 0) {
            TextViewBindingAdapter.setText(this.keywordText, keyword);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Refreshed on a freightText change, a new view model or a full invalidation.
            TextViewBindingAdapter.setText(this.freightText, viewModelFreightTextValue);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the number given to each ViewClickCallback. Each case reads mViewModel once
        // into a local, so a setViewModel(null) on another thread cannot clear it between the
        // check and the call. A click before any view model is set does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                ProductsDetailViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Fired by productShareText (id 1).
                    viewModel.publishShare();
                }
                break;
            }
            case 2: {
                ProductsDetailViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showTips();
                }
                break;
            }
            case 3: {
                ProductsDetailViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestCheckGroup();
                }
                break;
            }
            case 4: {
                ProductsDetailViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Fired by the spec row, specLayout (id 4).
                    viewModel.openSpecFromSpecRow();
                }
                break;
            }
            case 5: {
                ProductsDetailViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Cases 5 and 6 both call requestReviews: 5 comes from the reviews header
                    // layout and 6 from the all-reviews text.
                    viewModel.requestReviews();
                }
                break;
            }
            case 6: {
                ProductsDetailViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestReviews();
                }
                break;
            }
            case 7: {
                ProductsDetailViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Fired by shopEntryText (id 7).
                    viewModel.requestHomeEntry();
                }
                break;
            }
            case 8: {
                ProductsDetailViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestCustomerService();
                }
                break;
            }
            case 9: {
                ProductsDetailViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestCartEntry();
                }
                break;
            }
            case 10: {
                ProductsDetailViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Fired by addToCartText (id 10), while the buy button (id 11) calls
                    // openBuySpec below.
                    viewModel.openCartSpec();
                }
                break;
            }
            case 11: {
                ProductsDetailViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openBuySpec();
                }
                break;
            }
            case 12: {
                ProductsDetailViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Cases 12 and 13 both call requestClose: 12 comes from backImage and 13 from
                    // topBackImage.
                    viewModel.requestClose();
                }
                break;
            }
            case 13: {
                ProductsDetailViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestClose();
                }
                break;
            }
            // Any id without a case is ignored.
            default:
                break;
        }
    }
}
