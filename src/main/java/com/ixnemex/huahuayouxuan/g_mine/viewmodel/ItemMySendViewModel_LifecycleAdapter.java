/*
 * Forwards lifecycle events from a LifecycleOwner to the matching callback methods of one
 * ItemMySendViewModel. The lifecycle runtime calls callMethods once per event. An optional
 * MethodCallsLogger can veto each forwarded call.
 */
package com.ixnemex.huahuayouxuan.g_mine.viewmodel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/** Generated adapter wiring LifecycleOwner events into ItemMySendViewModel. */
public class ItemMySendViewModel_LifecycleAdapter implements GeneratedAdapter {

    /**
     * The one view model that all events go to; it is fixed when the adapter is built.
     */
    final ItemMySendViewModel viewModel;

    ItemMySendViewModel_LifecycleAdapter(ItemMySendViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny,
                            MethodCallsLogger methodCallsLogger) {
        // With no logger, every matched call runs; with one, approveCall must return true before
        // the view-model method is invoked.
        boolean hasLogger = methodCallsLogger != null;
        // The onAny pass reaches only onLifecycleChanged, with both owner and event, and returns
        // so that no per-event branch runs on that pass.
        if (onAny) {
            if (!hasLogger || methodCallsLogger.approveCall("onLifecycleChanged", 4)) {
                viewModel.onLifecycleChanged(lifecycleOwner, event);
            }
            return;
        }

        // At most one branch matches, and any other event value calls nothing.
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || methodCallsLogger.approveCall("onCreate", 2)) {
                viewModel.onCreate(lifecycleOwner);
            }
        } else if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || methodCallsLogger.approveCall("onStart", 2)) {
                viewModel.onStart(lifecycleOwner);
            }
        } else if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || methodCallsLogger.approveCall("onResume", 2)) {
                viewModel.onResume(lifecycleOwner);
            }
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || methodCallsLogger.approveCall("onPause", 2)) {
                viewModel.onPause(lifecycleOwner);
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || methodCallsLogger.approveCall("onStop", 2)) {
                viewModel.onStop(lifecycleOwner);
            }
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || methodCallsLogger.approveCall("onDestroy", 2)) {
                viewModel.onDestroy(lifecycleOwner);
            }
        }
    }
}
