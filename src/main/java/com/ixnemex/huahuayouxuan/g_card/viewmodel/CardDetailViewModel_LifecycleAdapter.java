/*
 * Passes lifecycle events on to CardDetailViewModel: callMethods maps each Lifecycle.Event to the
 * view model method of the same name, and an optional MethodCallsLogger decides whether each call
 * goes ahead. Each branch returns after its call, so each invocation reaches at most one method.
 */
package com.ixnemex.huahuayouxuan.g_card.viewmodel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class CardDetailViewModel_LifecycleAdapter implements GeneratedAdapter {

    final CardDetailViewModel viewModel;

    /**
     * Holds one view model for the adapter's whole lifetime.
     */
    CardDetailViewModel_LifecycleAdapter(CardDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                            MethodCallsLogger logger) {
        // With no logger, every matching call goes ahead.
        boolean hasLogger = logger != null;
        // When onAny is set, only onLifecycleChanged runs and the event-specific branches are
        // skipped.
        if (onAny) {
            if (!hasLogger || logger.approveCall("onLifecycleChanged", 4)) {
                viewModel.onLifecycleChanged(owner, event);
            }
            return;
        }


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


        // This branch reaches onDestroy, which disposes the view model's pending requests.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 2)) {
                viewModel.onDestroy(owner);
            }
            return;
        }
    }

}
