package ticket.ui;

import android.content.Intent;
import android.widget.Toast;

import app.click.ChapterReadPresenter;
import callback.DataCallback;
import dbl.play.ui.ticket.order.payment.TicketPaymentActivity;
import dbl.play.ui.ticket.order.summary.TicketOrderSummaryActivity;

/**
 * Answer to locking an order for payment: once locked, the payment screen opens for the order; a
 * failure shows the server's message. Either way the summary stops refreshing.
 */
public final class LockOrderCallback implements DataCallback<Boolean> {

    public final ChapterReadPresenter presenter;
    public final long orderId;
    public final int kind;

    public LockOrderCallback(ChapterReadPresenter presenter, long orderId, int kind) {
        this.presenter = presenter;
        this.orderId = orderId;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Boolean data) {
        TicketOrderSummaryActivity activity = (TicketOrderSummaryActivity) presenter.view;
        activity.setRefreshing(false);
        Intent intent = new Intent(activity, TicketPaymentActivity.class);
        intent.putExtra("ticket_transaction", orderId);
        activity.startActivity(intent);
    }

    @Override
    public void onError(String message) {
        TicketOrderSummaryActivity activity = (TicketOrderSummaryActivity) presenter.view;
        activity.setRefreshing(false);
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
