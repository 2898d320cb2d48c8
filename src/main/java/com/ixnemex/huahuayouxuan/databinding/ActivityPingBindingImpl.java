/*
 * Drives a rating form: five star images show the model's starLevel, tapping star n calls the
 * model's setStarLevel n, and a sixth view calls requestSubmit. Dirty bits track changes: 0x1
 * starLevel, 0x2 back layout, 0x4 model replaced, 0x8 full refresh. The setters and onFieldChange
 * set these bits and request a rebind, and executeBindings reads and clears them under the lock.
 * Star images are recomputed for 0x1, 0x4 or 0x8, the model goes to the included back layout for
 * 0x4 or 0x8, and click listeners are attached only on a full refresh.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.graphics.drawable.Drawable;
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.g_mine.viewmodel.PingViewModel;
import com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback;
import com.ixnemex.huahuayouxuan.wedgit.flowlayout.TagFlowLayout;

public class ActivityPingBindingImpl extends ActivityPingBinding implements ViewClickCallback.ViewClickHandler  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 the root, 1 to 5 the star images, 6 the submit text, 7 the included
        // back_layout, and 8 to 13 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"back_layout"},
            new int[] {7},
            new int[] {R.layout.back_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutStar, 8);
        sViewsWithIds.put(R.id.v13, 9);
        sViewsWithIds.put(R.id.tagLayout, 10);
        sViewsWithIds.put(R.id.contentEdit, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.bottom, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback3;

    public ActivityPingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is the model's starLevel and slot 1 the back layout binding.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[13]
            , (EditText) bindings[11]
            , (LinearLayout) bindings[8]
            , (BackLayoutBinding) bindings[7]
            , (RecyclerView) bindings[12]
            , (TagFlowLayout) bindings[10]
            , (View) bindings[9]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ViewClickCallback(this, 3);
        mCallback1 = new ViewClickCallback(this, 1);
        mCallback6 = new ViewClickCallback(this, 6);
        mCallback4 = new ViewClickCallback(this, 4);
        mCallback2 = new ViewClickCallback(this, 2);
        mCallback5 = new ViewClickCallback(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full refresh and replaces the all-ones initial flags; the include is
                // invalidated too, so both rebind in the next pass.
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
        // Pending work in the include also counts, because executeBindings runs it as part of this
        // binding's pass.
        if (backLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id BR.pingVM is accepted.
        if (BR.pingVM == variableId) {
            setViewModel((PingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both masks 0xd and 0xc, so a new model both refreshes the stars and is
            // pushed into the back layout.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pingVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so both bindings follow one lifecycle.
        backLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These slot numbers must match the first argument given to updateRegistration and
                // the local field count of 2.
                return onChangeViewModelStarCount((ObservableInt) object, fieldId);
            case 1 :
                return onChangeBackLayout((BackLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStarCount(ObservableInt ViewModelStarCount, int fieldId) {
        switch (fieldId) {
            // ObservableInt reports a new value with BR._all; any other field id returns false and
            // schedules nothing.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBackLayout(BackLayoutBinding BackLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
        ObservableInt viewModelStarCount = null;
        PingViewModel viewModel = mViewModel;
        Drawable star1Drawable = null;
        Drawable star2Drawable = null;
        Drawable star3Drawable = null;
        Drawable star4Drawable = null;
        Drawable star5Drawable = null;

        // 0xd is 0x1 | 0x4 | 0x8: rebuild the stars when starLevel changes, the model changes, or
        // on a full refresh; with no model the count stays 0 and all five show empty.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelStarCount = viewModel.starLevel;
                }
                // Rebinding slot 0 moves the observer to the current model's starLevel, or drops
                // it when there is none.
                updateRegistration(0, viewModelStarCount);

                int viewModelStarCountGet = 0;
                if (viewModelStarCount != null) {
                    viewModelStarCountGet = viewModelStarCount.get();
                }

                // Example: starLevel 3 makes above0, above1 and above2 true and above3 and above4
                // false, so stars 1 to 3 get ic_star_full and 4 to 5 ic_star_empty; 0 or less
                // lights none, 5 or more lights all.
                boolean viewModelStarCountAbove0 = (viewModelStarCountGet) > (0);
                boolean viewModelStarCountAbove2 = (viewModelStarCountGet) > (2);
                boolean viewModelStarCountAbove4 = (viewModelStarCountGet) > (4);
                boolean viewModelStarCountAbove1 = (viewModelStarCountGet) > (1);
                boolean viewModelStarCountAbove3 = (viewModelStarCountGet) > (3);
            if((dirtyFlags & 0xdL) != 0) {
                // The bits set in these blocks go only into the local copy and record which branch
                // was taken; they do not reach mDirtyFlags.
                if(viewModelStarCountAbove0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelStarCountAbove2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelStarCountAbove4) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelStarCountAbove1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelStarCountAbove3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // star n is lit when the count is above n - 1
                star1Drawable = viewModelStarCountAbove0 ? getDrawableFromResource(mboundView1, R.drawable.ic_star_full) : getDrawableFromResource(mboundView1, R.drawable.ic_star_empty);
                star3Drawable = viewModelStarCountAbove2 ? getDrawableFromResource(mboundView3, R.drawable.ic_star_full) : getDrawableFromResource(mboundView3, R.drawable.ic_star_empty);
                star5Drawable = viewModelStarCountAbove4 ? getDrawableFromResource(mboundView5, R.drawable.ic_star_full) : getDrawableFromResource(mboundView5, R.drawable.ic_star_empty);
                star2Drawable = viewModelStarCountAbove1 ? getDrawableFromResource(mboundView2, R.drawable.ic_star_full) : getDrawableFromResource(mboundView2, R.drawable.ic_star_empty);
                star4Drawable = viewModelStarCountAbove3 ? getDrawableFromResource(mboundView4, R.drawable.ic_star_full) : getDrawableFromResource(mboundView4, R.drawable.ic_star_empty);
        }
        // 0xc: only a new model or a full refresh re-sends the model, so a starLevel change alone
        // leaves the back layout untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            this.backLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, star1Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, star2Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, star3Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, star4Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, star5Drawable);
        }
        // Listener objects never change, so they are attached once, on the full refresh the
        // constructor triggers.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
        }
        // Runs the include's pending bindings after it has received the model, within this same
        // pass.
        executeBindingsOn(backLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads the current model at tap time and does nothing when none is set; an id
        // with no case is ignored.
        switch(sourceId) {
            case 3: {
                PingViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setStarLevel3();
                }
                break;
            }
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                PingViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setStarLevel1();
                }
                break;
            }
            case 6: {
                boolean viewModelJavaLangObjectNull = false;
                PingViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestSubmit();
                }
                break;
            }
            case 4: {
                PingViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setStarLevel4();
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                PingViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setStarLevel2();
                }
                break;
            }
            case 5: {
                boolean viewModelJavaLangObjectNull = false;
                PingViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setStarLevel5();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
