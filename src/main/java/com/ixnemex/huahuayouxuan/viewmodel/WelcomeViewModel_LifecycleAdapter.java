/*
 * Routes lifecycle events from an observed owner to WelcomeViewModel. An onAny dispatch goes only
 * to onLifecycleChanged, each other event maps to the one callback of the same name, and dispatch
 * then returns.
 */
package com.ixnemex.huahuayouxuan.viewmodel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class WelcomeViewModel_LifecycleAdapter implements GeneratedAdapter {
    final WelcomeViewModel viewModel;

    WelcomeViewModel_LifecycleAdapter(WelcomeViewModel receiver) {
        viewModel = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        // With no logger, every matching call runs. With a logger, a call runs only when
        // approveCall accepts its name, which lets the lifecycle library suppress a repeat of the
        // same call.
        boolean hasLogger = logger != null;
        // The onAny pass returns early, so it never reaches the per-event callbacks; those come
        // from a separate call with onAny false.
        if (onAny) {
            if (!hasLogger || logger.approveCall("onLifecycleChanged", 4)){
        viewModel.onLifecycleChanged(owner,event);
        }
            return;
        }


        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("onCreate", 2)){
               viewModel.onCreate(owner);
            }
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 2)){
              viewModel.onStart(owner);
            }
            return;
        }

        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResume", 2)){
              viewModel.onResume(owner);
            }
            return;
        }

        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 2)){
               viewModel.onPause(owner);
            }
            return;
        }

        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 2)){
               viewModel.onStop(owner);
            }
            return;
        }

        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 2)){
              viewModel.onDestroy(owner);
            }
            return;
        }


    }
}
