package com.ixnemex.huahuayouxuan.generated.callback;

/**
 * Text-changed callback of the binding classes: forwards the edited text to its handler (the
 * binding Impl) with the source id of the field.
 */
public final class AfterTextChanged implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
    final TextChangeHandler mHandler;
    final int mSourceId;

    public AfterTextChanged(TextChangeHandler handler, int sourceId) {
        mHandler = handler;
        mSourceId = sourceId;
    }

    @Override
    public void afterTextChanged(android.text.Editable callbackArg_0) {
        mHandler._internalCallbackAfterTextChanged(mSourceId, callbackArg_0);
    }

    /**
     * The binding Impls name their method in two ways; each overrides one, and the default passes
     * the text on to the other.
     */
    public interface TextChangeHandler {
        default void _internalCallbackAfterTextChanged(int sourceId, android.text.Editable callbackArg_0) {
            handle(sourceId, callbackArg_0);
        }

        default void handle(int sourceId, android.text.Editable callbackArg_0) {
        }
    }
}
