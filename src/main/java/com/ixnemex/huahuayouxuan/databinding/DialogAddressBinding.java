/*
 * Declares the close button, list and title views of a dialog layout along with a bindable
 * AddressDialogViewModel. A generated subclass maps these views and implements setViewModel, which
 * stores the model and schedules a rebind.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class DialogAddressBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected com.ixnemex.huahuayouxuan.dialog.viewmodel.AddressDialogViewModel mViewModel;

    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleText;
  protected DialogAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeButton
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleText
        ) {
        // The local field count reserves observable slots in the base class for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
            this.closeButton = closeButton;
            this.recyclerView = recyclerView;
            this.titleText = titleText;
        }

        public abstract void setViewModel(@Nullable com.ixnemex.huahuayouxuan.dialog.viewmodel.AddressDialogViewModel viewModel);
}
