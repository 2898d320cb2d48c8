/*
 * Hosts the app's five bottom tabs in a ViewPager and runs the start-up steps: privacy consent,
 * SDK setup, permission requests, the guide on a first run or a new version, and a
 * press-back-twice exit. Tab switching arrives as the view
 * model's page event, which observeTabChanges turns into selection state, icon animation and a
 * pager move. currentTab remembers the last page so that repeat taps and activity results can be
 * told apart. setupFragments creates or recovers the fragments, and MainPagerAdapter serves them
 * by fixed position. Preference flags and results with codes 20 or 21 select tabs by clicking
 * their layouts, the same way a user tap would.
 */
package com.ixnemex.huahuayouxuan;

import static android.Manifest.permission.REQUEST_INSTALL_PACKAGES;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.base.util.PreferenceUtil.PreferenceHelper;
import com.ixnemex.huahuayouxuan.base.util.statusbar.StatusBarUtil;
import com.ixnemex.huahuayouxuan.databinding.ActivityMainBinding;
import com.ixnemex.huahuayouxuan.dialog.PrivacyDialog;
import com.ixnemex.huahuayouxuan.dialog.PrivacyDialog.PrivacyListener;
import com.ixnemex.huahuayouxuan.g_card.CardFragment;
import com.ixnemex.huahuayouxuan.g_cart.CartFragment;
import com.ixnemex.huahuayouxuan.g_home.HomeFragment;
import com.ixnemex.huahuayouxuan.g_mine.MineFragment;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;
import com.ixnemex.huahuayouxuan.g_type.TypeFragment;
import com.ixnemex.huahuayouxuan.update.AppUpgradeManager;
import com.ixnemex.huahuayouxuan.util.GuideVersionChecker;
import com.ixnemex.huahuayouxuan.viewmodel.MainViewModel;

public class MainActivity extends BaseActivity<MainViewModel, ActivityMainBinding> implements PrivacyListener {

    private HomeFragment homeFragment;
    private TypeFragment typeFragment;
    private CartFragment cartFragment;
    private CardFragment cardFragment;
    private MineFragment mineFragment;
    private AppUpgradeManager upgradeManager;

    /**
     * Time of the last back press that showed the exit toast; because it starts at 0, the first
     * press always takes the toast branch.
     */
    private long lastExitClickTime = 0;
    /**
     * Index of the page shown, 0 to 4 in the order home, type, card, cart, mine; only the
     * page-event observer changes it.
     */
    private int currentTab = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarVisible(false);
        overridePendingTransition(0,0);

        StatusBarUtil.setRootViewFitsSystemWindows(this,false);
        StatusBarUtil.setTranslucentStatus(MainActivity.this);
        StatusBarUtil.setStatusBarDarkTheme(getWindow(), true);
        binding.setViewModel(viewModel);


        initPrivacyAndSdk(); // 隐私协议 + 美洽SDK

        setupFragments(savedInstanceState);

    }

    @Override protected void onDestroy() {
        super.onDestroy();
        if (upgradeManager != null) {
            upgradeManager.unregister();
        }
        // These only drop the activity's references; the fragments themselves stay with the
        // FragmentManager.
        if (homeFragment!=null) {
            homeFragment = null;
        }
        if (typeFragment!=null) {
            typeFragment = null;
        }
        if (cardFragment!=null) {
            cardFragment = null;
        }
        if (cartFragment!=null) {
            cartFragment = null;
        }
        if (mineFragment!=null) {
            mineFragment = null;
        }
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held key is intercepted, so auto-repeats while the key stays
        // down go to the default handling instead of counting as a second press.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            disposeAll();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either request code with RESULT_OK switches to the card tab, and the click is skipped
        // when the card tab is already current.
        if (resultCode == MainActivity.RESULT_OK && (requestCode == 20 || requestCode == 21)) {
            if (currentTab != 2) {
                binding.cardTabLayout.performClick();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each flag is a one-shot request: it is cleared before the click, so the switch happens
        // once and not on every resume. If both flags are set, the cart click runs last and wins.
        if(PreferenceHelper.getBoolean(this, "PRODUCT_HOME", false)) {
            PreferenceHelper.putBoolean(this, "PRODUCT_HOME", false);
            binding.homeTabLayout.performClick();
        }
        if(PreferenceHelper.getBoolean(this, "PRODUCT_CART", false)) {
            PreferenceHelper.putBoolean(this, "PRODUCT_CART", false);
            binding.cartTabLayout.performClick();
        }
    }

    public void disposeAll () {
        // For example, a press at time T shows the toast and stores T. A second press at T+1500
        // finds 1500 not above 2000 and finishes, while one at T+2500 shows the toast again and
        // restarts the window.
        if (System.currentTimeMillis() - lastExitClickTime > 2000) {
            Toast.makeText(this, "再按一次退出花花优选", Toast.LENGTH_SHORT).show();
            lastExitClickTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    public void setupFragments (Bundle savedInstanceState) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the FragmentManager may already hold these fragments, so each is looked
        // up by tag first and a new one is made only when the lookup returns null.
        if (savedInstanceState != null) {
            homeFragment = (HomeFragment) fragmentManager.findFragmentByTag("HomeFragment");
            if (homeFragment == null) {
                homeFragment = new HomeFragment();
            }
            typeFragment = (TypeFragment) fragmentManager.findFragmentByTag("TypeFragment");
            if (typeFragment == null) {
                typeFragment = new TypeFragment();
            }
            cardFragment = (CardFragment) fragmentManager.findFragmentByTag("CardFragment");
            if (cardFragment == null) {
                cardFragment = new CardFragment();
            }
            cartFragment = (CartFragment) fragmentManager.findFragmentByTag("CartFragment");
            if (cartFragment == null) {
                cartFragment = new CartFragment();
            }
            mineFragment = (MineFragment) fragmentManager.findFragmentByTag("MineFragment");
            if (mineFragment == null) {
                mineFragment = new MineFragment();
            }
        } else {
            homeFragment = new HomeFragment();
            typeFragment = new TypeFragment();
            cardFragment = new CardFragment();
            cartFragment = new CartFragment();
            mineFragment = new MineFragment();
        }

        observeTabChanges();

        MainPagerAdapter myPagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(myPagerAdapter);
        // On creation currentTab is still 0, so the pager opens on home and the home tab is marked
        // selected to match.
        binding.viewPager.setCurrentItem(currentTab);
        binding.homeTab.setSelected(true);

    }

    /**
     * 隐私协议 + SDK
     */
    private void initPrivacyAndSdk () {
        // Until the user has agreed, the permission request waits for onAgree; the SDK
        // initialisation below runs in both cases.
        if (!PreferenceHelper.getBoolean(this, "user_privacy", false)) {
            PrivacyDialog mPrivacyDialog = new PrivacyDialog(this, this, R.style.dialog_untran, false);
            mPrivacyDialog.setListener(this);
            mPrivacyDialog.show();
        } else {
            requestStoragePermissions();
        }

        // 美洽SDK
        MQConfig.init(this, "YOUR_MEIQIA_APP_KEY", new OnInitCallback() {
            @Override
            public void onFailure(int i, String s) {

            }
            @Override
            public void onSuccess(String s) {

            }
        });
        MQConfig.e = true;

        UserSession.getUserId();

        System.out.println(UserSession.getUserId()+"-----------------------------------------");
    }

    private void observeTabChanges() {
        // 底部Tab切换监听
        viewModel.getPageEvent().observe(MainActivity.this, page -> {
            // A repeat tap on the current tab changes no selection. On the card tab it is handed
            // to cardFragment.disposeAll and the method returns before the pager is touched; other
            // tabs fall through and set the same page again.
            if (currentTab == page) {
                if (currentTab == 2) {
                    cardFragment.disposeAll();
                    return;
                }
            } else {
                // All tabs are cleared first so that exactly one is selected after the matching
                // branch below; a page outside 0 to 4 would leave none selected.
                resetTabs();

                if (page == 0) {
                    binding.homeTab.setSelected(true);
                    binding.homeAnim.playAnimation();
                }

                if (page == 1) {
                    binding.typeTab.setSelected(true);
                    binding.typeAnim.playAnimation();
                }

                if (page == 2) {
                    binding.cardTab.setSelected(true);
                    binding.cardAnim.playAnimation();
                }

                if (page == 3) {
                    binding.cartTab.setSelected(true);
                    binding.cartAnim.playAnimation();
                }

                if (page == 4) {
                    binding.mineTab.setSelected(true);
                    binding.mineAnim.playAnimation();
                }

            }
            currentTab = page;
            binding.viewPager.setCurrentItem(currentTab);
        });
    }

    private void resetTabs() {
        binding.homeTab.setSelected(false);
        binding.typeTab.setSelected(false);
        binding.cartTab.setSelected(false);
        binding.cardTab.setSelected(false);
        binding.mineTab.setSelected(false);

        binding.homeAnim.cancelAnimation();
        binding.typeAnim.cancelAnimation();
        binding.cartAnim.cancelAnimation();
        binding.cardAnim.cancelAnimation();
        binding.mineAnim.cancelAnimation();

        // Progress is reset to 0 on every icon, so no deselected icon is left part-way through its
        // animation.
        binding.homeAnim.setProgress(0);
        binding.typeAnim.setProgress(0);
        binding.cartAnim.setProgress(0);
        binding.cardAnim.setProgress(0);
        binding.mineAnim.setProgress(0);
    }

    /**
     * Agreement is stored first so the dialog is not shown on the next launch, then permissions
     * are requested.
     */
    @Override public void onAgree() {
        PreferenceHelper.putBoolean(this, "user_privacy", true);
        requestStoragePermissions();
    }

    @Override public void onRefuse() {
        // Refusing shows the dialog again, this time built with true as its last argument; the
        // flow then goes on through onAgree, onRefuse again, or onClose, which finishes the
        // activity.
        PrivacyDialog mPrivacyDialog = new PrivacyDialog(this, this, R.style.dialog_untran, true);
        mPrivacyDialog.setListener(this);
        mPrivacyDialog.show();
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    protected MainViewModel createViewModel() {
        return ViewModelProviders.of(MainActivity.this).get(MainViewModel.class);
    }

    private void requestStoragePermissions () {
        // Runtime permission checks exist from API 23; below that nothing is requested. If either
        // permission is missing, both are requested together with request code 0.
        if (Build.VERSION.SDK_INT >= 23) {
            String[] mPermissionList = new String[]{WRITE_EXTERNAL_STORAGE,REQUEST_INSTALL_PACKAGES};

            if (ContextCompat.checkSelfPermission(MainActivity.this, REQUEST_INSTALL_PACKAGES) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //没有权限，则申请权限
                ActivityCompat.requestPermissions(this, mPermissionList, 0);
            }
        }

        // Runs after the permission step whatever its outcome: on the first run or a new version
        // the guide opens over this screen, and its last page comes back here.
        if (GuideVersionChecker.isFirstGuideShow()) {
            startActivity(new Intent(this, GuideActivity.class));
        }

    }

    class MainPagerAdapter extends FragmentPagerAdapter {
        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions must match the page indexes used by observeTabChanges and the fixed count
            // of 5, so the pager never reaches the final null.
            if (position == 0) {
                return homeFragment;
            } else if (position == 1) {
                return typeFragment;
            } else if (position == 2) {
                return cardFragment;
            } else if (position == 3) {
                return cartFragment;
            } else if (position == 4) {
                return mineFragment;
            }
            return null;
        }

        @Override
        public int getCount() {
            return 5;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The pager may hand back a fragment it restored itself, so the fields follow it.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (position == 0) {
                homeFragment = (HomeFragment) fragment;
            } else if (position == 1) {
                typeFragment = (TypeFragment) fragment;
            } else if (position == 2) {
                cardFragment = (CardFragment) fragment;
            } else if (position == 3) {
                cartFragment = (CartFragment) fragment;
            } else if (position == 4) {
                mineFragment = (MineFragment) fragment;
            }
            return fragment;
        }

        /**
         * Left empty so fragments are never detached when their pages leave the offscreen range;
         * all five stay attached once they have been shown.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }
}
