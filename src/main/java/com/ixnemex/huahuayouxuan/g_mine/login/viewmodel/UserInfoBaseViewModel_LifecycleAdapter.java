/*
 * Routes lifecycle events from a LifecycleOwner to the matching callbacks of a
 * UserInfoBaseViewModel; this is how ON_DESTROY reaches onDestroy and disposes its clients.
 * callMethods handles one event per call. A call with onAny set forwards to onLifecycleChanged and
 * returns; otherwise at most one of the six event-specific callbacks runs.
 */
package com.ixnemex.huahuayouxuan.g_mine.login.viewmodel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class UserInfoBaseViewModel_LifecycleAdapter implements GeneratedAdapter {
  final UserInfoBaseViewModel viewModel;

  UserInfoBaseViewModel_LifecycleAdapter(UserInfoBaseViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    // With a logger present, each call first goes through approveCall and is skipped if
    // approveCall returns false. Without a logger, every matching callback runs.
    boolean hasLogger = logger != null;
    if (onAny) {
      if (!hasLogger || logger.approveCall("onLifecycleChanged", 4)) {
        viewModel.onLifecycleChanged(owner, event);
      }
      return;
    }

    // ON_ANY matches none of these checks, so that event with onAny false invokes nothing.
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
