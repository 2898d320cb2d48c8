/*
 * Robolectric tests of SendCardActivity, the post composer: its validation toasts, picking an area
 * from GPS or from the province and city screens, saving a draft on back, and publishing photos or
 * a recorded video. The composer is started with no forum chosen and the test picks forum 29 from
 * its grid. A successful send finishes the composer and starts UpLoadService, which published()
 * runs by hand before reading the user's newest post back through CardDetailTest.http. The
 * composer, laidOut and confirm helpers are also used by CardMediaTest and CardFeedTest, so their
 * behaviour is shared across those classes.
 */
package com.ixnemex.huahuayouxuan.g_card;

import static com.ixnemex.huahuayouxuan.AppTestSupport.bindingOf;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixnemex.huahuayouxuan.AppTestSupport;
import com.ixnemex.huahuayouxuan.databinding.ActivityAreaBinding;
import com.ixnemex.huahuayouxuan.databinding.ActivitySendBinding;
import com.ixnemex.huahuayouxuan.databinding.DialogBlockBinding;
import com.ixnemex.huahuayouxuan.databinding.HeadSendCardBinding;
import com.ixnemex.huahuayouxuan.dialog.CardBlockDialog;
import com.ixnemex.huahuayouxuan.g_card.viewmodel.SendCardViewModel;
import com.ixnemex.huahuayouxuan.model.CardTabModel;
import com.ixnemex.huahuayouxuan.model.UserInfoModel;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Publishing a post: the composer's checks, then the upload service against the OSS stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CardPublishTest {

    @Before
    public void setUp() {
        AppTestSupport.server();
    }

    static String photo() throws Exception {
        // Writes an 8 by 8 JPEG to a temporary file and returns its path, so pickers and uploads
        // get a real image.
        File file = File.createTempFile("post", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    static SendCardActivity composer() {
        // With these extras no forum is chosen yet, as the first send in
        // publishAPostWithThreePhotos shows with its toast.
        Intent start = new Intent().setClassName("com.ixnemex.huahuayouxuan", SendCardActivity.class.getName())
                .putExtra("data1", "-1").putExtra("data2", "请选择版块");
        return Robolectric.buildActivity(SendCardActivity.class, start).setup().get();
    }

    /**
     * Measures and lays out at 1080 by 4000 so view holders exist, and returns the same list for
     * chaining.
     */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    @Test
    public void locationFromGpsThenFromTheProvinceList() {
        AppTestSupport.loginNewUser();
        Application app = RuntimeEnvironment.getApplication();
        // The location permissions are held before the composer starts, so it can read the
        // location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // A GPS location at longitude 121.4 and latitude 31.2 with a current time is fed to the
        // shadow LocationManager before the composer is built.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(121.4);
        here.setLatitude(31.2);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(here);
        SendCardActivity activity = composer();
        ActivitySendBinding b = bindingOf(activity);
        // the GPS fix is pre-filled
        AppTestSupport.waitFor("the GPS area", () -> "上海市 上海市".equals(b.areaText.getText().toString()));

        // Clicking the area text starts the province screen for a result.
        b.areaText.performClick();
        Intent toProvince = shadowOf(activity).getNextStartedActivityForResult().intent;
        ProvinceActivity province = Robolectric.buildActivity(ProvinceActivity.class, toProvince).setup().get();
        ActivityAreaBinding provinces = bindingOf(province);
        // The province list holds five entries.
        AppTestSupport.waitFor("provinces", () -> provinces.recyclerView.getAdapter().getItemCount() == 5);
        // Position 2 is the province that the final check expects, 广东省.
        laidOut(provinces.recyclerView).findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent toCity = shadowOf(province).getNextStartedActivityForResult().intent;
        CityActivity city = Robolectric.buildActivity(CityActivity.class, toCity).setup().get();
        ActivityAreaBinding cities = bindingOf(city);
        AppTestSupport.waitFor("cities", () -> cities.recyclerView.getAdapter().getItemCount() == 2);
        // Choosing a city finishes the city screen with its result.
        laidOut(cities.recyclerView).findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(city.isFinishing());
        // Activities built separately do not pass results to each other under Robolectric, so the
        // city's result is handed to the province screen by hand, and then the province's result
        // to the composer.
        shadowOf(province).receiveResult(toCity, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        assertTrue(province.isFinishing());
        shadowOf(activity).receiveResult(toProvince, shadowOf(province).getResultCode(), shadowOf(province).getResultIntent());
        // The area text shows the chosen province and city, replacing the GPS one.
        AppTestSupport.waitFor("the chosen area", () -> "广东省 深圳市".equals(b.areaText.getText().toString()));
    }

    @Test
    public void backSavesADraftThatTheNextComposerRestores() {
        AppTestSupport.loginNewUser();
        SendCardActivity first = composer();
        ActivitySendBinding b = bindingOf(first);
        HeadSendCardBinding head = DataBindingUtil.getBinding(laidOut(b.imageList).findViewHolderForAdapterPosition(0).itemView);
        // The title goes into the header row at position 0 of imageList.
        head.inputEdit.setText("草稿的标题六字");
        // Back with a typed title asks whether to save the edit.
        first.onBackPressed();
        assertEquals("保存此次编辑？", ((android.widget.TextView) ShadowDialog.getLatestDialog()
                .findViewById(com.ixnemex.huahuayouxuan.R.id.tv_message)).getText().toString());
        // Confirming saves the draft and finishes the composer.
        CardDetailTest.confirm();
        assertTrue(first.isFinishing());
        // A new composer instance restores the title, so the draft outlives the activity that
        // wrote it.
        SendCardActivity second = composer();
        HeadSendCardBinding restored = DataBindingUtil.getBinding(laidOut(AppTestSupport.<ActivitySendBinding>bindingOf(second).imageList)
                .findViewHolderForAdapterPosition(0).itemView);
        assertEquals("草稿的标题六字", restored.inputEdit.getText().toString());
    }

    /** Picks forum 29 ("多肉控") in the composer's forum grid. */
    static void pickSucculentForum(ActivitySendBinding b) {
        // Clicking the forum name opens the forum grid as a CardBlockDialog.
        b.forumNameText.performClick();
        AppTestSupport.waitFor("the forum grid", () -> ShadowDialog.getLatestDialog() instanceof CardBlockDialog);
        DialogBlockBinding grid = DataBindingUtil.getBinding(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
        grid.recyclerView.measure(0, 0);
        grid.recyclerView.layout(0, 0, 1080, 2000);
        // The grid's items are searched for fid 29; if it is absent the loop runs past the end and
        // throws.
        List<CardTabModel> forums = ((CardBlockAdapter) grid.recyclerView.getAdapter()).getItems();
        int k = 0;
        while (!"29".equals(forums.get(k).getFid())) k++;
        // Clicks the row at the same index, so adapter positions are taken to match item indices.
        grid.recyclerView.findViewHolderForAdapterPosition(k).itemView.performClick();
        AppTestSupport.waitFor("the forum name", () -> "多肉控".equals(b.forumNameText.getText().toString()));
    }

    /** Publishes with the upload service the composer started; returns the user's newest post. */
    static JsonObject published(SendCardActivity activity, UserInfoModel user) throws Exception {
        // getNextStartedService returns the started services one by one, so other services are
        // skipped until UpLoadService appears; if none is found the loop ends in a
        // NullPointerException.
        Intent upload = shadowOf(activity).getNextStartedService();
        while (!upload.getComponent().getClassName().equals(UpLoadService.class.getName())) {
            upload = shadowOf(activity).getNextStartedService();
        }
        // The upload runs only once the service is created and given a start command (flags 0,
        // startId 1).
        Robolectric.buildService(UpLoadService.class, upload).create().startCommand(0, 1);
        // The upload reports success with a toast.
        AppTestSupport.waitFor("the post", () -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonArray days = JsonParser.parseString(CardDetailTest.http("User/newuserArclist",
                "{\"uid\":\"" + user.getUid() + "\",\"nowpage\":0}")).getAsJsonArray();
        // The first post of the newest day is the one just published.
        return days.get(0).getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
    }

    @Test
    public void publishAPostWithThreePhotos() throws Exception {
        UserInfoModel user = AppTestSupport.loginNewUser();
        // Storage permission held (the save actions ask for it): the photo rows load their files.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The composer starts after the permissions are granted.
        SendCardActivity activity = composer();
        ActivitySendBinding b = bindingOf(activity);
        b.imageList.measure(0, 0);
        b.imageList.layout(0, 0, 1080, 2000);
        // The header row at position 0 holds the title and content edits.
        HeadSendCardBinding head = DataBindingUtil.getBinding(b.imageList.findViewHolderForAdapterPosition(0).itemView);
        // Waits for the forums to load, so the forum grid has items to pick.
        AppTestSupport.waitFor("the forums", () -> !ViewModelProviders.of(activity).get(SendCardViewModel.class).getTabs().isEmpty());

        // The forum is checked first: with none chosen, sending only shows this toast.
        b.sendText.performClick();
        assertEquals("请选择发布到的板块", ShadowToast.getTextOfLatestToast());

        pickSucculentForum(b);

        // Three characters are under the six-character minimum.
        head.inputEdit.setText("短标题");
        b.sendText.performClick();
        assertEquals("标题至少6字，请表述帖子主要内容哦~", ShadowToast.getTextOfLatestToast());
        // The eight-character title passes, and the next check is for photos.
        head.inputEdit.setText("我家的多肉开花啦");
        head.contentEdit.setText("三张图看看");
        b.sendText.performClick();
        assertEquals("至少上传三张图片", ShadowToast.getTextOfLatestToast());

        // three photos from the gallery
        b.thirdImage.performClick();
        // thirdImage opens the gallery picker, ImageGridActivity.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ImageGridActivity.class.getName(), pick.getComponent().getClassName());
        ArrayList<ImageItem> picked = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            ImageItem item = new ImageItem();
            item.path = photo();
            picked.add(item);
        }
        // Request code 1004 with the "extra_result_items" list is how the picker's three photos
        // are handed back.
        shadowOf(activity).receiveResult(pick, 1004, new Intent().putExtra("extra_result_items", picked));
        // the photos are listed (header + photo and caption rows); no video picker follows them
        assertEquals(7, b.imageList.getAdapter().getItemCount());
        assertTrue(laidOut(b.imageList).findViewHolderForAdapterPosition(1) != null);
        // Takes every remaining started-for-result intent and checks that none of them is
        // ACTION_PICK.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals(Intent.ACTION_PICK, next.intent.getAction());
        }
        b.sendText.performClick();
        // A valid send finishes the composer; the upload itself runs in published().
        assertTrue(activity.isFinishing());

        JsonObject post = published(activity, user);
        assertEquals("我家的多肉开花啦", post.get("subject").getAsString());
        assertEquals("29", post.get("fid").getAsString());
        // All three photos reach the published post.
        assertEquals(3, post.getAsJsonArray("img").size());
    }

    @Test
    public void publishAPostWithARecordedVideo() throws Exception {
        UserInfoModel user = AppTestSupport.loginNewUser();
        // Camera permission is held for the recorder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SendCardActivity activity = composer();
        ActivitySendBinding b = bindingOf(activity);
        AppTestSupport.waitFor("the forums", () -> !ViewModelProviders.of(activity).get(SendCardViewModel.class).getTabs().isEmpty());
        pickSucculentForum(b);
        HeadSendCardBinding head = DataBindingUtil.getBinding(laidOut(b.imageList).findViewHolderForAdapterPosition(0).itemView);
        // The title is long enough to pass the six-character check.
        head.inputEdit.setText("多肉开花的小视频");
        // a recorded clip comes back from the recorder; its first frame is the cover
        File clip = File.createTempFile("clip", ".mp4");
        byte[] bytes = new byte[4096];
        // One nonzero byte means the later byte-for-byte check does not compare two all-zero
        // arrays.
        bytes[7] = 42;
        Files.write(clip.toPath(), bytes);
        // Registers an 8 by 8 frame at time 0 for this file's URI, so reading the cover finds a
        // bitmap.
        ShadowMediaMetadataRetriever.addFrame(activity, Uri.fromFile(clip), 0, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        b.firstImage.performClick();
        Intent record = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The recorder returns the clip's path in "data1" with RESULT_OK.
        shadowOf(activity).receiveResult(record, Activity.RESULT_OK, new Intent().putExtra("data1", clip.getPath()));
        b.sendText.performClick();
        assertTrue(activity.isFinishing());

        JsonObject post = published(activity, user);
        assertEquals("多肉开花的小视频", post.get("subject").getAsString());
        // img holds one entry for a video post, from the cover frame.
        assertEquals(1, post.getAsJsonArray("img").size());
        // videourl serves exactly the bytes written to the clip.
        try (InputStream in = new URL(post.get("videourl").getAsString()).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }
}
