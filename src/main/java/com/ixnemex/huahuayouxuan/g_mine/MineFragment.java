/*
 * Drives the mine tab: profile header, four order-status badges, unread count, advert, and entry
 * points to the user's other screens. initData attaches the badges, loads session data and counts
 * when logged in, then turns each view-model event into navigation, most of it gated by
 * LoginChecker.checkLogin. onUserVisible fetches the counts again, or zeroes the badges when
 * logged out. disposeAll keeps the loggedIn flag current and asks for fresh user info. User info
 * returned by the view model is written back into UserSession, so the saved session carries the
 * new name and avatar.
 */
package com.ixnemex.huahuayouxuan.g_mine;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.WebViewActivity;
import com.ixnemex.huahuayouxuan.base.BaseLazyFragment;
import com.ixnemex.huahuayouxuan.databinding.FragmentMineBinding;
import com.ixnemex.huahuayouxuan.g_card.MySendActivity;
import com.ixnemex.huahuayouxuan.g_mine.config.ConfigActivity;
import com.ixnemex.huahuayouxuan.g_mine.config.ProfileActivity;
import com.ixnemex.huahuayouxuan.g_mine.login.LoginActivity;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;
import com.ixnemex.huahuayouxuan.g_mine.viewmodel.MineViewModel;
import com.ixnemex.huahuayouxuan.util.LoginChecker;
import com.ixnemex.huahuayouxuan.wedgit.badgeview.BadgeView;

public class MineFragment extends BaseLazyFragment<MineViewModel, FragmentMineBinding> {


    /**
     * Created in initData and dereferenced in onUserVisible and the order-count observer, so those
     * rely on initData having run first.
     */
    private BadgeView payBadge;
    private BadgeView receiveBadge;
    private BadgeView shipBadge;
    private BadgeView reviewBadge;

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.setViewModel(viewModel);
        // Initial logged-in flag; disposeAll below sets it again and, when logged in, also fetches
        // user info.
        binding.setIsLogin(UserSession.isLoggedIn());
        payBadge = new BadgeView(getContext());
        // Pairing that the order-count observer depends on: pay badge on textPendingPay, ship on
        // textPendingShip, receive on textPendingReceive, review on textPendingReview (the four order tabs 1-4).
        bindBadge(payBadge, binding.textPendingPay);
        shipBadge = new BadgeView(getContext());
        bindBadge(shipBadge, binding.textPendingShip);
        receiveBadge = new BadgeView(getContext());
        bindBadge(receiveBadge, binding.textPendingReceive);
        reviewBadge = new BadgeView(getContext());
        bindBadge(reviewBadge, binding.textPendingReview);
        // The uid and union id are set before the fetches, so those requests carry the current
        // user.
        if (UserSession.isLoggedIn()) {
            binding.setUserInfo(UserSession.getUserInfo());
            viewModel.setTitle(UserSession.getUid());
            viewModel.setTag(UserSession.getUnionId());
            viewModel.fetchOrderCount();
            viewModel.fetchUnread();
        }
        disposeAll();
        // The advert is fetched whether or not the user is logged in.
        viewModel.fetchAdvert();


        viewModel.getMessageEvent().observe(this, s -> {
            // If checkLogin returns false, the target screen is not opened; the same gate guards
            // the next four entries and the order tabs.
            if (LoginChecker.checkLogin(MineFragment.this)) {
                startActivity(new Intent(getContext(), MessageActivity.class));
            }
        });
        viewModel.getAddressEvent().observe(this, s -> {
            if (LoginChecker.checkLogin(MineFragment.this)) {
                startActivity(new Intent(getContext(), AddressManagerActivity.class));
            }
        });
        viewModel.getCouponEvent().observe(this, o -> {
            if (LoginChecker.checkLogin(MineFragment.this)) {
                startActivity(new Intent(getContext(), YHQActivity.class));
            }
        });
        viewModel.getServiceEvent().observe(this, o -> {
            if (LoginChecker.checkLogin(MineFragment.this)) {
                startActivity(new Intent(getContext(), ServeActivity.class));
            }
        });
        viewModel.getMySendEvent().observe(this, o -> {
            if (LoginChecker.checkLogin(MineFragment.this)) {
                startActivity(new Intent(getContext(), MySendActivity.class));
            }
        });
        viewModel.getProfileEvent().observe(this, o -> {
            // Unlike the other entries, this one opens LoginActivity itself with request code 0
            // when logged out, so onActivityResult can re-bind the header after a successful
            // login.
            if (UserSession.isLoggedIn()) {
                startActivity(new Intent(getContext(), ProfileActivity.class));
            } else {
                startActivityForResult(new Intent(getContext(), LoginActivity.class), 0);
            }
        });
        viewModel.getSettingsEvent().observe(this, s -> startActivity(new Intent(getContext(), ConfigActivity.class)));
        // The emitted value is an order tab index, passed to AllOrdersActivity as "data1".
        viewModel.getTabIndex().observe(this, integer -> {
            if (LoginChecker.checkLogin(this)) {
                Intent intent = new Intent(getContext(), AllOrdersActivity.class);
                intent.putExtra("data1", integer);
                startActivity(intent);
            }
        });
        // getDfk feeds the pay badge, getDfh ship, getDsh receive and getDpj review; a count of 0
        // matches the empty state set by bindBadge and onUserVisible.
        viewModel.getOrderCount().observe(this, mineModel -> {
            payBadge.setBadgeNumber(mineModel.getDfk());
            shipBadge.setBadgeNumber(mineModel.getDfh());
            receiveBadge.setBadgeNumber(mineModel.getDsh());
            reviewBadge.setBadgeNumber(mineModel.getDpj());
        });
        viewModel.getUserInfo().observe(this, avatarModel -> {
            // The session's user info object is updated field by field, persisted with
            // saveUserInfo, then re-bound so the header shows the new name and avatar.
            UserSession.getUserInfo().setUsername(avatarModel.getUsername());
            UserSession.getUserInfo().setAvatar(avatarModel.getAvatar());
            UserSession.getUserInfo().setUid(avatarModel.getUid());
            UserSession.saveUserInfo(UserSession.getUserInfo());
            binding.setUserInfo(UserSession.getUserInfo());
        });
        // Only getBbs_self from the unread model sets the count shown on this page.
        viewModel.getUnread().observe(this, unreadModel -> binding.setCount(unreadModel.getBbs_self()));
        viewModel.getAdvertUrl().observe(this, s -> {
            // Each advert URL opens WebViewActivity with "advert" as "data1" and the URL as
            // "data2".
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("data1", "advert");
            intent.putExtra("data2", s);
            startActivity(intent);
        });
        viewModel.getAdvertImage().observe(this, s -> binding.setImageUrl(s));
    }

    @Override
    protected void onUserVisible() {
        if (UserSession.isLoggedIn()) {
            viewModel.setTitle(UserSession.getUid());
            viewModel.setTag(UserSession.getUnionId());
            viewModel.fetchUnread();
            viewModel.fetchOrderCount();
        } else {
            // When logged out no counts are fetched, so the badges are reset to 0 here rather than
            // left with old values.
            payBadge.setBadgeNumber(0);
            shipBadge.setBadgeNumber(0);
            receiveBadge.setBadgeNumber(0);
            reviewBadge.setBadgeNumber(0);
        }
        // While logged in, this also fetches user info again each time onUserVisible runs.
        disposeAll();
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0 is the request code used when opening the login screen
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            // Only the header user info is re-bound here.
            binding.setUserInfo(UserSession.getUserInfo());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected MineViewModel createViewModel() {
        return ViewModelProviders.of(this).get(MineViewModel.class);
    }

    /**
     * Keeps the binding's loggedIn flag in step with the session and, when logged in, asks for
     * fresh user info, which arrives through the getUserInfo observer.
     */
    private void disposeAll() {
        if (UserSession.isLoggedIn()) {
            viewModel.fetchUserInfo();
            binding.setIsLogin(true);
        } else {
            binding.setIsLogin(false);
        }
    }

    /**
     * Attaches a badge to the top-end corner of the given text view, visible and starting at zero;
     * the margin values are passed to setBadgeMargin unchanged.
     */
    private void bindBadge(BadgeView badgeView, TextView view) {
        badgeView.setTargetView(view);
        badgeView.setBadgeVisible(true);
        badgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
        badgeView.setBadgeMargin(12.0F, 0.0F, true);
        badgeView.setBadgeNumber(0);
    }
}
