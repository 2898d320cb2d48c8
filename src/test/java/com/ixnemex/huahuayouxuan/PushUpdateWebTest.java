/*
 * Checks three ways into the app under Robolectric against the local backend: taps on push
 * notifications routed by their type, the settings screen's update check through to the download
 * and install intents, and the web page screen's URLs, user agent and script bridge. Each test
 * builds real activities or sends real broadcasts, idles the main looper, then reads what was
 * started from the application's or activity's shadow. setUp() starts the shared server before
 * anything else so the app's server setting points at it. The update test changes the version the
 * server advertises and puts it back in a finally block, because one server serves every test in
 * the sandbox.
 */
package com.ixnemex.huahuayouxuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;

import com.ixnemex.huahuayouxuan.databinding.ActivityConfigBinding;
import com.ixnemex.huahuayouxuan.databinding.ActivityWebviewBinding;
import com.ixnemex.huahuayouxuan.g_cart.OrdersDetailActivity;
import com.ixnemex.huahuayouxuan.g_mine.ServeActivity;
import com.ixnemex.huahuayouxuan.g_mine.config.ConfigActivity;
import com.ixnemex.huahuayouxuan.g_products.ProductsDetailActivity;
import com.ixnemex.huahuayouxuan.update.DownloadPrefs;
import com.ixnemex.huahuayouxuan.update.UpdateDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import cn.jpush.android.api.JPushInterface;

/** Opening a push, checking for an update and the web pages. */
@RunWith(RobolectricTestRunner.class)
public class PushUpdateWebTest {

    /**
     * The Robolectric application, used to send broadcasts, grant permissions, stub the package
     * manager and read started activities.
     */
    private Application app;

    @Before
    public void setUp() {
        // Only the side effect is needed: the server must be running and the hhyx.server property
        // set before any activity is built.
        AppTestSupport.server();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Sends the push-opened broadcast with the given JSON as its extras and returns the activity
     * the receiver started, or null when it started none; since getNextStartedActivity removes
     * what it returns, each call consumes the start made by its own tap.
     */
    private Intent tap(String extras) {
        // The broadcast the push SDK sends when its notification is tapped.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE)
                .setPackage(app.getPackageName())
                .addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_MESSAGE_TYPE, JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_EXTRA, extras));
        // The broadcast is only queued until the main looper runs, so without idle() nothing would
        // have started yet.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void tappedPushOpensTheScreenForItsType() {
        // Type 1 routes to the product screen with the push's id passed as data1.
        Intent product = tap("{\"type\":\"1\",\"id\":\"101\"}");
        assertEquals(ProductsDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("101", product.getStringExtra("data1"));
        // The receiver starts the screen from a non-activity context, which needs the new-task
        // flag.
        assertTrue((product.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(OrdersDetailActivity.class.getName(), tap("{\"type\":\"2\",\"id\":\"77\"}").getComponent().getClassName());
        // The service screen opens even without an id; other types open nothing for id "0".
        assertEquals(ServeActivity.class.getName(), tap("{\"type\":\"3\",\"id\":\"0\"}").getComponent().getClassName());
        // Type 4 with id 0 and the unknown type 9 with a real id both start nothing, so tap()
        // returns null.
        assertNull(tap("{\"type\":\"4\",\"id\":\"0\"}"));
        assertNull(tap("{\"type\":\"9\",\"id\":\"5\"}"));
        // A push without a type opens nothing.
        assertNull(tap("{}"));
    }

    @Test
    public void updateCheckSaysCurrentThenOffersANewReleaseForDownload() throws Exception {
        // Both permissions are granted up front so the download path never stops at a runtime
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.REQUEST_INSTALL_PACKAGES);
        // Storage laid out as on a phone: Downloads inside the mounted external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The storage root is set to the parent of the public Downloads folder, so the folder the
        // app downloads into and the one the APK is written to below are the same path.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .getParentFile().toPath());
        // A phone whose model name is not ASCII is asked too.
        ShadowBuild.setModel("红米 Note 9");
        // The binding is the one attached to the first child of the content frame, the same lookup
        // AppTestSupport.bindingOf uses.
        ConfigActivity config = Robolectric.buildActivity(ConfigActivity.class).setup().get();
        ActivityConfigBinding b = DataBindingUtil.getBinding(((ViewGroup) config.findViewById(android.R.id.content)).getChildAt(0));
        b.itemUpdate.performClick();
        // With the server's version left at its empty default, the check answers with the
        // up-to-date toast.
        AppTestSupport.waitFor("the answer", () -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        // Advertising version 1.1 makes the same check offer a release; the finally block restores
        // the empty default even if the wait fails, so later tests still see the app as current.
        AppTestSupport.server().setAppVersion("1.1");
        try {
            b.itemUpdate.performClick();
            AppTestSupport.waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        } finally {
            AppTestSupport.server().setAppVersion("");
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's last child of its root layout is the button row, and the row's second child
        // is the button that starts the download; these indices follow UpdateDialog's layout.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup row = (ViewGroup) buttons.getChildAt(buttons.getChildCount() - 1);
        ((Button) row.getChildAt(1)).performClick();
        // The host's network is mobile data, so the app asks first.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The message must match exactly; the positive button then confirms downloading over
        // mobile data, and idle() lets the app enqueue the request.
        assertEquals("您当前处于数据网络，继续下载？", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one request was enqueued, and the id the app saved in DownloadPrefs finds it in
        // the DownloadManager.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        DownloadManager.Request request = shadowOf(downloads).getRequest(DownloadPrefs.getDownloadId(app));
        // The download URL is the server setting followed by /files/hhyx.apk.
        assertEquals(AppTestSupport.server().baseUrl() + "/files/hhyx.apk", shadowOf(request).getUri().toString());

        // The host does not download: the package lands as DownloadManager would leave it, signed
        // as the installed app, and the completion broadcast leads to the installer.
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "huahuayouxuan.apk");
        // A one-byte file is enough because the package manager's archive info for this path is
        // stubbed below rather than parsed.
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), new byte[]{1});
        // Marking the request successful makes a status query on this download report it finished.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        Signature[] signed = {new Signature("0a1b")};
        // The installed package and the downloaded archive get the same signatures, so a
        // comparison between the two matches.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = signed;
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.signatures = signed;
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk.getAbsolutePath(), archive);
        // The completion broadcast carries the saved download id so the receiver can tie it to
        // this request.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, DownloadPrefs.getDownloadId(app)));
        shadowOf(Looper.getMainLooper()).idle();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The install intent views a content URI under the app's provider authority, typed as an
        // Android package archive.
        assertEquals("com.ixnemex.huahuayouxuan.provider", install.getData().getAuthority());
        assertEquals("application/vnd.android.package-archive", install.getType());

        // A tap on the finished progress notification opens the system's downloads list.
        app.sendBroadcast(new Intent("action.click.notification").setPackage(app.getPackageName()).putExtra("NOTICE_ID", 999));
        // The click broadcast carries notice id 999, and the app answers it by opening the
        // system's downloads list.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void webPagesComeFromTheServerSetting() throws Exception {
        // data1 picks the page: user_agreement gives its title and the server's UserPrivary/rule
        // path.
        Intent intent = new Intent(app, WebViewActivity.class).putExtra("data1", "user_agreement");
        ActivityWebviewBinding b = DataBindingUtil.getBinding(((ViewGroup) Robolectric.buildActivity(WebViewActivity.class, intent)
                .setup().get().findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("用户协议", b.titleText.getText().toString());
        // The loaded URL is read from the shadow WebView; it starts with the server setting rather
        // than a fixed host.
        String url = shadowOf(b.webView).getLastLoadedUrl();
        assertEquals(AppTestSupport.server().baseUrl() + "/v3.php/UserPrivary/rule", url);
        // Fetching the URL directly shows that the server actually serves that page.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("欢迎使用花花优选"));
        }

        // For the advert page, data1 selects the mode and data2 carries the full URL to load.
        Intent advert = new Intent(app, WebViewActivity.class).putExtra("data1", "advert")
                .putExtra("data2", AppTestSupport.server().baseUrl() + "/page/advert");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, advert).setup().get();
        ActivityWebviewBinding ad = DataBindingUtil.getBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
        // In advert mode the WebView's user agent is replaced by a fixed string.
        assertEquals("huahuashop", ad.webView.getSettings().getUserAgentString());
        // The page's script calls skipHomePage.postMessage() to go to the Home tab.
        Object bridge = shadowOf(ad.webView).getJavascriptInterface("skipHomePage");
        // The bridge's class is not visible to the test, so its no-argument postMessage is called
        // by reflection, as the page's script would call it.
        bridge.getClass().getMethod("postMessage").invoke(bridge);
        shadowOf(Looper.getMainLooper()).idle();
        // The bridge opens the main screen and also finishes the web page screen.
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
