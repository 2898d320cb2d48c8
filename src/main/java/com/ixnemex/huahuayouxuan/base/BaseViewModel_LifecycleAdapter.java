/*
 * Routes lifecycle events from a LifecycleOwner to the hook methods of one BaseViewModel. With
 * onAny true, callMethods reaches only onLifecycleChanged; with onAny false, it reaches the
 * handler for that specific event. Each call invokes at most one method and then returns. When a
 * MethodCallsLogger is passed, a method runs only if approveCall returns true for its name; with a
 * null logger every matching method runs.
 */
package com.ixnemex.huahuayouxuan.base;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BaseViewModel_LifecycleAdapter implements GeneratedAdapter {

    /**
     * The view model that receives every forwarded event, set once in the constructor.
     */
    final BaseViewModel viewModel;

    BaseViewModel_LifecycleAdapter(BaseViewModel viewModel) {
        this.viewModel= viewModel;
    }

    @Override
    public void callMethods(
            LifecycleOwner owner,
            Lifecycle.Event event,
            boolean onAny,
            MethodCallsLogger logger) {
                    boolean hasLogger = logger != null;
                    // This branch returns right away, so the per-event hooks only run when
                    // callMethods is called with onAny false.
                    if (onAny) {
                                            if (!hasLogger || logger.approveCall("onLifecycleChanged",
                            4)) {
                                                        viewModel.onLifecycleChanged(owner,
                                    event);
                                                            }
                                                    return;
                            }
                                    // Example: ON_PAUSE with onAny false fails the create, start
                                    // and resume checks, then calls onPause(owner) once and
                                    // returns.
                                    if (event== Lifecycle.Event.ON_CREATE) {
                                            if (!hasLogger || logger.approveCall("onCreate",
                            2)) {
                                                        viewModel.onCreate(owner);
                                                            }
                                                    return;
                            }
                                    if (event== Lifecycle.Event.ON_START) {
                                            if (!hasLogger || logger.approveCall("onStart",
                            2)) {
                                                        viewModel.onStart(owner);
                                                            }
                                                    return;
                            }
                                    if (event== Lifecycle.Event.ON_RESUME) {
                                            if (!hasLogger || logger.approveCall("onResume",
                            2)) {
                                                        viewModel.onResume(owner);
                                                            }
                                                    return;
                            }
                                    if (event== Lifecycle.Event.ON_PAUSE) {
                                            if (!hasLogger || logger.approveCall("onPause",
                            2)) {
                                                        viewModel.onPause(owner);
                                                            }
                                                    return;
                            }
                                    if (event== Lifecycle.Event.ON_STOP) {
                                            if (!hasLogger || logger.approveCall("onStop",
                            2)) {
                                                        viewModel.onStop(owner);
                                                            }
                                                    return;
                            }
                                    // An event with no matching branch, such as ON_ANY passed with
                                    // onAny false, falls through and calls nothing.
                                    if (event== Lifecycle.Event.ON_DESTROY) {
                                            if (!hasLogger || logger.approveCall("onDestroy",
                            2)) {
                                                        // Reaches the view model's onDestroy, which calls
                                                        // dispose on disposables.
                                                        viewModel.onDestroy(owner);
                                                            }
                                                    return;
                            }
                            }
}
