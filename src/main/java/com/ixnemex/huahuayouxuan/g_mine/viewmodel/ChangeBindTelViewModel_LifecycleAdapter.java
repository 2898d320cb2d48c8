/*
 * Forwards lifecycle events to one ChangeBindTelViewModel held in mReceiver. Each callMethods call
 * runs either the catch-all onLifecycleChanged or the single method matching the event. When a
 * MethodCallsLogger is passed, every call first asks it for approval, so a given method name and
 * type runs at most once per dispatch.
 */
package com.ixnemex.huahuayouxuan.g_mine.viewmodel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ChangeBindTelViewModel_LifecycleAdapter implements GeneratedAdapter {

    final ChangeBindTelViewModel mReceiver;

    ChangeBindTelViewModel_LifecycleAdapter(ChangeBindTelViewModel receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // With onAny set, only onLifecycleChanged runs and the method returns. The event-specific
        // method is reached through a separate call with onAny false.
        if (onAny) {
            if (!hasLogger || logger.approveCall("onLifecycleChanged", 4)) {
                mReceiver.onLifecycleChanged(owner, event);
            }
            return;
        }


        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("onCreate", 2)) {
                mReceiver.onCreate(owner);
            }
            return;
        }


        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 2)) {
                mReceiver.onStart(owner);
            }
            return;
        }


        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResume", 2)) {
                mReceiver.onResume(owner);
            }
            return;
        }


        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 2)) {
                mReceiver.onPause(owner);
            }
            return;
        }


        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 2)) {
                mReceiver.onStop(owner);
            }
            return;
        }


        // ON_DESTROY reaches the view model's onDestroy, which disposes its V5ApiClient. An event
        // matching no branch, such as ON_ANY with onAny false, does nothing.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 2)) {
                mReceiver.onDestroy(owner);
            }
            return;
        }
    }
}
