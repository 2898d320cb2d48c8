/*
 * Binds the profile screen's views to a ProfileViewModel and a UserInfoModel, and forwards row
 * clicks to the view model. Setters and observable callbacks OR bits into mDirtyFlags under the
 * object's lock and then request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed, using the masks listed at the end of the class.
 * The avatar image follows the view model's observable avatarUrl, while the nickname, area and
 * gender texts are read again on each userInfo change. The included back layout is invalidated,
 * checked for pending work, given the lifecycle owner and executed together with this binding.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.base.ImageBindings;
import com.ixnemex.huahuayouxuan.g_mine.viewmodel.ProfileViewModel;
import com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback;
import com.ixnemex.huahuayouxuan.model.UserInfoModel;

/**
 * Implements ViewClickHandler so the four ViewClickCallback listeners built in the constructor
 * send every click back to _internalCallbackOnClick, tagged with their source id.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding implements ViewClickCallback.ViewClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has 10 entries, matching the 10 slots mapBindings fills; root index 0
        // includes back_layout, whose binding lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"back_layout"},
            new int[] {9},
            new int[] {com.ixnemex.huahuayouxuan.R.layout.back_layout});
        // No views are looked up by id alone here, so each bound view comes from its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActivityProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a 10-slot array whose indices are the ones cast
        // in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for viewModel.avatarUrl and slot 1
        // for backLayout, as dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (BackLayoutBinding) bindings[9]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        // Tags are cleared once the views have been picked out of the mapped array and stored in
        // fields.
        this.avatarImage.setTag(null);
        this.areaLayout.setTag(null);
        this.nickNameLayout.setTag(null);
        this.sexLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.areaText.setTag(null);
        this.nickNameText.setTag(null);
        this.sexText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ViewClickCallback(this, 4);
        mCallback2 = new ViewClickCallback(this, 2);
        mCallback3 = new ViewClickCallback(this, 3);
        mCallback1 = new ViewClickCallback(this, 1);
        // Marks everything dirty so the first executeBindings pass attaches the listeners and
        // reads both variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bits; 0x10 alone is enough because
                // every mask tested in executeBindings (0x15, 0x18, 0x14, 0x10) contains it.
                mDirtyFlags = 0x10L;
        }
        // The included back layout keeps its own dirty state, so it has to be invalidated
        // separately.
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
        // Pending work in the included layout counts as pending work for this binding too.
        if (backLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids BR.profileViewModel and BR.userinfo are the generated BR ids for viewModel and
        // userInfo; an object of another type under these ids throws ClassCastException.
        if (BR.profileViewModel == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else if (BR.userinfo == variableId) {
            setUserInfo((UserInfoModel) variable);
        }
        else {
            // Returning false tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 reruns the avatar block (mask 0x15) and the back layout block (mask 0x14),
            // so the new model's avatarUrl is registered again and the include receives the model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.profileViewModel);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable UserInfoModel UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Bit 0x8 reaches only the user-info block (mask 0x18), so changing only the user info
            // does not reload the avatar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.userinfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included layout's observers tied to the same owner as this binding.
        backLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the avatarUrl field registered in executeBindings; slot 1 is the
                // included back layout.
                return onChangeViewModelAvatarUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeBackLayout((BackLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(ObservableField<String> ViewModelAvatarUrl, int fieldId) {
        // Only a whole-value notification (BR._all) marks the field dirty; returning true asks for
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackLayout(BackLayoutBinding BackLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being set raises new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelAvatarUrlGet = null;
        int userInfoGender = 0;
        UserInfoModel userInfo = mUserInfo;
        boolean userInfoGenderInt1 = false;
        ProfileViewModel viewModel = mViewModel;
        String residenceText = null;
        String userInfoUsername = null;
        String userInfoResidecity = null;
        String userInfoResideprovince = null;
        String genderText = null;

        if ((dirtyFlags & 0x15L) != 0) {
                ObservableField<String> viewModelAvatarUrl = null;
                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    viewModelAvatarUrl = viewModel.avatarUrl;
                }
                // Points slot 0 at the current model's avatarUrl; with a null model this
                // unregisters the old field, and the image is then loaded with a null url.
                updateRegistration(0, viewModelAvatarUrl);

                if (viewModelAvatarUrl != null) {
                    // read viewModel.avatarUrl.get()
                    viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // With a null userInfo the strings stay null and gender stays 0. Example: gender
                // 2, or a null user, gets R.string.gender_female; only gender 1 gets gender_male.
                if (userInfo != null) {
                    // read userInfo.residecity
                    userInfoResidecity = userInfo.getResidecity();
                    // read userInfo.resideprovince
                    userInfoResideprovince = userInfo.getResideprovince();
                    // read userInfo.username
                    userInfoUsername = userInfo.getUsername();
                    // read userInfo.gender
                    userInfoGender = userInfo.getGender();
                }

                // province and city formatted into one string resource
                residenceText = areaText.getResources().getString(com.ixnemex.huahuayouxuan.R.string.sprintf_text, userInfoResideprovince, userInfoResidecity);
                // read (userInfo.gender == 1)
                userInfoGenderInt1 = (userInfoGender) == (1);
            // Bits 0x40 and 0x20 record which gender branch was taken, in the local copy of the
            // flags only.
            if((dirtyFlags & 0x18L) != 0) {
                if(userInfoGenderInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // one string resource for gender 1, another for everything else
                genderText = sexText.getResources().getString(userInfoGenderInt1 ? com.ixnemex.huahuayouxuan.R.string.gender_male : com.ixnemex.huahuayouxuan.R.string.gender_female);
        }

        if ((dirtyFlags & 0x14L) != 0) {
                // The include receives the same view model whenever the model or everything is
                // dirty.
                this.backLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x15L) != 0) {
                // The url passed to ImageBindings.loadAvatarNoCache is null when there is no view
                // model or avatarUrl holds no value.
                ImageBindings.loadAvatarNoCache(this.avatarImage, viewModelAvatarUrlGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listeners never change, so they are attached only on a full invalidate, such as
            // the one the constructor requests.
            this.areaLayout.setOnClickListener(mCallback4);
            this.nickNameLayout.setOnClickListener(mCallback2);
            this.sexLayout.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // All three texts are rewritten together whenever userInfo or everything is dirty.
            TextViewBindingAdapter.setText(this.areaText, residenceText);
            TextViewBindingAdapter.setText(this.nickNameText, userInfoUsername);
            TextViewBindingAdapter.setText(this.sexText, genderText);
        }
        // Runs the included layout's pending bindings after this binding's own, in the same pass.
        executeBindingsOn(backLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Clicks that arrive while no view model is set are dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // The source ids match the constructor: 4 areaLayout, 2 nickNameLayout, 3 sexLayout, 1
            // the RelativeLayout held in mboundView1.
            switch(sourceId) {
                case 4: {
                    viewModel.requestAreaPick();
                    break;
                }
                case 2: {
                    viewModel.requestNickName();
                    break;
                }
                case 3: {
                    viewModel.requestSexPick();
                    break;
                }
                case 1: {
                    viewModel.requestAvatarPick();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.avatarUrl
        0x2L: backLayout
        0x4L: viewModel
        0x8L: userInfo
        0x10L: all bindings
        0x20L: userInfo.gender != 1
        0x40L: userInfo.gender == 1
    flag mapping end*/
}
