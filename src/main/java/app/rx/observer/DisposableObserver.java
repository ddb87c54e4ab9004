/*
 * Observer that passes each item to one consumer and any error to another. It keeps the upstream
 * Disposable in its own atomic reference. Once onComplete or onError runs, that reference holds
 * the DISPOSED marker, so later events are not handled. When a consumer throws, the failure is
 * routed to onError, or to u1_2.h if the observer has already terminated.
 */
package app.rx.observer;

import io.reactivex.functions.Action;
import app.encoder.GifEncoder;

import callbacks.DefaultCallbacks;

import com.google.android.gms.internal.measurement.u1_2;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.CompositeException;

import io.reactivex.functions.Consumer;

import gun0912.tedimagepicker.base.FastScroller;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import observers.StreamObserver;

public final class DisposableObserver extends AtomicReference implements StreamObserver, Disposable {
    public final Consumer errorHandler;
    public final Consumer downstream;
    public final Action scheduler;
    public final GifEncoder schedulerWorker;

    @Override
    public final void onSubscribe(Disposable disposable) {
        // setOnce keeps only the first Disposable. A later one is disposed by DisposableHelper and
        // ignored here.
        if (DisposableHelper.setOnce(this, disposable)) {
            try {
                schedulerWorker.getClass();
            } catch (Throwable e) {
                com.google.android.gms.internal.play_billing.z_2.v(e);
                disposable.dispose();
                onError(e);
            }
        }
    }

    @Override
    public final void onComplete() {
        if (!isDisposed()) {
            // The observer is marked terminated before the callback runs, so any event that
            // arrives afterwards is dropped.
            lazySet(DisposableHelper.DISPOSED);
            try {
                scheduler.getClass();
            } catch (Throwable e) {
                com.google.android.gms.internal.play_billing.z_2.v(e);
                u1_2.h(e);
            }
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void onError(Throwable e) {
        if (!isDisposed()) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                this.errorHandler.getClass();
                this.errorHandler.accept(e);
            } catch (Throwable e2) {
                com.google.android.gms.internal.play_billing.z_2.v(e2);
                // The original error and the handler's own failure are reported together, so
                // neither one is lost.
                u1_2.h(new CompositeException(e, e2));
            }
            return;
        }
        // An error that arrives after termination or disposal skips the handler and goes only to
        // u1_2.h.
        u1_2.h(e);
    }

    @Override
    public final void onNext(Object obj) {
        if (!isDisposed()) {
            try {
                this.downstream.accept(obj);
            } catch (Throwable e) {
                com.google.android.gms.internal.play_billing.z_2.v(e);
                ((Disposable) get()).dispose();
                onError(e);
            }
        }
    }

    /**
     * The second consumer receives errors. The completion and subscribe callbacks are always the
     * DefaultCallbacks ones.
     */
    public DisposableObserver(Consumer downstream, Consumer taskDispatcher) {
        this.downstream = downstream;
        this.errorHandler = taskDispatcher;
        this.scheduler = DefaultCallbacks.onComplete;
        this.schedulerWorker = DefaultCallbacks.onSubscribe;
    }
}
