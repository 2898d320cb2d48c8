/*
 * Forwards lifecycle events to SexDialogViewModel in the form of an androidx lifecycle generated
 * adapter. In the any-event pass it calls only onLifecycleChanged with both owner and event.
 * Otherwise it tests the event against each lifecycle state in turn, calls the single matching
 * callback with the owner, and returns. A supplied MethodCallsLogger must approve each call by
 * name, while a null logger lets every matching call through.
 */
package com.ixnemex.huahuayouxuan.dialog.viewmodel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SexDialogViewModel_LifecycleAdapter implements GeneratedAdapter {
    /**
     * The view model that receives the dispatched callbacks.
     */
    final SexDialogViewModel target;

    SexDialogViewModel_LifecycleAdapter(SexDialogViewModel target) {
        this.target = target;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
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
            // This is the path by which the view model's onDestroy runs to dispose its client.
            if (!hasLogger || logger.approveCall("onDestroy", 2)) {
                target.onDestroy(owner);
            }
            return;
        }
    }
}
