/*
 * Gives the ticket payment screen a coroutine scope bound to one ticket id. The constructor
 * creates a job and joins it with Dispatchers.background through ListUtils.combine.
 * getCoroutineContext returns that joined context, so every coroutine launched in this scope
 * shares the same parent job.
 */
package app.billing;

import kotlin.coroutines.CoroutineContext;
import app.deeplink.BasePlayerController;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;

import dbl.play.ui.ticket.order.payment.TicketPaymentActivity;

import lists.ListUtils;

public final class PaymentScope extends BasePlayerController implements CoroutineScope {
    public boolean started;
    public final TicketPaymentActivity paymentActivity;
    public final long ticketId;
    public final CompletableJob scope;
    public final CoroutineContext stateFlow;

    public PaymentScope(long ticketId, TicketPaymentActivity paymentActivity) {
        this.ticketId = ticketId;
        this.paymentActivity = paymentActivity;
        this.scope = CoroutineLauncher.createJob();
        // The context is built once, after the job exists, so cancelling the job reaches every
        // coroutine started from this scope.
        this.stateFlow = ListUtils.combine(scope, Dispatchers.background);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.stateFlow;
    }
}
