package android.support.v7.app;

import android.app.Activity;

/**
 * Stand-in for the old support library's AppCompatActivity, which JiaoZiVideoPlayer 6.4.1 (cn.jzvd)
 * tests for with instanceof on every video completion. No app activity is one, so the player
 * falls back to the plain Activity calls it has beside them.
 */
public class AppCompatActivity extends Activity {
    public ActionBar getSupportActionBar() {
        return null;
    }
}
