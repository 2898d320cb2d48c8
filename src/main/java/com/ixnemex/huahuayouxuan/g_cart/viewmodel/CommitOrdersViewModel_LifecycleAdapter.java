/*
 * Forwards lifecycle events to the matching CommitOrdersViewModel method, so its onDestroy runs
 * when the owner is destroyed. callMethods handles onAny first, then compares the event with each
 * lifecycle state in turn, calling at most one method before it returns.
 */
package com.ixnemex.huahuayouxuan.g_cart.viewmodel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class CommitOrdersViewModel_LifecycleAdapter implements GeneratedAdapter {

  /**
   * View model that receives every forwarded call.
   */
  final CommitOrdersViewModel viewModel;

  CommitOrdersViewModel_LifecycleAdapter(CommitOrdersViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                          MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      // With a logger present, each call is made only if the logger approves that method name and
      // kind; without a logger, every call goes through.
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
