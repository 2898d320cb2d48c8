/*
 * Routes lifecycle events from a LifecycleOwner to the matching callbacks of one
 * OrdersDetailViewModel. callMethods answers an onAny pass by calling only onLifecycleChanged and
 * returning. Otherwise it calls the single callback named after the event, so ON_DESTROY reaches
 * the onDestroy that disposes the view model's API clients.
 */
package com.ixnemex.huahuayouxuan.g_cart.viewmodel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class OrdersDetailViewModel_LifecycleAdapter implements GeneratedAdapter {

    final OrdersDetailViewModel viewModel;

    OrdersDetailViewModel_LifecycleAdapter(OrdersDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        // With no logger every call goes ahead, and otherwise approveCall decides for each call
        // whether it runs, so the logger can keep a callback from running twice for one event.
        boolean hasLogger = logger != null;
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
        // An event matched by none of these checks, such as ON_ANY outside an onAny pass, calls
        // nothing.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 2)) {
                viewModel.onDestroy(owner);
            }
            return;
        }
    }
}
