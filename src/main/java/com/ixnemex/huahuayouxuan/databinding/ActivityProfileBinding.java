/*
 * Declares the abstract binding for the profile screen layout. It holds final references to the
 * included back bar, the avatar image, three row containers and their value texts, plus two
 * bindable variables: a ProfileViewModel and a UserInfoModel. A subclass must supply the views
 * through the constructor and implement the two setters through which callers hand in the view
 * model and the user data.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.ixnemex.huahuayouxuan.base.ImageBindings;
import com.ixnemex.huahuayouxuan.g_mine.viewmodel.ProfileViewModel;
import com.ixnemex.huahuayouxuan.model.UserInfoModel;

/**
 * Binding for the profile screen: avatar, nick name, signature, sex and area rows.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
    @NonNull
    public final BackLayoutBinding backLayout;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final LinearLayout areaLayout;

    @NonNull
    public final LinearLayout nickNameLayout;

    @NonNull
    public final LinearLayout sexLayout;

    @NonNull
    public final TextView areaText;

    @NonNull
    public final TextView nickNameText;

    @NonNull
    public final TextView sexText;

    @Bindable
    protected ProfileViewModel mViewModel;

    @Bindable
    protected UserInfoModel mUserInfo;

    /**
     * Receives views the subclass has already looked up; _localFieldCount sizes the base class's
     * table of observed fields.
     */
    protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BackLayoutBinding backLayout,
            ImageView avatarImage,
            LinearLayout areaLayout,
            LinearLayout nickNameLayout,
            LinearLayout sexLayout,
            TextView areaText,
            TextView nickNameText,
            TextView sexText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLayout = backLayout;
        this.avatarImage = avatarImage;
        this.areaLayout = areaLayout;
        this.nickNameLayout = nickNameLayout;
        this.sexLayout = sexLayout;
        this.areaText = areaText;
        this.nickNameText = nickNameText;
        this.sexText = sexText;
        // Makes this binding the container of the back bar binding, so a rebind the include
        // requests is routed through this binding's pass.
        setContainedBinding(this.backLayout);
    }

    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

    /**
     * UserInfoModel is a second independent variable; setting it does not replace the view model.
     */
    public abstract void setUserInfo(@Nullable UserInfoModel userInfo);
}
