/*
 * Relays lifecycle callbacks from a LifecycleOwner to the matching ProvinceViewModel method, so
 * the view model's onDestroy, which disposes its client, runs when the owner is destroyed.
 */
package com.ixnemex.huahuayouxuan.g_card.viewmodel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ProvinceViewModel_LifecycleAdapter implements GeneratedAdapter {
    final ProvinceViewModel viewModel;

    ProvinceViewModel_LifecycleAdapter(ProvinceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        // Without a logger each matching call runs; with one, a method runs only if approveCall
        // accepts its name, letting the logger block repeat calls.
        boolean hasLogger = logger != null;
        // An onAny dispatch hands the actual event to onLifecycleChanged alone and returns.
        if (onAny) {
            if (!hasLogger || logger.approveCall("onLifecycleChanged", 4)) {
                viewModel.onLifecycleChanged(owner, event);
            }
            return;
        }
        // Each event reaches exactly one method before returning; events outside these six reach
        // nothing.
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
