// Stand-in for androidx.databinding.ObservableBoolean (databinding-runtime, not served by the registry).
package androidx.databinding;

/**
 * An observable boolean: set() notifies listeners when the value changes.
 */
public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean() {
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
