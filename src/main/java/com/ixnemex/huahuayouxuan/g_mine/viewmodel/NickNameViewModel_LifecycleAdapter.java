/*
 * Forwards lifecycle events from a LifecycleOwner to the matching callbacks on one
 * NickNameViewModel. When onAny is set, only onLifecycleChanged runs and the event is not
 * examined. Otherwise the event is matched to at most one of six handlers, and the method returns.
 * When a MethodCallsLogger is supplied, each call runs only if the logger approves that method
 * name for this dispatch.
 */
package com.ixnemex.huahuayouxuan.g_mine.viewmodel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class NickNameViewModel_LifecycleAdapter implements GeneratedAdapter {

    /**
     * Fixed at construction, so every dispatch goes to this one view model instance.
     */
    final NickNameViewModel viewModel;

    NickNameViewModel_LifecycleAdapter(NickNameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {

        // A null logger means no gating: every matched handler is called directly.
        boolean hasLogger = logger != null;

        // The any-event pass returns early, so it never also reaches the per-event handlers below.
        // It is approved with a different number than the one-owner handlers.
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

        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 2)) {
                viewModel.onDestroy(owner);
            }
            return;
        }
    }
}
