package com.ixnemex.huahuayouxuan.generated.callback;

/**
 * Click listener of the binding classes: forwards a click to its handler (the binding Impl) with
 * the source id that tells which view of the layout was clicked.
 */
public final class ViewClickCallback implements android.view.View.OnClickListener {
    final ViewClickHandler mHandler;
    final int mSourceId;

    public ViewClickCallback(ViewClickHandler handler, int sourceId) {
        mHandler = handler;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mHandler._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    /**
     * The binding Impls name their click method in four ways; each overrides exactly one of them,
     * and the defaults pass a click on down the chain to it.
     */
    public interface ViewClickHandler {
        default void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
            handle(sourceId, callbackArg_0);
        }

        default void handle(int sourceId, android.view.View callbackArg_0) {
            _internalCallbackHandler(sourceId, callbackArg_0);
        }

        default void _internalCallbackHandler(int sourceId, android.view.View callbackArg_0) {
            onViewClick(sourceId, callbackArg_0);
        }

        default void onViewClick(int sourceId, android.view.View callbackArg_0) {
        }
    }
}
