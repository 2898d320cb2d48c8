/*
 * Tests the profile screen: the avatar through the image picker, the nickname through
 * NickNameActivity, the gender through a dialog, and the home region through ProvinceActivity then
 * CityActivity. setUp logs a new user in, builds ProfileActivity and waits until its ViewModel
 * holds the reloaded user, so no test's change can be overwritten by that reload. Robolectric
 * starts no activity on its own, so each test builds the started screen from its intent and hands
 * results back with receiveResult, innermost screen first. Checks read both the profile views and
 * UserSession.
 */
package com.ixnemex.huahuayouxuan.g_mine.config;

import static com.ixnemex.huahuayouxuan.AppTestSupport.waitToast;
import static com.ixnemex.huahuayouxuan.AppTestSupport.bindingOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.AppTestSupport;
import com.ixnemex.huahuayouxuan.databinding.ActivityAreaBinding;
import com.ixnemex.huahuayouxuan.databinding.ActivityNickBinding;
import com.ixnemex.huahuayouxuan.databinding.ActivityProfileBinding;
import com.ixnemex.huahuayouxuan.g_card.CityActivity;
import com.ixnemex.huahuayouxuan.g_card.ProvinceActivity;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;
import com.ixnemex.huahuayouxuan.g_mine.viewmodel.ProfileViewModel;
import com.ixnemex.huahuayouxuan.model.UserInfoModel;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/** The profile screen: avatar, nickname, gender, home region. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Both fields are rebuilt in setUp, so each test starts from a new screen.
     */
    private ProfileActivity profile;
    private ActivityProfileBinding binding;

    @Before
    public void setUp() {
        AppTestSupport.server();
        AppTestSupport.loginNewUser();
        profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        binding = bindingOf(profile);
        // The screen reloads the user and saves what it gets; that answer must land before a
        // change is made, or it would overwrite the change in the session.
        ProfileViewModel model = ViewModelProviders.of(profile).get(ProfileViewModel.class);
        AppTestSupport.waitFor("the reloaded user", () -> model.getUserInfoLiveData().getValue() != null);
    }

    /** Clicks the view of the shown dialog that shows the text. */
    private static void clickInDialog(String text) {
        // Idling the main looper first runs pending posts, so a dialog shown after the click is on
        // screen before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the string, ignoring case, and
        // the first match is clicked, so the text has to single out one entry.
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    private static void clickRow(RecyclerView list, int position) {
        // Waits until the row exists, then measures and lays the list out at 480 by 2000 so its
        // view holders are created; without a layout pass findViewHolderForAdapterPosition returns
        // null.
        AppTestSupport.waitFor("the list", () -> list.getAdapter().getItemCount() > position);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void avatarFromTheAlbumIsUploadedAndSaved() throws Exception {
        ((View) binding.avatarImage.getParent()).performClick();
        // The camera entry starts an activity for result carrying TAKE true; getting it here
        // consumes that start so the album start is next in the queue.
        clickInDialog("拍照");
        Intent camera = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertTrue(camera.getBooleanExtra("TAKE", false));
        ((View) binding.avatarImage.getParent()).performClick();
        clickInDialog("从相册选择");
        // peek and get read the same queued start: peek keeps it to take the intent, get removes
        // it to check request code 16.
        Intent album = shadowOf(profile).peekNextStartedActivityForResult().intent;
        assertEquals(16, shadowOf(profile).getNextStartedActivityForResult().requestCode);
        assertEquals(ImageGridActivity.class.getName(), album.getComponent().getClassName());
        File photo = File.createTempFile("avatar", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(item);
        // The picker is not run, so its reply is delivered directly with result code 1004 and the
        // chosen item under extra_result_items.
        shadowOf(profile).receiveResult(album, 1004, new Intent().putExtra("extra_result_items", picked));
        waitToast("头像上传成功");
        // The session avatar may change after the toast, so it is polled until it holds the
        // uploaded path.
        AppTestSupport.waitFor("the new avatar", () -> UserSession.getUserInfo().getAvatar().contains("/upload/avatar/"));
    }

    @Test
    public void nicknameIsCleanedCheckedAndSaved() {
        binding.nickNameLayout.performClick();
        Intent intent = shadowOf(profile).peekNextStartedActivity();
        // peek keeps the intent for building NickNameActivity; get then removes the same start to
        // check request code 5.
        assertEquals(5, shadowOf(profile).getNextStartedActivityForResult().requestCode);
        NickNameActivity nick = Robolectric.buildActivity(NickNameActivity.class, intent).setup().get();
        ActivityNickBinding b = bindingOf(nick);
        // The input opens with the current session name, and the title bar's action reads as the
        // save label.
        assertEquals(UserSession.getUserInfo().getUsername(), b.nickNameInput.getText().toString());
        assertEquals("保存", b.backLayout.actionText.getText().toString());
        b.nickNameInput.setText("");
        b.backLayout.actionText.performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // Eleven characters, one over the ten-character limit the toast names.
        b.nickNameInput.setText("一二三四五六七八九十一");
        b.backLayout.actionText.performClick();
        assertEquals("最大长度为10个字", ShadowToast.getTextOfLatestToast());
        // The tail from index 7 keeps the name apart between runs; for an 11-digit phone it is the
        // last four digits.
        String tail = AppTestSupport.newPhone().substring(7);
        b.nickNameInput.setText("新 名!@" + tail);
        // The input drops the space and the symbols as they are typed, leaving 新名 plus the digits,
        // which then saves.
        assertEquals("新名" + tail, b.nickNameInput.getText().toString());
        b.backLayout.actionText.performClick();
        AppTestSupport.waitFor("the rename", nick::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(nick).getResultCode());
        // NickNameActivity's result is handed to the profile by hand, then the main looper is
        // idled so the new name reaches the view.
        shadowOf(profile).receiveResult(intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("新名" + tail, binding.nickNameText.getText().toString());
    }

    @Test
    public void genderIsSentAndShown() {
        binding.sexLayout.performClick();
        clickInDialog("男");
        waitToast("修改成功");
        AppTestSupport.waitFor("the gender", () -> "男".equals(binding.sexText.getText().toString()));
        // Choosing 男 is expected to be stored as gender 1 in the session.
        assertEquals(1, UserSession.getUserInfo().getGender());
    }

    @Test
    public void homeRegionIsPickedByProvinceThenCity() {
        binding.areaLayout.performClick();
        Intent provinceIntent = shadowOf(profile).peekNextStartedActivity();
        // peek keeps the intent for ProvinceActivity; get checks that the start used request code
        // 7.
        assertEquals(7, shadowOf(profile).getNextStartedActivityForResult().requestCode);
        ProvinceActivity province = Robolectric.buildActivity(ProvinceActivity.class, provinceIntent).setup().get();
        ActivityAreaBinding pb = bindingOf(province);
        // The province list opened from the profile keeps listLayout hidden.
        assertEquals(View.GONE, pb.listLayout.getVisibility());
        // Row 2 is expected to be 广东省, passed on to CityActivity as data2.
        clickRow(pb.recyclerView, 2);
        Intent cityIntent = shadowOf(province).getNextStartedActivity();
        assertEquals(CityActivity.class.getName(), cityIntent.getComponent().getClassName());
        assertEquals("广东省", cityIntent.getStringExtra("data2"));
        CityActivity city = Robolectric.buildActivity(CityActivity.class, cityIntent).setup().get();
        clickRow(((ActivityAreaBinding) bindingOf(city)).recyclerView, 1);
        // Results go back inner to outer: the city's code and intent to the province, which then
        // finishes, and the province's to the profile, which saves the region and shows province
        // and city joined by a space.
        shadowOf(province).receiveResult(cityIntent, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        assertTrue(province.isFinishing());
        shadowOf(profile).receiveResult(provinceIntent, shadowOf(province).getResultCode(), shadowOf(province).getResultIntent());
        waitToast("修改成功");
        assertEquals("广东省 深圳市", binding.areaText.getText().toString());
        UserInfoModel user = UserSession.getUserInfo();
        assertEquals("深圳市", user.getResidecity());
    }
}
