/*
 * Fills a card subject cell from a card detail model and shows or hides its video player from a
 * boolean flag. setExpanded and setModel store their value, set one dirty bit under the lock, fire
 * a property change and request a rebind. executeBindings takes and clears the bits, then sets the
 * video's visibility when the flag bit or the full-rebind bit is set. It loads the avatar and sets
 * the author, subject, date and formatted info text when the model bit or the full-rebind bit is
 * set.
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
import com.ixnemex.huahuayouxuan.wedgit.JCVideoPlayerStandard;
import com.ixnemex.huahuayouxuan.wedgit.mentions.text.MentionTextView;

public class ItemCardSubjectBindingImpl extends ItemCardSubjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The mention text view has no binding expression, so it is found by id into slot 7 and is
        // neither tag-cleared nor updated here.
        sViewsWithIds.put(R.id.content, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemCardSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root layout at 0, six bound views at 1 to 6 and the mention text at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemCardSubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (JCVideoPlayerStandard) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (MentionTextView) bindings[7]
        );
        this.avatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.video.setTag(null);
        this.infoText.setTag(null);
        this.authorText.setTag(null);
        this.subjectText.setTag(null);
        this.datelineText.setTag(null);
        setRootTag(root);
        // Field initialisers have run by now, so this replaces the all-ones start with bit 0x4 and
        // makes the first pass fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids here (BR.isVideo, BR.cardModel) differ from the header binding's expanded id 74,
        // so each binding needs its own id.
        if (BR.isVideo == variableId) {
            // A null value throws NullPointerException when unboxed; a model of the wrong type in
            // the next branch throws ClassCastException.
            setExpanded((boolean) variable);
        } else if (BR.cardModel == variableId) {
            setModel((CardDetailVMModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires BR.isVideo, the id setVariable maps to this setter, so a listener for that id sees
        // the change.
        notifyPropertyChanged(BR.isVideo);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable CardDetailVMModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cardModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags in one locked step means a setter called during this
            // pass leaves a fresh bit and gets a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean expanded = mExpanded;
        com.ixnemex.huahuayouxuan.model.CardDetailVMModel model = mModel;
        java.lang.String infoTextAndroidStringSprintfInfoTextResourcesGetStringR_string_sprintfTextStringModelS = null;
        java.lang.String modelAvatar = null;
        int expandedViewVISIBLEViewGONE = 0;
        java.lang.String modelShengname = null;
        java.lang.String modelShiname = null;
        java.lang.String modelAuthor = null;
        int modelShengnameJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String modelDateline = null;
        boolean modelShengnameJavaLangObjectNull = false;
        java.lang.String modelSubject = null;

        // Mask 0x5 is the expanded bit 0x1 plus the full-rebind bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (expanded) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

                // read expanded ? View.VISIBLE : View.GONE
                expandedViewVISIBLEViewGONE = ((expanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 is the model bit 0x2 plus 0x4. The info text is formatted from the sprintf_text
        // resource with shengname and shiname on every model change, even when shengname is null
        // and the view ends up hidden.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model every string stays null, so the avatar loader and the text
                // setters receive nulls and the info text is hidden.
                if (model != null) {
                    // read model.avatar
                    modelAvatar = model.getAvatar();
                    // read model.shengname
                    modelShengname = model.getShengname();
                    // read model.shiname
                    modelShiname = model.getShiname();
                    // read model.author
                    modelAuthor = model.getAuthor();
                    // read model.dateline
                    modelDateline = model.getDateline();
                    // read model.subject
                    modelSubject = model.getSubject();
                }

                // read model.shengname == null
                modelShengnameJavaLangObjectNull = (modelShengname) == (null);
                // read the info text formatted with model.shengname and model.shiname
                infoTextAndroidStringSprintfInfoTextResourcesGetStringR_string_sprintfTextStringModelS = infoText.getResources().getString(R.string.sprintf_text, modelShengname, modelShiname);

            if ((dirtyFlags & 0x6L) != 0) {
                if (modelShengnameJavaLangObjectNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

                // read model.shengname == null ? View.GONE : View.VISIBLE
                modelShengnameJavaLangObjectNullViewGONEViewVISIBLE = ((modelShengnameJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: setExpanded(false) alone leaves flags 0x1, which matches only 0x5, so just
            // the video player is set to GONE and the model views stay as they were.
            this.video.setVisibility(expandedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The avatar, text and visibility updates all sit under the one 0x6 test, so any model
            // change rewrites every model-driven view, even if only one getter's value changed.
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadAvatarUrl(this.avatar, modelAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, infoTextAndroidStringSprintfInfoTextResourcesGetStringR_string_sprintfTextStringModelS);
            // Visibility depends on shengname alone; a null shiname with a non-null shengname
            // still shows the formatted text.
            this.infoText.setVisibility(modelShengnameJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, modelAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectText, modelSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.datelineText, modelDateline);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the model object reach the views
        // only when setModel is called again.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expanded
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): expanded ? View.VISIBLE : View.GONE
        flag 4 (0x10L): expanded ? View.VISIBLE : View.GONE
        flag 5 (0x20L): model.shengname == null ? View.GONE : View.VISIBLE
        flag 6 (0x40L): model.shengname == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
