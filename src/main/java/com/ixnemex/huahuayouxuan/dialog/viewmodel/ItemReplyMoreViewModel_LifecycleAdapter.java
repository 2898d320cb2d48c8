/*
 * Routes lifecycle events to an ItemReplyMoreViewModel through the GeneratedAdapter interface of
 * the androidx lifecycle library. Each callMethods call handles one event. In the ON_ANY pass it
 * calls only onLifecycleChanged. Otherwise it calls the single receiver method whose name matches
 * the event.
 */
package com.ixnemex.huahuayouxuan.dialog.viewmodel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ItemReplyMoreViewModel_LifecycleAdapter implements GeneratedAdapter {

    final ItemReplyMoreViewModel mReceiver;

    ItemReplyMoreViewModel_LifecycleAdapter(ItemReplyMoreViewModel receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {
        // With no logger every matching method runs; with a logger, each call runs only if
        // approveCall returns true.
        boolean hasLogger = logger != null;
        if (onAny) {
            if (!hasLogger || logger.approveCall("onLifecycleChanged", 4)) {
                mReceiver.onLifecycleChanged(owner, event);
            }
            // The early return keeps an ON_ANY pass from also calling an event-specific method.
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

        // ON_DESTROY reaches the receiver's onDestroy, which disposes its V5ApiClient. Any other
        // event value falls through with no call.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 2)) {
                mReceiver.onDestroy(owner);
            }
            return;
        }
    }
}
