/*
 * Wraps an RxJava Observer so that signals from several threads reach it one at a time. A caller
 * that finds emitting false takes ownership and calls downstream directly. Callers arriving
 * meanwhile append to the queue under the lock, and the owner drains it after its onNext.
 * terminated is volatile so the early checks outside the lock can skip work once a terminal signal
 * is accepted, and each check is repeated inside the lock.
 */
package app.rx2;

import app.rx2.util.AppendOnlyBuffer;
import app.rx2.util.ErrorNotification;
import app.rx2.util.NotificationType;

import com.google.android.gms.internal.measurement.u1_2;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SerializedObserver implements Observer, Disposable {
    public final Observer downstream;
    /**
     * Null while nothing is pending; created on first use by whichever signal finds emitting set.
     */
    public AppendOnlyBuffer queue;
    public volatile boolean terminated;
    /**
     * Read and written only under the lock; true while one thread owns delivery to downstream.
     */
    public boolean emitting;
    public Disposable upstream;

    public SerializedObserver(Observer downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // validate rejects a second subscription. Downstream receives this wrapper, so its dispose
        // calls reach upstream.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onComplete() {
        if (this.terminated) {
            return;
        }
        synchronized (this) {
            if (this.terminated) {
                return;
            }
            // While another thread emits, COMPLETE is queued behind earlier items and terminated
            // stays false until the owner's drain reaches it.
            if (this.emitting) {
                AppendOnlyBuffer appendOnlyBuffer = this.queue;
                if (appendOnlyBuffer == null) {
                    appendOnlyBuffer = new AppendOnlyBuffer(0, (byte) 0);
                    this.queue = appendOnlyBuffer;
                }
                appendOnlyBuffer.add(NotificationType.COMPLETE);
                return;
            }
            // emitting is set and never cleared on this path, so no later caller can take
            // ownership after completion.
            this.terminated = true;
            this.emitting = true;
        }
        this.downstream.onComplete();
    }

    @Override
    public final void dispose() {
        // Precondition: onSubscribe must already have stored upstream, or this and isDisposed fail
        // on null.
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    /**
     * Each pass takes the whole buffer under the lock and delivers it outside the lock. Ownership
     * is released only when a locked check finds no buffer, so an item queued during delivery is
     * picked up by the next pass. Example: six queued items fill slots 0 to 3 of the first
     * segment; slot 4 links to a second segment holding two, whose slot 2 is null. The pass then
     * ends, and the loop checks the queue again.
     */
    public final void drainQueue() {
        while (true) {
            AppendOnlyBuffer appendOnlyBuffer;
            synchronized (this) {
                appendOnlyBuffer = this.queue;
                if (appendOnlyBuffer == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            Observer observer = this.downstream;
            Object[] segment = (Object[]) appendOnlyBuffer.head;
            while (segment != null) {
                // slots 0..3 hold items, slot 4 links to the next segment
                for (int i = 0; i < 4; i++) {
                    Object item = segment[i];
                    if (item == null) {
                        break;
                    } else if (item == NotificationType.COMPLETE) {
                        observer.onComplete();
                        // Returns with emitting still true, so nothing is delivered after the
                        // terminal signal.
                        return;
                    } else if (!(item instanceof ErrorNotification)) {
                        observer.onNext(item);
                    } else {
                        observer.onError(((ErrorNotification) item).error);
                        return;
                    }
                }
                segment = (Object[]) segment[4];
            }
        }
    }

    @Override
    public final void onNext(Object value) {
        if (this.terminated) {
            return;
        }
        // A null value disposes upstream and is turned into a NullPointerException sent through
        // onError, so it takes the normal error path.
        if (value == null) {
            this.upstream.dispose();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (this.terminated) {
                return;
            }
            if (this.emitting) {
                AppendOnlyBuffer appendOnlyBuffer = this.queue;
                if (appendOnlyBuffer == null) {
                    appendOnlyBuffer = new AppendOnlyBuffer(0, (byte) 0);
                    this.queue = appendOnlyBuffer;
                }
                appendOnlyBuffer.add(value);
                return;
            }
            this.emitting = true;
        }
        // Delivered outside the lock so other threads only wait to queue, not for downstream. The
        // drain then forwards whatever they queued meanwhile.
        this.downstream.onNext(value);
        drainQueue();
    }

    @Override
    public final void onError(Throwable error) {
        boolean alreadyTerminated;
        // After termination the error is handed to u1_2.h instead of downstream, which has already
        // received its terminal signal.
        if (this.terminated) {
            u1_2.h(error);
            return;
        }
        synchronized (this) {
            if (this.terminated) {
                alreadyTerminated = true;
            } else if (this.emitting) {
                // Set at once so later signals return early. The thread that owns emitting meets
                // the error in slot 0 when it drains and stops there.
                this.terminated = true;
                AppendOnlyBuffer appendOnlyBuffer = this.queue;
                if (appendOnlyBuffer == null) {
                    appendOnlyBuffer = new AppendOnlyBuffer(0, (byte) 0);
                    this.queue = appendOnlyBuffer;
                }
                // the error replaces whatever is queued first
                ((Object[]) appendOnlyBuffer.head)[0] = new ErrorNotification(error);
                return;
            } else {
                this.terminated = true;
                this.emitting = true;
                alreadyTerminated = false;
            }
        }
        if (alreadyTerminated) {
            u1_2.h(error);
        } else {
            this.downstream.onError(error);
        }
    }
}
