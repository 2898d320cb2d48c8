package com.ixnemex.huahuayouxuan.generated.callback;

/**
 * Click listener of the binding classes: forwards a click to its listener (the binding Impl) with
 * the source id that tells which view of the layout was clicked.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener.handle(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void handle(int sourceId, android.view.View callbackArg_0);
    }
}
