/*
 * Drives the app through its first launch under Robolectric and prints what each screen shows,
 * ending with a PNG of the main screen. start() walks the screens in order: each next activity is
 * built from the intent the previous one started, taken by next(), so the order of builds follows
 * the order the app launches them. show() and click() both run settle() so delayed work finishes
 * before views are read, and texts() and filled() walk the view tree recursively. All waiting goes
 * through AppTestSupport.waitFor, which runs the main looper and fails after ten seconds.
 */
package com.ixnemex.huahuayouxuan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the program, not a test (its name keeps it out of the suite): the backend stand-in, then
 * the launcher as a person meets it on a first run: the splash ad, the main screen with the privacy
 * dialog (agreed), the guide (to its last page) and the Home tab filled from the stand-in. It prints
 * the visible texts of each screen and draws the last one to target/screenshot.png.
 * Run: mvn -B -q -o test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // server() runs first because it starts the local backend and sets the hhyx.server
        // property, and activities built afterwards read that setting.
        System.out.println("backend stand-in at " + AppTestSupport.server().baseUrl());
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Waits for the splash's countdown label, which appears once the ad request has answered;
        // contains() matches it whatever digit stands in front.
        AppTestSupport.waitFor("the splash ad", () -> texts(welcome.getWindow().getDecorView()).contains("跳过"));
        show("splash", welcome.getWindow().getDecorView());
        // next() keeps running the looper until the countdown starts MainActivity, and that intent
        // builds the main screen.
        Activity main = Robolectric.buildActivity(MainActivity.class, next(welcome, "the splash to end")).setup().get();
        // The privacy dialog is picked out of all shown dialogs by its agree text; get() throws if
        // the main screen showed none.
        Dialog privacy = ShadowDialog.getShownDialogs().stream()
                .filter(d -> texts(d.getWindow().getDecorView()).contains("同意")).findFirst().get();
        show("privacy dialog", privacy.getWindow().getDecorView());
        // The guide is waited for only after agreeing; StartTest's guide test likewise sets the
        // privacy flag before the main screen starts.
        click(privacy.getWindow().getDecorView(), "同意");
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next(main, "the guide")).setup().get();
        ((androidx.viewpager.widget.ViewPager) guide.findViewById(R.id.viewPager_activity_guide)).setCurrentItem(2, false);
        // The pager was moved straight to index 2, the last of its three pages, without animation;
        // settling lets it lay out that page so its next-step label is shown.
        settle();
        show("guide, last page", guide.getWindow().getDecorView());
        // The next-step label appears only on the last page, which is why the pager is moved
        // first.
        click(guide.getWindow().getDecorView(), "下一步");
        // The intent is only printed; the main screen built earlier is reused below rather than
        // one built from it.
        System.out.println("guide opens " + next(guide, "the guide's end").getComponent().getShortClassName());
        View screen = main.getWindow().getDecorView();
        // The Home tab counts as filled once any shown RecyclerView in the main window has at
        // least one child, which happens after the feed request answers.
        AppTestSupport.waitFor("the home feed", () -> filled(screen));
        settle();
        show("main screen, Home tab", screen);
        // The bitmap takes the decor view's laid-out size; NATIVE graphics mode is what makes
        // draw() render real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(bitmap));
        // The path is relative to the working directory, so under Maven the file lands in the
        // module's target folder.
        File file = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    /**
     * Waits until the activity has started something, then removes and returns that intent; peek
     * is used in the wait so nothing is consumed before the return.
     */
    private static Intent next(Activity activity, String what) {
        AppTestSupport.waitFor(what, () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Advances the main looper's clock by half a second, running delayed messages due in that span
     * so pending animations and posts finish before views are read.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Settles first so the printed texts reflect the laid-out state rather than a half-drawn one.
     */
    private static void show(String title, View root) {
        settle();
        System.out.println("=== " + title + " ===");
        System.out.println(texts(root));
    }

    /** The texts a person sees: shown text views on screen, in drawing order. */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // getGlobalVisibleRect gives false for views clipped or scrolled off screen, and a hidden
        // parent prunes its whole subtree because its children are never visited.
        if (view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            // Empty texts are skipped so placeholder views add no blank lines.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.append(((TextView) view).getText()).append('\n');
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.append(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out.toString();
    }

    /**
     * Unlike texts(), visibility is checked only on the RecyclerView itself, and the first match
     * anywhere ends the search; a tree without a RecyclerView gives false.
     */
    private static boolean filled(View view) {
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getChildCount() > 0) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (filled(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void click(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches substrings regardless of case, so the exact-equality filter
        // stops the agree label from hitting the refuse label that contains it; the cast assumes
        // each match is a TextView, and get() throws NoSuchElementException when none is equal.
        found.stream().filter(v -> text.equals(((TextView) v).getText().toString())).findFirst().get().performClick();
        settle();
    }
}
