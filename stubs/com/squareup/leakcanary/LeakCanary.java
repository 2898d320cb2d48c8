/*
 * Stand-in for LeakCanary 1.x, the leak-watching SDK that MyApplication starts (the served
 * artifact is built on the old support library). isInAnalyzerProcess answers true in the SDK's own
 * analyzer process, where the app must not set up anything; install watches destroyed activities.
 */
package com.squareup.leakcanary;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class LeakCanary {
    private static final String ANALYZER_PROCESS_SUFFIX = ":leakcanary";
    private static final List<WeakReference<Activity>> destroyed = new ArrayList<>();

    private LeakCanary() {
    }

    public static boolean isInAnalyzerProcess(Application application) {
        String name = Application.getProcessName();
        return name != null && name.endsWith(ANALYZER_PROCESS_SUFFIX);
    }

    public static void install(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }

            @Override
            public void onActivityDestroyed(Activity activity) {
                destroyed.removeIf(ref -> ref.get() == null);
                for (WeakReference<Activity> ref : destroyed) {
                    if (ref.get() != null) {
                        Log.w("LeakCanary", "still held after destroy: " + ref.get());
                    }
                }
                destroyed.add(new WeakReference<>(activity));
            }
        });
    }
}
