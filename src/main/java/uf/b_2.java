package uf;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

/**
 * RxJava's Disposable under the short name the observers use: c() disposes. The holders that
 * implement it keep what they hold in themselves as an AtomicReference, as RxJava's own observers
 * do, so isDisposed reads that.
 */
public interface b_2 extends Disposable {
    void c();

    @Override
    default void dispose() {
        c();
    }

    @Override
    @SuppressWarnings("unchecked")
    default boolean isDisposed() {
        return this instanceof AtomicReference
                && DisposableHelper.isDisposed(((AtomicReference<Disposable>) this).get());
    }
}
