/*
 * Forwards lifecycle events to an ItemCardSplitViewModel via the GeneratedAdapter interface. With
 * onAny set, it calls onLifecycleChanged. Otherwise it calls the single callback for the event,
 * then returns. A supplied MethodCallsLogger gates each target by name and call kind so that no
 * method runs twice for one event.
 */
package com.ixnemex.huahuayouxuan.g_card.viewmodel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ItemCardSplitViewModel_LifecycleAdapter implements GeneratedAdapter {
  final ItemCardSplitViewModel viewModel;

  ItemCardSplitViewModel_LifecycleAdapter(ItemCardSplitViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
      boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The per-event branches below are skipped on this path and handled by a separate call with
    // onAny false.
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

    // ON_DESTROY calls the onDestroy override, which disposes the share request client.
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("onDestroy", 2)) {
        viewModel.onDestroy(owner);
      }
      return;
    }
  }
}
