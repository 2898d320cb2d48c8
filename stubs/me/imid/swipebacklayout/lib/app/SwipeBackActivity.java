package me.imid.swipebacklayout.lib.app;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for SwipeBackLayout's SwipeBackActivity (not served, and the real one is built on the
 * old support library): the app's base activities extend it and call no swipe-back member, so it
 * is an androidx AppCompatActivity.
 */
public class SwipeBackActivity extends AppCompatActivity {
}
