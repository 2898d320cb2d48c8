/*
 * Declares the typed view handles and two variables, a phone string and a CheckChangeTelViewModel,
 * for a phone change check screen. A subclass supplies both setters and all binding logic.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixnemex.huahuayouxuan.g_mine.viewmodel.CheckChangeTelViewModel;
import com.ixnemex.huahuayouxuan.wedgit.font.TextViewFont;

public abstract class ActivityCheckTelBinding extends ViewDataBinding {
    @NonNull
    public final Button sendCodeButton;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final EditText telEdit;
    @NonNull
    public final TextViewFont countryCodeText;
    @NonNull
    public final TextView hintText;
    /**
     * The subclass shows this string in countryCodeText; it is changed only through setTel.
     */
    @Bindable
    protected String mTel;
    /**
     * The subclass passes this to the included back layout and calls it for every tap.
     */
    @Bindable
    protected CheckChangeTelViewModel mViewModel;

    /**
     * Five of the passed views become public final fields. _localFieldCount is 0 in the subclass,
     * because neither variable is an observable field.
     */
    protected ActivityCheckTelBinding(Object _bindingComponent, View _root, int _localFieldCount, Button sendCodeButton, Button nextButton, EditText telEdit, LinearLayout line, TextViewFont countryCodeText, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendCodeButton = sendCodeButton;
        this.nextButton = nextButton;
        this.telEdit = telEdit;
        this.countryCodeText = countryCodeText;
        this.hintText = hintText;
    }
    public abstract void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_mine.viewmodel.CheckChangeTelViewModel viewModel);
    public abstract void setTel(@Nullable String tel);
}
