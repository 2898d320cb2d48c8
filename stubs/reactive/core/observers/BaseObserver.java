// Stands in for a renamed RxJava 2 observer: reactive.core.observers.BaseObserver is the real
// io.reactivex.observers.DisposableObserver under another name.
package reactive.core.observers;

import io.reactivex.observers.DisposableObserver;

/**
 * A DisposableObserver that the community view models pass to V5ApiClient.subscribe.
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {
}
