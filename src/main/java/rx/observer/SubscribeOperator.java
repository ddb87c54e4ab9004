/*
 * An operator whose subscribeCore chooses one of two paths by kind. Kind 0 subscribes a
 * DelayedObserver to the upstream, so the result is delivered on the Scheduler held in operator.
 * Any other kind gives the observer a ScheduledObserver at once, schedules that observer on
 * operator, and stores the returned task in the ScheduledObserver's resource.
 */
package rx.observer;

import Cf.h_2;

import android.graphics.Typeface;

import app.rx.ScheduledObserver;
import app.util2.AppUtils;

import reactive.Observer;
import reactive.ObservableSource;

import sf.g_2;

import schedulers.Scheduler;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SubscribeOperator extends AppUtils {

    /**
     * The kind also fixes the types: for 0, operator must be a Scheduler and upstream a
     * SubscribeOperator; otherwise upstream must be an h_2 and the observer a g_2.
     */
    public final int kind;
    public final AppUtils upstream;
    public final ObservableSource operator;




    public SubscribeOperator(AppUtils upstream, ObservableSource operator, int kind) {

        this.kind = kind;
        this.upstream = upstream;
        this.operator = operator;
    }

    @Override
    public final void subscribeCore(Observer observer) {

        // kind 0 delivers the result through the scheduler; otherwise the subscription itself is scheduled
        switch (kind) {

            case 0:
                // If operator is not a Scheduler or upstream is not a SubscribeOperator, these
                // casts throw ClassCastException.
                DelayedObserver delayedObserver = new DelayedObserver(observer, (Scheduler) operator);

                ((SubscribeOperator) upstream).subscribeSafely(delayedObserver);
                return;

            default:
                ScheduledObserver scheduledObserver = new ScheduledObserver((g_2) observer, (h_2) upstream);

                // Downstream receives its Disposable before the upstream subscription is
                // scheduled; replace then swaps the task into resource without disposing what was
                // there.
                observer.onSubscribe(scheduledObserver);
                Disposable task = operator.schedule(scheduledObserver);

                xf.c_2 resource = (xf.c_2) scheduledObserver.resource;

                DisposableHelper.replace(resource, task);
                return;
        }
    }

    /** The merged base class asks for these; a subscribe operator has no code to handle. */
    @Override
    public final void handleCode(int code) {
    }

    /** Nor a typeface to apply. */
    @Override
    public final void applyTypeface(Typeface typeface, boolean isBold) {
    }
}
