// Stands in for RxJava 2's obfuscated name b.a.y.b (io.reactivex.disposables.Disposable).
package b.a.y;

import io.reactivex.disposables.Disposable;

/**
 * The real Disposable under the name the base screens' disposable lists use.
 */
public interface b_2 extends Disposable {
}
