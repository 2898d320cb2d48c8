/*
 * Declares the card-composing header binding. It gives public handles to the content and input
 * edit fields, the picture view and its layout, the count layout, and the hint and title texts. It
 * also holds three bindable values, the view model and two visibility flags, whose setters the
 * generated subclass implements. The constructor only stores the views it is given.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixnemex.huahuayouxuan.g_card.viewmodel.HeadSendCardViewModel;
import com.ixnemex.huahuayouxuan.wedgit.topic.TopicEditText;

public abstract class HeadSendCardBinding extends ViewDataBinding {

    @NonNull
    public final TopicEditText contentEdit;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final ImageView pictureView;
    @NonNull
    public final RelativeLayout pictureLayout;
    @NonNull
    public final RelativeLayout countLayout;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView titleText;
    /**
     * Receives the header's clicks in the subclass; it is read when a click arrives.
     */
    @Bindable
    protected HeadSendCardViewModel mViewModel;
    /**
     * Decides in the subclass whether countLayout is VISIBLE or GONE.
     */
    @Bindable
    protected boolean mCountVisible;
    /**
     * Decides in the subclass whether hintText is VISIBLE or GONE.
     */
    @Bindable
    protected boolean mHintVisible;

    protected HeadSendCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TopicEditText contentEdit, EditText inputEdit, ImageView pictureView, RelativeLayout pictureLayout, RelativeLayout countLayout, TextView hintText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEdit = contentEdit;
        this.inputEdit = inputEdit;
        this.pictureView = pictureView;
        this.pictureLayout = pictureLayout;
        this.countLayout = countLayout;
        this.hintText = hintText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable HeadSendCardViewModel ViewModel);

    public abstract void setCountVisible(boolean countVisible);

    public abstract void setHintVisible(boolean hintVisible);
}
