/*
 * Forwards lifecycle events to ShareDialogViewModel in the form of an androidx lifecycle generated
 * adapter. The any-event pass goes only to onLifecycleChanged with owner and event. A specific
 * event is matched against create, start, resume, pause, stop and destroy, and exactly one
 * callback runs before returning. If a MethodCallsLogger is given, each call needs its approval by
 * method name, and without a logger every matching callback runs.
 */
package com.ixnemex.huahuayouxuan.dialog.viewmodel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ShareDialogViewModel_LifecycleAdapter implements GeneratedAdapter {
    /**
     * The view model whose callbacks are invoked.
     */
    final ShareDialogViewModel target;

    ShareDialogViewModel_LifecycleAdapter(ShareDialogViewModel target) {
        this.target = target;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Returning here keeps the any-event pass separate from the per-event dispatch below.
        if (onAny) {
            if (!hasLogger || logger.approveCall("onLifecycleChanged", 4)) {
                target.onLifecycleChanged(owner, event);
            }
            return;
        }


        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("onCreate", 2)) {
                target.onCreate(owner);
            }
            return;
        }


        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 2)) {
                target.onStart(owner);
            }
            return;
        }


        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResume", 2)) {
                target.onResume(owner);
            }
            return;
        }


        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 2)) {
                target.onPause(owner);
            }
            return;
        }


        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 2)) {
                target.onStop(owner);
            }
            return;
        }


        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 2)) {
                target.onDestroy(owner);
            }
            return;
        }
    }
}
