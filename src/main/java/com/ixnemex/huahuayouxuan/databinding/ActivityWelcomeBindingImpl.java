/*
 * Keeps the welcome screen's image and countdown text in step with a WelcomeViewModel through a
 * bit set of dirty flags. Setting the view model, or a change in any of its three observable
 * fields, ORs a bit into dirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock, re-reads only the fields whose bits are set, re-registers listeners
 * on them in slots 0 to 2, and writes the views. Click listeners are created once in the
 * constructor and attached only on the initial bind. They forward to handle, which calls the view
 * model only when one is set.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.base.ImageBindings;

/**
 * Binds the welcome screen: loads an image from viewModel.imageUrl, shows viewModel.skipText on
 * countdownText with visibility from viewModel.showGuideImage, and routes clicks on both views to the
 * view model.
 */
public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding implements com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback.ViewClickHandler {

    /**
     * Both tables are null because the layout includes no other binding layouts and maps no views
     * by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS = null;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Carries source id 2 into handle, which calls cancelAndNavigate; it is attached to
     * countdownText.
     */
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    /**
     * Carries source id 1 into handle, which calls handleGuideClick; it is attached to logoImage.
     */
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll replaces it with only the
     * initial-bind bit 0x10. Every read and write of this field in the class happens under
     * synchronized(this).
     */
    private  long dirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageUrl
        flag 1 (0x2L): viewModel.skipText
        flag 2 (0x4L): viewModel.showGuideImage
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial binding of all views
    flag mapping end*/

    public ActivityWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: the root RelativeLayout at index 0, logoImage at 1 and
        // countdownText at 2, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }
    private ActivityWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 must match the observable slots 0..2 registered in
        // executeBindings for imageUrl, skipText and showGuideImage.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.logoImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countdownText.setTag(null);
        setRootTag(root);
        // The ids 2 and 1 must match the cases in handle; swapping them would swap which view
        // model method each view triggers.
        firstClickListener = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 2);
        secondClickListener = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 1);
        // Schedules the first full bind with only flag 0x10 set, so every view is written once
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x10 is part of every mask in
                // executeBindings, so any other pending bit would add nothing.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any requested flag still waits for executeBindings, which resets the
            // field to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.welcomeVM is the id this binding uses for its view model variable; any other id
        // returns false and is ignored.
        if (BR.welcomeVM == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.viewmodel.WelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.viewmodel.WelcomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 makes executeBindings re-read all three fields and move their listener
            // registrations to the new view model. A null view model is allowed and binds null to
            // the image and text, with GONE as the visibility.
            dirtyFlags |= 0x8L;
        }
        // Lets outside observers of this binding see that the welcomeVM variable changed.
        notifyPropertyChanged(BR.welcomeVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 imageUrl, 1 skipText, 2 showGuideImage;
        // an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onImageUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSkipTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onShowGuideImageChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onImageUrlChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        switch (fieldId) {
            // ObservableField.set reports through notifyChange with BR._all, so only that id marks
            // the image bit; any other property id returns false and schedules nothing.
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSkipTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSkipText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onShowGuideImageChanged(androidx.databinding.ObservableBoolean ViewModelShowGuideImage, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during the bind sets the
        // field again and gets another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once into a local so every block below works on the same
        // instance.
        com.ixnemex.huahuayouxuan.viewmodel.WelcomeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        java.lang.String viewModelImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSkipText = null;
        java.lang.String viewModelSkipTextGet = null;
        androidx.databinding.ObservableBoolean viewModelShowGuideImage = null;
        boolean viewModelShowGuideImageGet = false;
        int viewModelShowGuideImageViewVISIBLEViewGONE = 0;

        // 0x1f covers flags 0 to 4, which are all the inputs this binding stores.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is imageUrl (0x1), viewModel (0x8) and initial bind (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        viewModelImageUrl = viewModel.imageUrl;
                    }
                    // This is called even with null, so slot 0 drops its listener from an earlier
                    // view model's field. A non-null field gets a listener that leads back to
                    // onFieldChange with slot 0.
                    updateRegistration(0, viewModelImageUrl);

                    if (viewModelImageUrl != null) {
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }
            // 0x1a is skipText (0x2), viewModel (0x8) and initial bind (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelSkipText = viewModel.skipText;
                    }
                    updateRegistration(1, viewModelSkipText);

                    if (viewModelSkipText != null) {
                        viewModelSkipTextGet = viewModelSkipText.get();
                    }
            }
            // 0x1c is showGuideImage (0x4), viewModel (0x8) and initial bind (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        viewModelShowGuideImage = viewModel.showGuideImage;
                    }
                    // Registers slot 2 so that a later set on showGuideImage returns through
                    // onShowGuideImageChanged.
                    updateRegistration(2, viewModelShowGuideImage);

                    if (viewModelShowGuideImage != null) {
                        viewModelShowGuideImageGet = viewModelShowGuideImage.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelShowGuideImageGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // Example: showGuideImage true gives VISIBLE; false, a null field or no view
                    // model gives GONE.
                    viewModelShowGuideImageViewVISIBLEViewGONE = ((viewModelShowGuideImageGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With no view model or a null field, loadImageNormal receives null as the URL.
            ImageBindings.loadImageNormal(this.logoImage, viewModelImageUrlGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are set only on the initial bind. They read mViewModel at click time, so a
            // later view model needs no reattachment.
            this.logoImage.setOnClickListener(this.secondClickListener);
            this.countdownText.setOnClickListener(this.firstClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A missing view model or field passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countdownText, viewModelSkipTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.countdownText.setVisibility(viewModelShowGuideImageViewVISIBLEViewGONE);
        }
    }
    private void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        com.ixnemex.huahuayouxuan.viewmodel.WelcomeViewModel viewModel = mViewModel;

        // The view model is read at click time, so a click before setViewModel, or after it was
        // set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.cancelAndNavigate();
        }
    }
    private  void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        com.ixnemex.huahuayouxuan.viewmodel.WelcomeViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.handleGuideClick();
        }
    }
    @Override
    public final void handle(int viewId, 
                android.view.View callbackArg_0) {
        // Id 2 comes from countdownText's listener and 1 from logoImage's; any other id is
        // ignored.
        switch(viewId) {
            case 2: {
                _internalCallbackOnClick0(viewId, callbackArg_0);
                break;
            }
            case 1: {
                _internalCallbackOnClick1(viewId, callbackArg_0);
                break;
            }
        }
     }
}
