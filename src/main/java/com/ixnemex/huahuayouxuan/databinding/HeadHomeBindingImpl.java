/*
 * Binds the home page header. A HeadHomeViewModel supplies two observable lists: activity entries
 * for five images and labels for five text views. A TipsModel supplies the tip text and whether
 * the tip is shown. Each setter or observable change sets its own bit in mDirtyFlags and requests
 * a rebind, and executeBindings reads only the values whose bits, or the view model or
 * all-bindings bits, are set before updating the matching views. Ten ViewClickCallback objects
 * route clicks through handle, by source id, to the view model's label and activity methods,
 * reading the view model at click time.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.ImageBindings;
import com.ixnemex.huahuayouxuan.base.TextBindings;
import com.ixnemex.huahuayouxuan.g_home.viewmodel.HeadHomeViewModel;
import com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback;
import com.ixnemex.huahuayouxuan.model.HomeActiveModel;
import com.ixnemex.huahuayouxuan.model.HomeLableModel;
import com.ixnemex.huahuayouxuan.model.TipsModel;

import java.util.List;

public class HeadHomeBindingImpl extends HeadHomeBinding implements ViewClickCallback.ViewClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 12 to 18 of the bindings array are filled by these ids; slots 1 to 11 come from
        // the layout's binding tags, and slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.bannerView, 12);
        sViewsWithIds.put(R.id.head_home_linearLayout13, 13);
        sViewsWithIds.put(R.id.head_home_textView14, 14);
        sViewsWithIds.put(R.id.head_home_linearLayout15, 15);
        sViewsWithIds.put(R.id.head_home_textView16, 16);
        sViewsWithIds.put(R.id.recommendNewList, 17);
        sViewsWithIds.put(R.id.recommendTypeList, 18);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback4;
    // 0x1: activeList, 0x2: labelList, 0x4: tips, 0x10: viewModel, 0x20: all bindings
    private long mDirtyFlags = -1L;

    public HeadHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one more than the highest slot index, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private HeadHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves observable slot 0 for the activity list and slot 1
        // for the label list, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (ConvenientBanner) bindings[12]
            , (ImageView) bindings[11]
            , (ImageView) bindings[10]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[13]
            , (RecyclerView) bindings[17]
            , (RecyclerView) bindings[18]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[16]
            );
        this.activeImage0.setTag(null);
        this.activeImage1.setTag(null);
        this.activeImage2.setTag(null);
        this.activeImage3.setTag(null);
        this.activeImage4.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tipText.setTag(null);
        this.typeImageText.setTag(null);
        this.typeText.setTag(null);
        this.typeText0.setTag(null);
        this.typeText1.setTag(null);
        this.typeText2.setTag(null);
        setRootTag(root);
        // Each callback's source id selects a case in handle: ids 1 to 5 belong to the label text
        // views and ids 6 to 10 to the five activity images.
        mCallback2 = new ViewClickCallback(this, 2);
        mCallback10 = new ViewClickCallback(this, 10);
        mCallback5 = new ViewClickCallback(this, 5);
        mCallback6 = new ViewClickCallback(this, 6);
        mCallback8 = new ViewClickCallback(this, 8);
        mCallback7 = new ViewClickCallback(this, 7);
        mCallback3 = new ViewClickCallback(this, 3);
        mCallback1 = new ViewClickCallback(this, 1);
        mCallback9 = new ViewClickCallback(this, 9);
        mCallback4 = new ViewClickCallback(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough because every mask tested in executeBindings (0x24, 0x33,
                // 0x31, 0x32, 0x20) includes it.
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
        // BR.tipsModel and BR.headHomeVM match the ids that setTips and setViewModel pass to
        // notifyPropertyChanged. Any unlisted id returns false.
        if (BR.tipsModel == variableId) {
            setTips((TipsModel) variable);
        }
        else if (BR.lableModel == variableId) {
            setLable((HomeLableModel) variable);
        }
        else if (BR.headHomeVM == variableId) {
            setViewModel((HeadHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTips(@Nullable TipsModel Tips) {
        this.mTips = Tips;
        synchronized(this) {
            // Only the tip text and its visibility depend on this bit, through mask 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tipsModel);
        super.requestRebind();
    }
    public void setLable(@Nullable HomeLableModel Lable) {
    }
    @Override
    public void setViewModel(@Nullable HeadHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is inside masks 0x31 and 0x32, so a new view model re-reads both lists and
            // moves both observable registrations, but leaves the tip alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.headHomeVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActiveList((ObservableField<List<HomeActiveModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelLableList((ObservableField<List<HomeLableModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActiveList(ObservableField<List<HomeActiveModel>> ViewModelActiveList, int fieldId) {
        // A set on an ObservableField reports BR._all; returning true makes the base class
        // schedule a rebind, which the 0x1 bit limits to the activity images.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLableList(ObservableField<List<HomeLableModel>> ViewModelLableList, int fieldId) {
        // The same for labels: bit 0x2 refreshes only the five label text views.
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
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes that arrive mid-pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tipsTxt = null;
        TipsModel tips = mTips;
        int tipsOpen = 0;
        HeadHomeViewModel viewModel = mViewModel;
        List<HomeLableModel> viewModelLableListGet = null;
        List<HomeActiveModel> viewModelActiveListGet = null;
        ObservableField<List<HomeActiveModel>> viewModelActiveList = null;
        int tipsOpenEq1ViewVISIBLEViewGONE = 0;
        ObservableField<List<HomeLableModel>> viewModelLableList = null;

        // 0x24 is the tips bit plus the all-bindings bit.
        if ((dirtyFlags & 0x24L) != 0) {



                // A null tips leaves the text null and open at 0, so the tip is hidden; only open
                // equal to 1 shows it, and open 2, for example, also gives GONE.
                if (tips != null) {
                    // read tips.txt
                    tipsTxt = tips.getTxt();
                    // read tips.open
                    tipsOpen = tips.getOpen();
                }


                // read tips.open == 1
                boolean tipsOpenEq1 = (tipsOpen) == (1);
            if((dirtyFlags & 0x24L) != 0) {
                if(tipsOpenEq1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read tips.open == 1 ? View.VISIBLE : View.GONE
                tipsOpenEq1ViewVISIBLEViewGONE = ((tipsOpenEq1) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x33 covers either list bit, the view model bit and the all-bindings bit; the two inner
        // blocks split this so that a change in one list does not re-read the other.
        if ((dirtyFlags & 0x33L) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.activeList
                            viewModelActiveList = viewModel.actives;
                        }
                        // Moves listener slot 0 onto the current activity field, or drops it when
                        // the view model or field is null.
                        updateRegistration(0, viewModelActiveList);


                        if (viewModelActiveList != null) {
                            // read viewModel.activeList.get()
                            viewModelActiveListGet = viewModelActiveList.get();
                        }
                }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.labelList
                        viewModelLableList = viewModel.labels;
                    }
                    // The same for slot 1 and the label field.
                    updateRegistration(1, viewModelLableList);


                    if (viewModelLableList != null) {
                        // read viewModel.labelList.get()
                        viewModelLableListGet = viewModelLableList.get();
                    }
            }
        }
        // Listeners are attached only on a full invalidation, because the callback objects are
        // final.
        if ((dirtyFlags & 0x20L) != 0) {

            // Activity images 0 to 4 get callbacks 6 to 10, which call selectActive0 to
            // selectActive4.
            this.activeImage0.setOnClickListener(mCallback6);
            this.activeImage1.setOnClickListener(mCallback7);
            this.activeImage2.setOnClickListener(mCallback8);
            this.activeImage3.setOnClickListener(mCallback9);
            this.activeImage4.setOnClickListener(mCallback10);
            // Each label view's click id is its list position below plus one: typeText1 has
            // position 0 and id 1, typeText2 position 1 and id 2, typeText0 position 2 and id 3,
            // typeImageText position 3 and id 4, typeText position 4 and id 5, so each view calls
            // the onLableItem method for the label it shows.
            this.typeImageText.setOnClickListener(mCallback4);
            this.typeText.setOnClickListener(mCallback5);
            this.typeText0.setOnClickListener(mCallback3);
            this.typeText1.setOnClickListener(mCallback1);
            this.typeText2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Each image gets the list and its own position from 0 to 4; the list is null when the
            // view model or field is null, and it is passed on as is.
            ImageBindings.loadActiveImage(this.activeImage0, viewModelActiveListGet, 0);
            ImageBindings.loadActiveImage(this.activeImage1, viewModelActiveListGet, 1);
            ImageBindings.loadActiveImage(this.activeImage2, viewModelActiveListGet, 2);
            ImageBindings.loadActiveImage(this.activeImage3, viewModelActiveListGet, 3);
            ImageBindings.loadActiveImage(this.activeImage4, viewModelActiveListGet, 4);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Example: when only the label list changes, the flags are 0x2, which matches 0x32 and
            // 0x33 but not 0x31, so the five text views are rebound from the new list and the
            // images stay as they were.
            TextBindings.bindLabelList(this.typeImageText, viewModelLableListGet, 3);
            TextBindings.bindLabelList(this.typeText, viewModelLableListGet, 4);
            TextBindings.bindLabelList(this.typeText0, viewModelLableListGet, 2);
            TextBindings.bindLabelList(this.typeText1, viewModelLableListGet, 0);
            TextBindings.bindLabelList(this.typeText2, viewModelLableListGet, 1);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Example: tips with open 1 shows its text; replacing tips with null clears the text
            // and hides the view.
            TextViewBindingAdapter.setText(this.tipText, tipsTxt);
            this.tipText.setVisibility(tipsOpenEq1ViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void handle(int sourceId, View view) {
        // Runs on each click with the callback's source id; every case does nothing while no view
        // model is set.
        switch(sourceId) {
            // typeText2, label position 1.
            case 2: {
                HeadHomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onLableItem1();
                }
                break;
            }
            // typeText1, label position 0.
            case 1: {
                HeadHomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onLableItem0();
                }
                break;
            }
            // activeImage4.
            case 10: {
                HeadHomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectActive4();
                }
                break;
            }
            // typeText, label position 4.
            case 5: {
                HeadHomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onLableItem4();
                }
                break;
            }
            // activeImage0.
            case 6: {
                HeadHomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectActive0();
                }
                break;
            }
            // activeImage2.
            case 8: {
                HeadHomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectActive2();
                }
                break;
            }
            // activeImage1.
            case 7: {
                HeadHomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectActive1();
                }
                break;
            }
            // typeText0, label position 2.
            case 3: {
                HeadHomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onLableItem2();
                }
                break;
            }
            // activeImage3.
            case 9: {
                HeadHomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectActive3();
                }
                break;
            }
            // typeImageText, label position 3.
            case 4: {
                HeadHomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onLableItem3();
                }
                break;
            }
        }
    }
}
