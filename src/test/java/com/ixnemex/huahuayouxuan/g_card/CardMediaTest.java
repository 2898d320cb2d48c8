/*
 * Robolectric tests of the media screens around posts: the video recorder started from the
 * composer, the full-screen video player, and the picture viewer dialog opened from a post's
 * images. setUp grants camera, audio and storage permissions before each test. Downloads and saves
 * are checked through Robolectric's record of ContentResolver inserts: saved() finds the newest
 * entry by name prefix and reads its bytes back.
 */
package com.ixnemex.huahuayouxuan.g_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.databinding.DataBindingUtil;

import com.ixnemex.huahuayouxuan.AppTestSupport;
import com.ixnemex.huahuayouxuan.databinding.ActivityCardDetailBinding;
import com.ixnemex.huahuayouxuan.databinding.ActivityRecordVideoBinding;
import com.ixnemex.huahuayouxuan.databinding.ActivitySendBinding;
import com.ixnemex.huahuayouxuan.databinding.DialogPreviewBinding;
import com.ixnemex.huahuayouxuan.databinding.ItemCardDetailHeadBinding;
import com.ixnemex.huahuayouxuan.g_card.video.RecordVideoActivity;
import com.ixnemex.huahuayouxuan.g_card.video.VideoPlayActivity;
import com.ixnemex.huahuayouxuan.wedgit.viewpictures.PictureViewerDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/** Media around posts: recording a clip, full-screen video and pictures. */
@RunWith(RobolectricTestRunner.class)
public class CardMediaTest {

    @Before
    public void setUp() {
        AppTestSupport.server();
        // Granted on the application before any screen is built, so each screen finds these
        // permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void recordingScreenRejectsAShortPress() {
        AppTestSupport.loginNewUser();
        // The composer comes from CardPublishTest's helper, with no forum chosen.
        SendCardActivity composer = CardPublishTest.composer();
        ActivitySendBinding send = AppTestSupport.bindingOf(composer);
        // firstImage starts the recorder for a result; the intent is taken from the shadow to
        // build that screen.
        send.firstImage.performClick();
        Intent toRecord = shadowOf(composer).getNextStartedActivityForResult().intent;
        assertEquals(RecordVideoActivity.class.getName(), toRecord.getComponent().getClassName());
        RecordVideoActivity record = Robolectric.buildActivity(RecordVideoActivity.class, toRecord).setup().get();
        ActivityRecordVideoBinding b = AppTestSupport.bindingOf(record);
        // Both events share downTime now; the up event's eventTime is 100 ms later, which the
        // recorder treats as too short and reports with a toast.
        long now = SystemClock.uptimeMillis();
        b.recordButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        b.recordButton.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, 10, 0));
        AppTestSupport.waitFor("the too-short toast", () -> "录制时间太短".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void fullScreenVideoPlaysTheUrlAndCloses() throws Exception {
        // A path under the server's base URL, so the player and the download both hit the server.
        String url = AppTestSupport.server().baseUrl() + "/hhyx/card/video/clip.mp4";
        // 2048 zero bytes are PUT first so the file exists on the server; a 200 response confirms
        // the upload.
        HttpURLConnection put = (HttpURLConnection) new URL(url).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write(new byte[2048]);
        }
        assertEquals(200, put.getResponseCode());
        // "data1" carries the video URL; "data2" is left empty.
        Intent intent = new Intent().setClassName("com.ixnemex.huahuayouxuan", VideoPlayActivity.class.getName())
                .putExtra("data1", url).putExtra("data2", "");
        Activity activity = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        // Children of the layout root are addressed by index: 0 is the video view, 4 downloads and
        // 3 closes, as the checks below show.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        VideoView player = (VideoView) root.getChildAt(0);
        assertEquals(url, shadowOf(player).getVideoURIString());
        root.getChildAt(4).performClick();
        AppTestSupport.waitFor("the saved toast", () -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
        // The saved media entry holds exactly the 2048 uploaded bytes.
        assertEquals(2048, saved("hhyx_video_").length);
        root.getChildAt(3).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void postPicturesFullScreen() throws Exception {
        // Post 1001 has a header and then two image rows, at positions 1 and 2.
        Activity activity = CardDetailTest.open("1001");
        ActivityCardDetailBinding b = CardDetailTest.binding(activity);
        AppTestSupport.waitFor("the post", () -> CardDetailTest.rows(b).size() == 6);
        // Position 2 is the second image row; clicking its avatar view opens the picture viewer on
        // that image.
        ItemCardDetailHeadBinding second = DataBindingUtil.getBinding(
                CardPublishTest.laidOut(b.recyclerView).findViewHolderForAdapterPosition(2).itemView);
        second.avatar.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PictureViewerDialog);
        DialogPreviewBinding viewer = DataBindingUtil.getBinding(((ViewGroup) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.content)).getChildAt(0));
        // The counter shows the page as n/total; opening on the second of two pictures gives 2/2
        // and page index 1.
        AppTestSupport.waitFor("the counter", () -> AppTestSupport.withText(viewer.getRoot(), "2/2") != null);
        assertEquals(1, viewer.photoViewPager.getCurrentItem());
        viewer.photoViewPager.setCurrentItem(0);
        // Moving back to page 0 updates the counter to 1/2.
        AppTestSupport.waitFor("the counter", () -> AppTestSupport.withText(viewer.getRoot(), "1/2") != null);
        // secondTextView saves the picture shown on the current page.
        viewer.secondTextView.performClick();
        AppTestSupport.waitFor("the saved toast", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        byte[] jpeg = saved("hhyx_save");
        // The saved bytes must decode into a bitmap.
        assertNotNull(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length));
    }

    @Test
    public void savingAPageThatIsNoPictureFails() {
        // Data that is no image decodes to null, as on a phone.
        org.robolectric.shadows.ShadowBitmapFactory.setAllowInvalidImageData(false);
        Activity activity = CardDetailTest.open("1001");
        // The viewer is built directly with one URL that serves a page, not an image, opened at
        // index 0.
        PictureViewerDialog page = new PictureViewerDialog(activity, com.ixnemex.huahuayouxuan.R.style.picture_viewer_theme,
                List.of(AppTestSupport.server().baseUrl() + "/share/product/201"), 0);
        page.show();
        DataBindingUtil.<DialogPreviewBinding>getBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0))
                .secondTextView.performClick();
        // Saving data that does not decode shows the failure toast.
        AppTestSupport.waitFor("the failure toast", () -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Bytes of the last media-store entry named prefix… (Robolectric numbers inserts from 1). */
    private static byte[] saved(String prefix) throws Exception {
        // The application's resolver is the one the screens write to, so its shadow records their
        // inserts.
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(resolver).getInsertStatements();
        // The scan runs from the newest insert, so the last matching entry wins.
        for (int i = inserts.size() - 1; i >= 0; i--) {
            ShadowContentResolver.InsertStatement insert = inserts.get(i);
            if (insert.getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME).startsWith(prefix)) {
                // The row id is taken as the insert's position plus one, so this holds only while
                // every insert in the list received the next id.
                try (InputStream in = resolver.openInputStream(ContentUris.withAppendedId(insert.getUri(), i + 1))) {
                    return in.readAllBytes();
                }
            }
        }
        // null when nothing matches; callers then fail on length or decoding.
        return null;
    }
}
