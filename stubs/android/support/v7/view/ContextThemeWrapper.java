package android.support.v7.view;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Stand-in for the old support library's ContextThemeWrapper, which JiaoZiVideoPlayer 6.4.1 tests
 * for with instanceof while looking for the activity.
 */
public class ContextThemeWrapper extends ContextWrapper {
    public ContextThemeWrapper(Context base) {
        super(base);
    }
}
