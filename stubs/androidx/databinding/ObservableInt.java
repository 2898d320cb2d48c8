// Stand-in for androidx.databinding.ObservableInt (databinding-runtime, not served by the registry).
package androidx.databinding;

/**
 * An observable int: set() notifies listeners when the value changes.
 */
public class ObservableInt extends BaseObservable {
    private int mValue;

    public ObservableInt() {
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
