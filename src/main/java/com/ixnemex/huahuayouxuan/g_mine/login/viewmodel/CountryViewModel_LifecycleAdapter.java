/*
 * Routes lifecycle events to a CountryViewModel. With onAny it forwards the event to
 * onLifecycleChanged; otherwise it maps the single event to the matching method from onCreate to
 * onDestroy. When a MethodCallsLogger is given, each call first goes through approveCall and is
 * skipped if refused; without a logger, every matched call runs. Each branch returns after its
 * call, so at most one receiver method runs per callMethods.
 */
package com.ixnemex.huahuayouxuan.g_mine.login.viewmodel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class CountryViewModel_LifecycleAdapter implements GeneratedAdapter {

    final CountryViewModel mReceiver;

    CountryViewModel_LifecycleAdapter(CountryViewModel receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            if (!hasLogger || logger.approveCall("onLifecycleChanged", 4)) {
                mReceiver.onLifecycleChanged(owner, event);
            }
            return;
        }

        // An event with no branch here, such as ON_ANY arriving without onAny, falls through and
        // calls nothing.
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

        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 2)) {
                // This reaches CountryViewModel.onDestroy, which disposes its HTTP client.
                mReceiver.onDestroy(owner);
            }
            return;
        }
    }
}
