/*
 * Forwards lifecycle events to ReplyMoreDialogViewModel in the form of an androidx lifecycle
 * generated adapter. callMethods first handles the any-event pass by handing owner and event to
 * onLifecycleChanged. For a specific event, it calls the one matching single-argument callback and
 * returns, and an event that matches no check does nothing. When a MethodCallsLogger is supplied,
 * a call happens only if approveCall returns true for that method name. With a null logger, every
 * matching callback runs.
 */
package com.ixnemex.huahuayouxuan.dialog.viewmodel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ReplyMoreDialogViewModel_LifecycleAdapter implements GeneratedAdapter {
    /**
     * The view model whose lifecycle callbacks this adapter calls.
     */
    final ReplyMoreDialogViewModel target;

    ReplyMoreDialogViewModel_LifecycleAdapter(ReplyMoreDialogViewModel target) {
        this.target = target;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The any-event pass returns after onLifecycleChanged, so in that pass none of the
        // per-event callbacks below run.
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


        // ON_DESTROY reaches the view model's onDestroy here, which disposes its API client.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 2)) {
                target.onDestroy(owner);
            }
            return;
        }
    }
}
