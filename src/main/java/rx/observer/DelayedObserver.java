/*
 * An observer that moves a single success or error onto a scheduler before passing it downstream.
 * onSubscribe stores the upstream Disposable in this object's own AtomicReference slot. onSuccess
 * or onError records the result, schedules this object as a Runnable, and swaps the scheduled task
 * into that same slot, so dispose acts on the pending delivery. run then reads the stored error or
 * value on the scheduler's thread.
 */
package rx.observer;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import reactive.Observer;

import schedulers.Scheduler;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

public final class DelayedObserver extends AtomicReference implements Observer, Disposable, Runnable {

    public Throwable error;
    public final AtomicReference downstream;
    public final Scheduler scheduler;
    public Object value;

    public DelayedObserver(Observer observer, Scheduler scheduler) {





        this.downstream = (AtomicReference) observer;
        this.scheduler = scheduler;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // setOnce succeeds only for the first Disposable, so downstream receives onSubscribe at
        // most once.
        if (DisposableHelper.setOnce(this, disposable)) {


            ((Observer) this.downstream).onSubscribe(this);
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
    public final void onSuccess(Object obj) {
        // The value is stored before scheduling so that run can read it; replace then puts the
        // task in the slot without disposing the upstream Disposable it displaces.
        this.value = obj;


        Disposable task = this.scheduler.schedule(this, TimeUnit.NANOSECONDS);
        DisposableHelper.replace(this, task);



    }

    @Override
    public final void onError(Throwable th) {
        this.error = th;



        Disposable task = this.scheduler.schedule(this, TimeUnit.NANOSECONDS);






        DisposableHelper.replace(this, task);




    }

    // runs on the scheduler and forwards the stored result
    @Override
    public final void run() {




        Throwable th = this.error;
        AtomicReference observer = this.downstream;


        // A non-null error wins: if both an error and a value were recorded, only onError is
        // delivered.
        if (th != null) {






            ((Observer) observer).onError(th);
        } else {



            ((Observer) observer).onSuccess(this.value);
        }
    }
}
