/*
 * Drives the guide screen's three step icons and its next button from a single int, step. setStep
 * stores the value, sets a dirty bit and requests a rebind. executeBindings then compares step
 * against 1, 2 and 3, gives the matching icon the theme drawable and the others the gray one, and
 * shows the next button only on step 3. No observable fields are watched, so only setStep or
 * invalidateAll leads to a new pass.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnemex.huahuayouxuan.R;

public class FragmentGuideBindingImpl extends FragmentGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression, and they take array slots 5 to 9 after
        // the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.last_layout, 5);
        sViewsWithIds.put(R.id.second_layout, 6);
        sViewsWithIds.put(R.id.title_text, 7);
        sViewsWithIds.put(R.id.skip_text, 8);
        sViewsWithIds.put(R.id.first_layout, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: bound views at 0 to 4 and id-only views at 5 to 9, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are watched, which is why onFieldChange below always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and 0x1 the step bit. Both fall under the 0x3
                // mask, so either one rebinds all four views.
                mDirtyFlags = 0x2L;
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
        // Only variable id 12 maps to step. The cast unboxes an Integer, so a null variable throws
        // NullPointerException and a non-Integer throws ClassCastException.
        if (12 == variableId) {
            setStep((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStep(int Step) {
        this.step = Step;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a setStep that arrives during the pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable secondIconDrawable = null;
        int nextButtonVisibility = 0;
        boolean stepIs1 = false;
        android.graphics.drawable.Drawable thirdIconDrawable = null;
        android.graphics.drawable.Drawable firstIconDrawable = null;
        // Copied once, so the whole pass uses a single step value.
        int step = this.step;
        boolean stepIs2 = false;
        boolean stepIs3 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                stepIs2 = (step) == (2);
                stepIs3 = (step) == (3);
                stepIs1 = (step) == (1);
            // The branch bits recorded here are not tested again in this pass. The drawables and
            // visibility come straight from the booleans.
            if((dirtyFlags & 0x3L) != 0) {
                if(stepIs2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stepIs3) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stepIs1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // the icon of the current step gets the highlighted drawable
                secondIconDrawable = ((stepIs2) ? (getDrawableFromResource(secondIcon, R.drawable.bg_round_theme)) : (getDrawableFromResource(secondIcon, R.drawable.bg_round_gray)));
                // Example: step 3 makes the next button VISIBLE and themes the third icon, while
                // the first and second stay gray. Step 0, 4 or any other value leaves all three
                // gray and the button GONE.
                nextButtonVisibility = ((stepIs3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                thirdIconDrawable = ((stepIs3) ? (getDrawableFromResource(thirdIcon, R.drawable.bg_round_theme)) : (getDrawableFromResource(thirdIcon, R.drawable.bg_round_gray)));
                firstIconDrawable = ((stepIs1) ? (getDrawableFromResource(firstIcon, R.drawable.bg_round_theme)) : (getDrawableFromResource(firstIcon, R.drawable.bg_round_gray)));
        }
        // The same 0x3 mask as above guards this block. The drawables are only computed under that
        // mask, and without this guard the views would be set to null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.firstIcon, firstIconDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.secondIcon, secondIconDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.thirdIcon, thirdIconDrawable);
            this.nextButton.setVisibility(nextButtonVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
