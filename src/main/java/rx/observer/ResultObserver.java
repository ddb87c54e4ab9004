/*
 * A single-result observer that passes exactly one terminal signal to its downstream g_2. fail and
 * succeed each swap DISPOSED into the stored Disposable slot with getAndSet, so only the first
 * terminal call, or an earlier dispose, gets through. The call that gets through signals
 * downstream first and then disposes the Disposable it replaced, even if downstream throws.
 */
package rx.observer;

import com.google.android.gms.internal.measurement.u1_2;

import java.util.concurrent.atomic.AtomicReference;

import sf.g_2;

import uf.b_2;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

public final class ResultObserver extends AtomicReference implements b_2 {

    public final AtomicReference downstream;

    public ResultObserver(g_2 observer) {
        this.downstream = (AtomicReference) observer;
    }

    public final void fail(Throwable th) {
        // The plain get is a fast path; the getAndSet below settles races between concurrent
        // callers, so only one of them sees a previous value that is not DISPOSED.
        Object current = get();
        DisposableHelper disposed = DisposableHelper.DISPOSED;
        if (current != disposed) {
            Disposable previous = (Disposable) getAndSet(disposed);
            if (previous != disposed) {
                try {
                    ((g_2) this.downstream).onError(th);
                } finally {
                    // previous is null when no Disposable had been stored yet, for example when a
                    // result arrives before any upstream Disposable was set.
                    if (previous != null) {
                        previous.dispose();
                    }
                }
                return;
            }
        }
        // already disposed: the error goes to the global handler
        u1_2.h(th);
    }


    /**
     * Unlike fail, a success that arrives after disposal is dropped without being reported
     * anywhere.
     */
    public final void succeed(Object obj) {
        Object current = get();
        DisposableHelper disposed = DisposableHelper.DISPOSED;
        if (current != disposed) {
            Disposable previous = (Disposable) getAndSet(disposed);
            if (previous != disposed) {
                try {
                    ((g_2) this.downstream).d(obj);
                } finally {
                    if (previous != null) {
                        previous.dispose();
                    }
                }
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final void c() {
        dispose();
    }

    @Override
    public final String toString() {



        // AtomicReference's toString prints the stored Disposable, giving for example
        // ResultObserver{DISPOSED} once a result has been delivered.
        return ResultObserver.class.getSimpleName() + "{" + super.toString() + "}";
    }
}
