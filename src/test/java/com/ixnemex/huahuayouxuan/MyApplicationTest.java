package com.ixnemex.huahuayouxuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application starts through its own onCreate: SDK set-up runs and one ApiHelper is shared. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void onCreateRunsSdkSetUpAndSharesOneApiHelper() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.getAppContext());
        // JPush's init starts the push service the manifest declares: set-up was not skipped.
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals("com.ixnemex.huahuayouxuan.PushService", started.getComponent().getClassName());
        assertNotNull(MyApplication.getApiHelper());
        assertSame(MyApplication.getApiHelper(), MyApplication.getApiHelper());
    }
}
