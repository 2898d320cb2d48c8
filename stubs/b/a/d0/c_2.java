// Stands in for RxJava 2's obfuscated name b.a.d0.c (io.reactivex.observers.DisposableObserver).
package b.a.d0;

import io.reactivex.observers.DisposableObserver;

/**
 * The real DisposableObserver under the name the project's observers use.
 */
public abstract class c_2<T> extends DisposableObserver<T> {
}
