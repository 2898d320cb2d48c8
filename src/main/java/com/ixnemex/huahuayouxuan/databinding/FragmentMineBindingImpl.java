/*
 * Binds the "mine" screen layout to five variables and routes seventeen clickable views to a
 * MineViewModel. Each setter stores its value, ORs one bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, derives branch bits from
 * isLogin and count, and pushes only the affected values to the views. Clicks go through
 * ViewClickCallback objects created with distinct source ids; these call back into
 * _internalCallbackOnClick, which picks the view model method. No observable fields are
 * registered, so views change only when a setter or invalidateAll runs.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnemex.huahuayouxuan.BR;
import com.ixnemex.huahuayouxuan.R;

public class FragmentMineBindingImpl extends FragmentMineBinding implements com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback.ViewClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 18);
        sViewsWithIds.put(R.id.layout_service_message, 19);
        sViewsWithIds.put(R.id.view_18, 20);
        sViewsWithIds.put(R.id.versionView, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Each listener field is a ViewClickCallback that holds this binding and a source id. All of
     * them are created once in the constructor and attached to their views only when bit 0x20 is
     * set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackTextPendingReceive;
    @Nullable
    private final android.view.View.OnClickListener mCallbackUsernameText;
    @Nullable
    private final android.view.View.OnClickListener mCallbackLayoutFavorite;
    @Nullable
    private final android.view.View.OnClickListener mCallbackLayoutService;
    @Nullable
    private final android.view.View.OnClickListener mCallbackTextMessage;
    @Nullable
    private final android.view.View.OnClickListener mCallbackBannerImage;
    @Nullable
    private final android.view.View.OnClickListener mCallbackVipLabel;
    @Nullable
    private final android.view.View.OnClickListener mCallbackLayoutCoupon;
    @Nullable
    private final android.view.View.OnClickListener mCallbackSettingsIcon;
    @Nullable
    private final android.view.View.OnClickListener mCallbackTextPendingPay;
    @Nullable
    private final android.view.View.OnClickListener mCallbackMessageCountText;
    @Nullable
    private final android.view.View.OnClickListener mCallbackLayoutAddress;
    @Nullable
    private final android.view.View.OnClickListener mCallbackTextPendingReview;
    @Nullable
    private final android.view.View.OnClickListener mCallbackTextPendingShip;
    @Nullable
    private final android.view.View.OnClickListener mCallbackLayoutMyPosts;
    @Nullable
    private final android.view.View.OnClickListener mCallbackAvatarImage;
    @Nullable
    private final android.view.View.OnClickListener mCallbackLayoutOrder;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 22-entry array, using binding tags or
        // the id table above. The count must cover the highest slot in use, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields and casts the mapped slots in the order of the base
        // constructor's parameters. For example, slot 17 becomes bannerImage, slot 3 avatarImage
        // and slot 0 the root ScrollView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            );
        // Clearing each bound view's tag drops the binding-tag value left from inflation once
        // mapping is done. setRootTag then links the root view back to this binding.
        this.bannerImage.setTag(null);
        this.avatarImage.setTag(null);
        this.vipLabel.setTag(null);
        this.settingsIcon.setTag(null);
        this.usernameText.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutOrder.setTag(null);
        this.layoutFavorite.setTag(null);
        this.layoutMyPosts.setTag(null);
        this.layoutCoupon.setTag(null);
        this.layoutAddress.setTag(null);
        this.layoutService.setTag(null);
        this.textPendingShip.setTag(null);
        this.textMessage.setTag(null);
        this.messageCountText.setTag(null);
        this.textPendingPay.setTag(null);
        this.textPendingReview.setTag(null);
        this.textPendingReceive.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackTextPendingReceive = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 8);
        // The second argument is the source id that _internalCallbackOnClick switches on. The ids
        // used here run from 1 to 17 and must stay unique, or two views would run the same branch.
        mCallbackUsernameText = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 4);
        mCallbackLayoutFavorite = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 16);
        mCallbackLayoutService = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 12);
        mCallbackTextMessage = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 9);
        mCallbackBannerImage = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 17);
        mCallbackVipLabel = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 5);
        mCallbackLayoutCoupon = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 13);
        mCallbackSettingsIcon = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 1);
        mCallbackTextPendingPay = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 6);
        mCallbackMessageCountText = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 2);
        mCallbackLayoutAddress = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 14);
        mCallbackTextPendingReview = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 10);
        mCallbackTextPendingShip = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 7);
        mCallbackLayoutMyPosts = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 15);
        mCallbackAvatarImage = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 3);
        mCallbackLayoutOrder = new com.ixnemex.huahuayouxuan.generated.callback.ViewClickCallback(this, 11);
        // invalidateAll runs last, so every final field, including all the listeners, is assigned
        // before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with just 0x20, the bit that has no
                // variable of its own. Every top-level block in executeBindings tests a mask that
                // contains 0x20, except the userInfo reads, which depend on bits the isLogin block
                // adds. One full invalidation therefore refreshes every view and attaches the
                // listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a setter or invalidateAll ran after the last
            // executeBindings, and its values have not reached the views yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids BR.userInfo, BR.advertUrl, BR.numMsg, BR.logined and BR.mineVM must match the
        // notifyPropertyChanged ids in the setters. A null value for count or isLogin makes the
        // unboxing cast throw.
        if (BR.userInfo == variableId) {
            setUserInfo((com.ixnemex.huahuayouxuan.model.UserInfoModel) variable);
        }
        else if (BR.advertUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (BR.numMsg == variableId) {
            // The cast unboxes through Integer, so a boxed value of any other type, such as a
            // Long, throws ClassCastException.
            setCount((int) variable);
        }
        else if (BR.logined == variableId) {
            setIsLogin((boolean) variable);
        }
        else if (BR.mineVM == variableId) {
            setViewModel((com.ixnemex.huahuayouxuan.g_mine.viewmodel.MineViewModel) variable);
        }
        else {
            // An unknown id leaves every field unchanged and returns false, so the caller can tell
            // that the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.ixnemex.huahuayouxuan.model.UserInfoModel UserInfo) {
        // Every setter keeps the same order: store the field, set its bit under the lock, notify
        // the BR id, then request a rebind. The bit must be set before requestRebind, so the pass
        // that gets scheduled sees it. Bit 0x1 reaches only the username and avatar, through the
        // 0x29 block.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // Bit 0x2 falls only in the 0x22 mask, so a new url reloads the banner image and
            // touches no other view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.advertUrl);
        super.requestRebind();
    }
    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            // Bit 0x4 falls only in the 0x24 mask, which redoes the message count text and its
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.numMsg);
        super.requestRebind();
    }
    @Override
    public void setIsLogin(boolean IsLogin) {
        this.mIsLogin = IsLogin;
        synchronized(this) {
            // Bit 0x8 falls in both the 0x29 and 0x28 masks. A login change therefore redoes the
            // name, the avatar, the vip label visibility and the name's top padding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.logined);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixnemex.huahuayouxuan.g_mine.viewmodel.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No block in executeBindings tests 0x10. The click handlers read mViewModel at the
            // moment of the click, so a new view model takes effect on the next click without any
            // view update.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.mineVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because this binding registers no observable fields (the
        // constructor passes 0), so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs while the views
        // are being updated sets its bit again and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so the whole pass works from one consistent
        // snapshot even if a setter runs meanwhile.
        com.ixnemex.huahuayouxuan.model.UserInfoModel userInfo = mUserInfo;
        java.lang.String imageUrl = mImageUrl;
        int count = mCount;
        boolean isLogin = mIsLogin;
        float isLoginPaddingTop = 0.0f;
        int isLoginViewVISIBLEViewGONE = 0;
        java.lang.String countInteger = null;
        int countIsGreaterThan0ViewVISIBLEViewGONE = 0;
        java.lang.String userInfoGetAvatar = null;
        java.lang.String userInfoGetUsername = null;
        java.lang.String isLoginUserInfoUsernameNotLoginTip = null;
        java.lang.String isLoginUserInfoAvatarJavaLangObjectNull = null;

        // Mask 0x24 means count changed or a full rebind. Example: count 3 gives the text "3" with
        // VISIBLE; count 0 gives the text "0" but GONE, and so does any negative count.
        if ((dirtyFlags & 0x24L) != 0) {

                // read count > 0
                boolean countIsGreaterThan0 = (count) > (0);
                // read String.valueOf(count)
                countInteger = java.lang.String.valueOf(count);
            if((dirtyFlags & 0x24L) != 0) {
                if(countIsGreaterThan0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read count > 0 ? View.VISIBLE : View.GONE
                countIsGreaterThan0ViewVISIBLEViewGONE = ((countIsGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x29 means userInfo, isLogin or a full rebind. When isLogin is true this adds 0x80
        // and 0x200; when false it adds 0x40 and 0x100. The 0x280 block below reads userInfo only
        // if 0x80 or 0x200 was added.
        if ((dirtyFlags & 0x29L) != 0) {
                if((dirtyFlags & 0x29L) != 0) {
                    if(isLogin) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // Mask 0x28 leaves out userInfo, so a change to userInfo alone recomputes neither
                // the padding nor the vip visibility.
                if((dirtyFlags & 0x28L) != 0) {
                    if(isLogin) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x28L) != 0) {
                    // read isLogin ? first dimension : second dimension
                    isLoginPaddingTop = usernameText.getResources().getDimension(isLogin ? R.dimen.mine_name_top_login : R.dimen.mine_name_top_logout);
                    // read isLogin ? View.VISIBLE : View.GONE
                    isLoginViewVISIBLEViewGONE = ((isLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Example: with isLogin false only 0x40 and 0x100 are added, so neither getter runs and
        // userInfo may safely be null. With isLogin true and userInfo null, both strings stay
        // null.
        if ((dirtyFlags & 0x280L) != 0) {

                if ((dirtyFlags & 0x200L) != 0 && userInfo != null) {
                    // read userInfo.avatar
                    userInfoGetAvatar = userInfo.getAvatar();
                }
                if ((dirtyFlags & 0x80L) != 0 && userInfo != null) {
                    // read userInfo.username
                    userInfoGetUsername = userInfo.getUsername();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {

                // read isLogin ? userInfo.username : not-login text
                isLoginUserInfoUsernameNotLoginTip = ((isLogin) ? (userInfoGetUsername) : (usernameText.getResources().getString(R.string.not_login_tip)));
                // read isLogin ? userInfo.avatar : null
                isLoginUserInfoAvatarJavaLangObjectNull = ((isLogin) ? (userInfoGetAvatar) : (null));
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Runs when imageUrl changed or on a full rebind, and passes the url on unchanged,
            // null included.
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadImageNormal(this.bannerImage, imageUrl);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Bit 0x20 is set only by invalidateAll. Listeners are therefore attached on the first
            // pass and again only after a later invalidateAll, and each time the same callback
            // objects are reused.
            this.bannerImage.setOnClickListener(mCallbackBannerImage);
            this.avatarImage.setOnClickListener(mCallbackAvatarImage);
            this.vipLabel.setOnClickListener(mCallbackVipLabel);
            this.settingsIcon.setOnClickListener(mCallbackSettingsIcon);
            this.usernameText.setOnClickListener(mCallbackUsernameText);
            this.layoutOrder.setOnClickListener(mCallbackLayoutOrder);
            this.layoutFavorite.setOnClickListener(mCallbackLayoutFavorite);
            this.layoutMyPosts.setOnClickListener(mCallbackLayoutMyPosts);
            this.layoutCoupon.setOnClickListener(mCallbackLayoutCoupon);
            this.layoutAddress.setOnClickListener(mCallbackLayoutAddress);
            this.layoutService.setOnClickListener(mCallbackLayoutService);
            this.textPendingShip.setOnClickListener(mCallbackTextPendingShip);
            this.textMessage.setOnClickListener(mCallbackTextMessage);
            this.messageCountText.setOnClickListener(mCallbackMessageCountText);
            this.textPendingPay.setOnClickListener(mCallbackTextPendingPay);
            this.textPendingReview.setOnClickListener(mCallbackTextPendingReview);
            this.textPendingReceive.setOnClickListener(mCallbackTextPendingReceive);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Avatar and name are applied together because both come from the same choice of
            // isLogin and userInfo made above.
            com.ixnemex.huahuayouxuan.base.ImageBindings.loadAvatarNoCache(this.avatarImage, isLoginUserInfoAvatarJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, isLoginUserInfoUsernameNotLoginTip);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // vipLabel is shown only when logged in, and the name's top padding switches between
            // the login and logout dimensions.
            this.vipLabel.setVisibility(isLoginViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.usernameText, isLoginPaddingTop);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Text and visibility are always set as a pair from the same count, so they cannot
            // disagree.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageCountText, countInteger);
            this.messageCountText.setVisibility(countIsGreaterThan0ViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel into a local once, tests that local and calls through it. A
        // null view model makes the click do nothing, and a setViewModel that lands between the
        // test and the call cannot cause a call on null. Case 1 is the settings icon.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixnemex.huahuayouxuan.g_mine.viewmodel.MineViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestSettings();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixnemex.huahuayouxuan.g_mine.viewmodel.MineViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestSettings();
                }
                break;
            }
            // Cases 3, 4 and 5 are the avatar, the username and the vip label, and all three call
            // requestProfile.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixnemex.huahuayouxuan.g_mine.viewmodel.MineViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestProfile();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixnemex.huahuayouxuan.g_mine.viewmodel.MineViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestProfile();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixnemex.huahuayouxuan.g_mine.viewmodel.MineViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestProfile();
                }
                break;
            }
            // Cases 6, 7, 8 and 10 come from the pending pay, ship, receive and review texts. In
            // that order they call selectTabOne, selectTabTwo, selectTabThree and selectTabFour.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixnemex.huahuayouxuan.g_mine.viewmodel.MineViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectTabOne();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixnemex.huahuayouxuan.g_mine.viewmodel.MineViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectTabTwo();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixnemex.huahuayouxuan.g_mine.viewmodel.MineViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectTabThree();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixnemex.huahuayouxuan.g_mine.viewmodel.MineViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestMessage();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixnemex.huahuayouxuan.g_mine.viewmodel.MineViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectTabFour();
                }
                break;
            }
            // Case 11 is the order row, which calls selectTabZero.
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixnemex.huahuayouxuan.g_mine.viewmodel.MineViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectTabZero();
                }
                break;
            }
            // Cases 12 to 15 are the service, coupon, address and my-posts rows, each calling its
            // own request method.
            case 12: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixnemex.huahuayouxuan.g_mine.viewmodel.MineViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestService();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixnemex.huahuayouxuan.g_mine.viewmodel.MineViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestCoupon();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixnemex.huahuayouxuan.g_mine.viewmodel.MineViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestAddress();
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixnemex.huahuayouxuan.g_mine.viewmodel.MineViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestMySend();
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixnemex.huahuayouxuan.g_mine.viewmodel.MineViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearState();
                }
                break;
            }
            // Case 17 is the banner image, the same view whose picture is loaded from imageUrl.
            case 17: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixnemex.huahuayouxuan.g_mine.viewmodel.MineViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.publishAdvertUrl();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): count
        flag 3 (0x8L): isLogin
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
