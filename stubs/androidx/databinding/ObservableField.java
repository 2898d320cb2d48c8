// Stand-in for androidx.databinding.ObservableField (databinding-runtime, not served by the registry).
package androidx.databinding;

/**
 * An observable object reference: set() notifies listeners when the value changes.
 */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
