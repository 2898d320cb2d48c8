package com.ixnemex.huahuayouxuan;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixnemex.huahuayouxuan.databinding.ActivityAboutBindingImpl;
import com.ixnemex.huahuayouxuan.g_mine.config.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A data-bound screen gets its generated binding, and a variable set on it reaches its view. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void setContentViewBindsTheScreensLayout() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(DataBindingUtil.getBinding(root) instanceof ActivityAboutBindingImpl);
        assertNotNull(AppTestSupport.withText(root, "当前版本号 1.0"));
    }
}
