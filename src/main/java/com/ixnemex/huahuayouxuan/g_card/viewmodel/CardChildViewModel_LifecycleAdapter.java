/*
 * Dispatches lifecycle events to CardChildViewModel by mapping each Lifecycle.Event to the
 * receiver method of the same name. An any-event call goes only to onLifecycleChanged and skips
 * the per-event mapping. Every call is first offered to the optional MethodCallsLogger.
 */
package com.ixnemex.huahuayouxuan.g_card.viewmodel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class CardChildViewModel_LifecycleAdapter implements GeneratedAdapter {

    final CardChildViewModel mReceiver;

    CardChildViewModel_LifecycleAdapter(CardChildViewModel receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        // With no logger every matching call goes through; with one, approveCall can refuse a
        // method already run in this dispatch.
        boolean hasLogger = logger != null;
        if (onAny) {
            // The second argument follows each method's parameters: 4 for onLifecycleChanged,
            // which takes the owner and the event, and 2 for the others, which take only the
            // owner.
            if (!hasLogger || logger.approveCall("onLifecycleChanged", 4)) {
                this.mReceiver.onLifecycleChanged(owner, event);
            }
            return;
        }

        // Each event calls at most one method and then returns, so later checks never run for the
        // same event.
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("onCreate", 2)) {
                this.mReceiver.onCreate(owner);
            }
            return;
        }

        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 2)) {
                this.mReceiver.onStart(owner);
            }
            return;
        }

        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResume", 2)) {
                this.mReceiver.onResume(owner);
            }
            return;
        }

        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 2)) {
                this.mReceiver.onPause(owner);
            }
            return;
        }

        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 2)) {
                this.mReceiver.onStop(owner);
            }
            return;
        }

        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 2)) {
                this.mReceiver.onDestroy(owner);
            }
            return;
        }
    }
}
