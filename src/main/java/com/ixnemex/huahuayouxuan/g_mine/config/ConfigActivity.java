/*
 * Settings screen. onCreate shows the cache size, shows the logout row only when logged in, reads
 * the brightness mode, and sets the night switch from the "is_nightmode_before" preference. It
 * then maps each view-model event to an action: opening account binding after a login check,
 * clearing the cache, toggling night mode, opening the app-market page, checking for an update
 * once permissions are held, opening About, and logging out. Night mode is kept as a preference
 * flag plus system brightness settings, and disposeAll flips both together.
 */
package com.ixnemex.huahuayouxuan.g_mine.config;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.base.util.ToastUtil;
import com.ixnemex.huahuayouxuan.base.util.PreferenceUtil.PreferenceHelper;
import com.ixnemex.huahuayouxuan.databinding.ActivityConfigBinding;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;
import com.ixnemex.huahuayouxuan.g_mine.viewmodel.ConfigViewModel;
import com.ixnemex.huahuayouxuan.update.AppUpgradeManager;
import com.ixnemex.huahuayouxuan.util.CacheManager;
import com.ixnemex.huahuayouxuan.util.LoginChecker;
import com.ixnemex.huahuayouxuan.util.ScreenBrightnessUtil;

public class ConfigActivity extends BaseActivity<ConfigViewModel, ActivityConfigBinding> {

    /**
     * Read once in onCreate, before any toggle changes it. Turning night mode off restores
     * automatic mode only when this value was 1.
     */
    private int brightnessMode;

    @Override
    protected ConfigViewModel createViewModel() {
        return ViewModelProviders.of(this).get(ConfigViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_config;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setViewModel(viewModel);
        binding.cacheSizeText.setText(CacheManager.getInstance().getCacheSize(this));
        if (UserSession.isLoggedIn()) {
            binding.logoutLayout.setVisibility(View.VISIBLE);
        } else {
            binding.logoutLayout.setVisibility(View.GONE);
        }
        brightnessMode = ScreenBrightnessUtil.getScreenBrightnessMode(getContentResolver());
        boolean nightModeBefore = PreferenceHelper.getBoolean(this, "is_nightmode_before", false);
        if (nightModeBefore) {
            binding.nightModeSwitch.setChecked(true);
        } else {
            binding.nightModeSwitch.setChecked(false);
        }
        viewModel.getCloseEvent().observe(this, s -> finish());
        // This event opens BindAccountActivity, but only when LoginChecker.checkLogin returns
        // true.
        viewModel.getBindAccountEvent().observe(this, s -> {
            //跳转绑定手机号
            if (LoginChecker.checkLogin(this)) {
                startActivity(new Intent(this, BindAccountActivity.class));
            }
        });
        viewModel.getClearCacheEvent().observe(this, s -> {
            CacheManager.getInstance().clearCache(this);
            // Writes "0M" directly instead of measuring the cache again after clearing.
            binding.cacheSizeText.setText("0M");
            ToastUtil.show(this, "清理成功");
        });
        // On Android 6.0 and later, without permission to write system settings, this opens the
        // app's page for that permission and does not toggle in this call. On older versions it
        // toggles at once.
        viewModel.getNightModeEvent().observe(this, s -> {
            //处理夜间模式手动改变的情况
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.System.canWrite(this)) {
                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivityForResult(intent, 0);
                } else {
                    disposeAll();
                }
            } else {
                disposeAll();
            }
        });
        viewModel.getRateEvent().observe(this, s -> {
            //前往应用市场
            try {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception e) {
                showToast("请安装Android应用市场");
                e.printStackTrace();
            }
        });
        viewModel.getPrivacyEvent().observe(this, s -> {

        });
        viewModel.getMessageSettingEvent().observe(this, s -> {

        });
        // Registers this activity with AppUpgradeManager before any check. On 6.0 and later,
        // checkUpdate runs only when both permissions are already granted; otherwise they are
        // requested with code 0 and no check happens here.
        viewModel.getCheckUpdateEvent().observe(this, s -> {
            AppUpgradeManager instance = AppUpgradeManager.getInstance();
            instance.register(this);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String[] arr;
                // Below Android 8.0 only storage permission is requested; from 8.0 the
                // install-packages permission is added.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    arr = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                } else {
                    arr = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.REQUEST_INSTALL_PACKAGES};
                }
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.REQUEST_INSTALL_PACKAGES) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    instance.checkUpdate(this);
                } else {
                    ActivityCompat.requestPermissions(this, arr, 0);
                }
            } else {
                instance.checkUpdate(this);
            }

        });
        viewModel.getAboutEvent().observe(this, s -> {
            startActivity(new Intent(this, AboutActivity.class));
        });
        // Logout clears the login_suc preference and the UserSession, then closes settings.
        viewModel.getLogoutEvent().observe(this, s -> {
            //退出
            PreferenceHelper.putBoolean(this, "login_suc", false);
            //重置账号状态
            UserSession.logout();
            finish();
        });
    }

    /**
     * Treats the stored flag as the current state and switches to the other one. Turning night
     * mode on sets manual mode at brightness 10 and checks the switch. Turning it off restores
     * automatic mode when brightnessMode was 1, and otherwise sets manual mode at 50. The inverted
     * flag is saved last: false becomes night mode at 10, then stored true.
     */
    private void disposeAll() {
        boolean nightModeBefore = PreferenceHelper.getBoolean(this, "is_nightmode_before", false);
        //切换夜间模式并调整屏幕亮度
        if (nightModeBefore) {
            binding.nightModeSwitch.setChecked(false);
            if (brightnessMode == 1) {
                ScreenBrightnessUtil.setScreenBrightnessMode(getContentResolver(), 1);
            } else {
                ScreenBrightnessUtil.setScreenBrightnessMode(getContentResolver(), 0);
                setScreenBrightness(getContentResolver(), 50);
            }
        } else {
            binding.nightModeSwitch.setChecked(true);
            ScreenBrightnessUtil.setScreenBrightnessMode(getContentResolver(), 0);
            setScreenBrightness(getContentResolver(), 10);
        }
        PreferenceHelper.putBoolean(this, "is_nightmode_before", !nightModeBefore);
    }


    /**
     * 关掉自动调亮度
     * 设置当前屏幕亮度值 0--255，越大越亮。
     */
    public static void setScreenBrightness(ContentResolver resolver, int value) {
        // Forces manual mode first so that the SCREEN_BRIGHTNESS value written next is the one in
        // use. notifyChange then tells observers of that setting's URI that the value changed.
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        Uri uri = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS);
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, value);
        resolver.notifyChange(uri, null);
    }
}
