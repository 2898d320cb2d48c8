/*
 * Routes lifecycle events to a CardViewModel through the lifecycle library's GeneratedAdapter
 * interface. Each call handles one of two cases and then returns. When onAny is true it calls the
 * catch-all onLifecycleChanged. Otherwise it calls the single callback that matches the event. If
 * a MethodCallsLogger is passed, a target runs only if the logger approves its name and call kind,
 * so one method is not invoked twice for the same event.
 */
package com.ixnemex.huahuayouxuan.g_card.viewmodel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class CardViewModel_LifecycleAdapter implements GeneratedAdapter {
    final CardViewModel viewModel;

    CardViewModel_LifecycleAdapter(CardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // A call with onAny true never reaches the per-event branches; a separate call with onAny
        // false handles those.
        if (onAny) {
            if (!hasLogger || logger.approveCall("onLifecycleChanged", 4)) {
                viewModel.onLifecycleChanged(owner, event);
            }

            return;
        }

        // An event that matches none of these branches, such as ON_ANY with onAny false, returns
        // without calling anything.
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("onCreate", 2)) {
                viewModel.onCreate(owner);
            }

            return;
        }

        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 2)) {
                viewModel.onStart(owner);
            }

            return;
        }

        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResume", 2)) {
                viewModel.onResume(owner);
            }

            return;
        }

        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 2)) {
                viewModel.onPause(owner);
            }

            return;
        }

        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 2)) {
                viewModel.onStop(owner);
            }

            return;
        }

        // ON_DESTROY reaches the view model's onDestroy override, which disposes its API client.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 2)) {
                viewModel.onDestroy(owner);
            }

            return;
        }
    }
}
