/*
 * Connects the send-card layout to a SendCardViewModel. setViewModel and the three observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads only the view-model fields whose bits are set, and
 * writes them to the views. Six OnClickListener instances built in the constructor send clicks
 * back through handle, which calls into whatever view model is current at click time. The
 * constructor must end with invalidateAll so that the first executeBindings sees the full-rebind
 * bit, the only bit that attaches those listeners.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.generated.callback.OnClickListener;

/**
 * Binds the send-card layout to a SendCardViewModel. Dirty bits: 0x1 tabVisible, 0x2 fidName,
 * 0x4 areaText, 0x8 the view model itself, 0x10 full rebind.
 */
public class ActivitySendBindingImpl extends ActivitySendBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions. mapBindings finds them by id and puts
        // the RecyclerView at slot 7 and the RelativeLayout at slot 8 of its array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageList, 7);
        sViewsWithIds.put(R.id.relativeLayout_activity_commit_orders, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivitySendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 9-slot array: slot 0 is the root, slots
        // 1 to 6 are the tagged views, and slots 7 and 8 are the views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots. It matches ids 0 to 2, which
        // updateRegistration and onFieldChange use for tabVisible, fidName and areaText.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags mapBindings used to find these views are cleared once each view sits in its
        // field.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.forumNameText.setTag(null);
        this.areaText.setTag(null);
        this.sendText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        // This replaces the initial -1 with the full-rebind bit alone, so the first pass is an
        // ordinary full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed. Every mask tested in executeBindings
                // contains 0x10, so every view and listener is rewritten on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true until executeBindings has taken and cleared the flags. This
            // binding has no included layout, so no other binding is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.sendViewModel is the BR id of viewModel. Any other id is reported as not set, so that
        // the caller can try something else.
        if (BR.sendViewModel == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.g_card.viewmodel.SendCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_card.viewmodel.SendCardViewModel ViewModel) {
        // The field is written before the bit is set and the rebind requested, so the pass that
        // follows reads the new view model. A null view model is accepted; every read in
        // executeBindings then falls back to null, false or 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.sendViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // tabVisible, 1 for fidName, 2 for areaText. A return of true tells the caller that a
        // rebind is needed; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTabVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFidName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAreaText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTabVisible(androidx.databinding.ObservableBoolean ViewModelTabVisible, int fieldId) {
        // Only a BR._all change marks the field dirty. A change reported under any other field id
        // returns false and leaves the flags alone. The fidName and areaText handlers below follow
        // the same rule with bits 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFidName(androidx.databinding.ObservableField<java.lang.String> ViewModelFidName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaText(androidx.databinding.ObservableField<java.lang.String> ViewModelAreaText, int fieldId) {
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
        // The copy and the clear happen in one locked step. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null, false or 0. A null view model, or a null observable inside it,
        // therefore reaches the views as null text and a false tabVisible.
        java.lang.String viewModelAreaTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAreaText = null;
        androidx.databinding.ObservableBoolean viewModelTabVisible = null;
        boolean viewModelTabVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelFidName = null;
        java.lang.String viewModelFidNameGet = null;
        com.ixnemex.huahuayouxuan.g_card.viewmodel.SendCardViewModel viewModel = mViewModel;
        int areaTextColor = 0;
        android.graphics.drawable.Drawable areaTextDrawableRight = null;
        boolean viewModelAreaTextGetJavaLangObjectNull = false;

        // 0x1f is the union of the five known bits. When none of them is set, no view-model field
        // is read and only the final checks run.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is tabVisible, viewModel or full rebind. Any of these re-reads the flag
            // and re-applies the color and drawable.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tabVisible
                        viewModelTabVisible = viewModel.tabVisible;
                    }
                    // updateRegistration moves slot 0's listener onto the current tabVisible
                    // object, or drops it when that is null. A later set on tabVisible then comes
                    // back through onFieldChange as bit 0x1.
                    updateRegistration(0, viewModelTabVisible);


                    if (viewModelTabVisible != null) {
                        // read viewModel.tabVisible.get()
                        viewModelTabVisibleGet = viewModelTabVisible.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelTabVisibleGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read the area text color and right drawable
                    areaTextColor = getColorFromResource(areaText, R.color.text_hint);
                    areaTextDrawableRight = getDrawableFromResource(areaText, R.drawable.ic_arrow_content);
            }


                // 0x1a is fidName, viewModel or full rebind.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fidName
                            viewModelFidName = viewModel.fidName;
                        }
                        // Slot 1 now follows the current fidName. A later set on it raises 0x2,
                        // which falls only under mask 0x1a, so only forumNameText's text is
                        // rewritten.
                        updateRegistration(1, viewModelFidName);


                        if (viewModelFidName != null) {
                            // read viewModel.fidName.get()
                            viewModelFidNameGet = viewModelFidName.get();
                        }
                }


                    // 0x1c is areaText, viewModel or full rebind. A null areaText value picks the
                    // placeholder string when the text is set below.
                    if ((dirtyFlags & 0x1cL) != 0) {

                            if (viewModel != null) {
                                // read viewModel.areaText
                                viewModelAreaText = viewModel.areaText;
                            }
                            // Slot 2 now follows the current areaText. A later set on it raises
                            // 0x4, which reruns only the 0x1c read and the areaText text update.
                            updateRegistration(2, viewModelAreaText);


                            if (viewModelAreaText != null) {
                                // read viewModel.areaText.get()
                                viewModelAreaTextGet = viewModelAreaText.get();
                            }


                            // read viewModel.areaText.get() == null
                            viewModelAreaTextGetJavaLangObjectNull = (viewModelAreaTextGet) == (null);
                        if((dirtyFlags & 0x1cL) != 0) {
                            if(viewModelAreaTextGetJavaLangObjectNull) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                }
        }
        // Listeners are attached only on a full rebind, not when the view model is swapped. handle
        // reads mViewModel at click time, so clicks still reach a replacement view model.
        if ((dirtyFlags & 0x10L) != 0) {

            this.firstImage.setOnClickListener(mCallback5);
            this.secondImage.setOnClickListener(mCallback1);
            this.thirdImage.setOnClickListener(mCallback6);
            this.forumNameText.setOnClickListener(mCallback4);
            this.areaText.setOnClickListener(mCallback3);
            this.sendText.setOnClickListener(mCallback2);
        }
        // With a null view model or a null fidName value, forumNameText's text is set to null.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forumNameText, viewModelFidNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The drawable and color come from the 0x19 block above. They are applied under that
            // same mask, so they are never written while still holding their defaults of null and
            // 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.areaText, areaTextDrawableRight);
            this.areaText.setTextColor(areaTextColor);
        }
        // A null areaText value, whether from a null view model or an empty field, shows the
        // placeholder resource string.
        if ((dirtyFlags & 0x1cL) != 0) {
            // fall back to the placeholder string while no areaText is set
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaText, ((viewModelAreaTextGetJavaLangObjectNull) ? (areaText.getResources().getString(R.string.send_content_hint)) : (viewModelAreaTextGet)));
        }
    }
    // callbacks
    @Override
    public final void handle(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor. Every case
        // copies mViewModel to a local and checks it for null, so a click before setViewModel, or
        // after it is set to null, does nothing.
        switch(sourceId) {
            // Source 1 is secondImage's listener. The three images map in view order to
            // fireEventAt indices 0, 1 and 2, though their source ids are 5, 1 and 6.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.ixnemex.huahuayouxuan.g_card.viewmodel.SendCardViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.fireEventAt(1);
                }
                break;
            }
            // Source 2 is sendText's listener.
            case 2: {
                // viewModel
                com.ixnemex.huahuayouxuan.g_card.viewmodel.SendCardViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.fireSubmitEvent();
                }
                break;
            }
            // Source 3 is areaText's listener.
            case 3: {
                // viewModel
                com.ixnemex.huahuayouxuan.g_card.viewmodel.SendCardViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.fireAreaPickEvent();
                }
                break;
            }
            // Source 4 is forumNameText's listener.
            case 4: {
                // viewModel
                com.ixnemex.huahuayouxuan.g_card.viewmodel.SendCardViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onTabPickRequested();
                }
                break;
            }
            // Source 5 is firstImage's listener.
            case 5: {
                // viewModel
                com.ixnemex.huahuayouxuan.g_card.viewmodel.SendCardViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.fireEventAt(0);
                }
                break;
            }
            // Source 6 is thirdImage's listener.
            case 6: {
                // viewModel
                com.ixnemex.huahuayouxuan.g_card.viewmodel.SendCardViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.fireEventAt(2);
                }
                break;
            }
        }
    }
}
