/*
 * Binds the card-composing header. Two booleans decide whether the count layout and the hint text
 * are VISIBLE or GONE, and clicks on the hint text, count layout and picture layout are routed to
 * the HeadSendCardViewModel. Each setter stores its value, sets one dirty bit, announces the
 * property change and requests a rebind. executeBindings later reads the bits and redoes only the
 * views they affect. handle receives a click's source id and calls the matching method on whatever
 * model is set at that moment.
 */
package com.ixnemex.huahuayouxuan.databinding;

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
import androidx.databinding.ViewDataBinding;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.g_card.viewmodel.HeadSendCardViewModel;
import com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback;
import com.ixnemex.huahuayouxuan.wedgit.topic.TopicEditText;

public class HeadSendCardBindingImpl extends HeadSendCardBinding implements ViewClickCallback.ViewClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bits: 0x1 means hint visibility, 0x2 count visibility, 0x4 the view model and 0x8 a full
     * invalidate. All bits stay set until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 come from these ids. Slots 1 to 3 are the hint text, count layout and
        // picture layout, which carry binding expressions.
        sViewsWithIds.put(R.id.input_edit, 4);
        sViewsWithIds.put(R.id.picture_view, 5);
        sViewsWithIds.put(R.id.picture_layout, 6);
        sViewsWithIds.put(R.id.title_text, 7);
    }

    public HeadSendCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HeadSendCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TopicEditText) bindings[6],
            (EditText) bindings[4],
            (ImageView) bindings[5],
            (RelativeLayout) bindings[3], (RelativeLayout) bindings[2], (TextView) bindings[1],
            (TextView) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pictureLayout.setTag(null);
        this.countLayout.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Source ids: 1 is the hint text (add topic), 2 the count layout (cancel) and 3 the
        // picture layout (play video), as wired in executeBindings and dispatched in handle.
        mCallback2 = new ViewClickCallback(this, 2);
        mCallback3 = new ViewClickCallback(this, 3);
        mCallback1 = new ViewClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.showChange selects hintVisible, BR.hasVideo countVisible and BR.headVM viewModel; a
        // null for either Boolean id throws on unboxing.
        if (BR.showChange == variableId) {
            setHintVisible((Boolean) variable);
        }
        else if (BR.hasVideo == variableId) {
            setCountVisible((Boolean) variable);
        }
        else if (BR.headVM == variableId) {
            setViewModel((HeadSendCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HeadSendCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // No view reads the view model directly, so this bit drives no view update; clicks
            // read mViewModel when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.headVM);
        super.requestRebind();
    }

    @Override
    public void setCountVisible(boolean countVisible) {
        this.mCountVisible = countVisible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hasVideo);
        super.requestRebind();
    }

    @Override
    public void setHintVisible(boolean hintVisible) {
        this.mHintVisible = hintVisible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showChange);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock, so a setter called during the pass sets fresh bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        // The fields are read once, so the whole pass uses one value for each flag.
        final boolean hintVisible = mHintVisible;
        final boolean countVisible = mCountVisible;
        int hintTextVisibleAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int countVisibleAndroidViewViewGONEAndroidViewViewVISIBLE = 0;

        // Mask 0x9 covers a hint change (0x1) or a full invalidate (0x8). For example,
        // setHintVisible(false) leaves flags at 0x1, so hintText becomes GONE. countLayout, whose
        // mask gives 0x1 & 0xa = 0, is not touched.
        if ((dirtyFlags & 0x9L) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (hintVisible) {
                    // The bits above 0x8 only mark, in the local copy, which branch of the
                    // conditional was taken.
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

            hintTextVisibleAndroidViewViewGONEAndroidViewViewVISIBLE = ((hintVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xa covers a count change (0x2) or a full invalidate (0x8). setCountVisible(true)
        // sets 0x2, so countLayout becomes VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (countVisible) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }

            countVisibleAndroidViewViewGONEAndroidViewViewVISIBLE = ((countVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only after a full invalidate, not on every visibility change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.pictureLayout.setOnClickListener(mCallback3);
            this.countLayout.setOnClickListener(mCallback2);
            this.hintText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.countLayout.setVisibility(countVisibleAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.hintText.setVisibility(hintTextVisibleAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
    }

    @Override
    public final void handle(int sourceId , android.view.View callbackArg_0) {
        // The model is read once per click. With no model set, clicks are ignored.
        HeadSendCardViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 2: {
                if((viewModel) != (null)) {
                    viewModel.emitCancel();
                }
                break;
            }
            case 3: {
                if((viewModel) != (null)) {
                    viewModel.emitPlayVideo();
                }
                break;
            }
            case 1: {
                if((viewModel) != (null)) {
                    viewModel.emitAddTopic();
                }
                break;
            }
        }
    }
}
