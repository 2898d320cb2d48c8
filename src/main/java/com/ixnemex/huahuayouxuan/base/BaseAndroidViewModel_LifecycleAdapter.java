/*
 * Routes lifecycle events from a LifecycleOwner to the hook methods of one BaseAndroidViewModel.
 * With onAny true, callMethods reaches only the ON_ANY handler; with onAny false, it reaches the
 * handler for that specific event. Each call invokes at most one method and then returns. When a
 * MethodCallsLogger is passed, a method runs only if approveCall returns true for its name; with a
 * null logger every matching method runs.
 */
package com.ixnemex.huahuayouxuan.base;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BaseAndroidViewModel_LifecycleAdapter implements GeneratedAdapter {

    /**
     * The view model that every event is forwarded to, fixed at construction.
     */
    final BaseAndroidViewModel viewModel;

    BaseAndroidViewModel_LifecycleAdapter(BaseAndroidViewModel viewModel) {
        this.viewModel= viewModel;
    }

    @Override
    public void callMethods(
            LifecycleOwner owner,
            Lifecycle.Event event,
            boolean onAny,
            MethodCallsLogger logger) {
                    boolean hasLogger = logger != null;
                    // This branch returns right away, so the event-specific hooks only run when
                    // callMethods is called with onAny false.
                    if (onAny) {
                                            if (!hasLogger || logger.approveCall("onLifecycleChanged",
                            4)) {
                                                        viewModel.onLifecycleChanged(owner,
                                    event);
                                                            }
                                                    return;
                            }
                                    // Example: ON_START with onAny false fails this check, matches
                                    // the next branch and calls onStart(owner) once.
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
                                                        // dispose on its DefaultApiClient.
                                                        viewModel.onDestroy(owner);
                                                            }
                                                    return;
                            }
                            }
}
