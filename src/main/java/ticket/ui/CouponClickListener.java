/*
 * A click handler for the order summary screen's coupon controls, chosen by kind. Kind 0 removes
 * the coupon from the current transaction. Any other kind applies the code typed in the promo
 * input, but only when the device is connected and the input is not empty. Both paths show loading
 * through the presenter's view, call TicketRepository with a callback built around the presenter,
 * and hide the promo status text as soon as the request is started.
 */
package ticket.ui;

import dbl.play.R;

import android.text.TextUtils;
import android.view.View;

import app.billing.MultiCallback;
import app.callback.CallbackDispatcher;
import app.click.ChapterReadPresenter;

import dbl.play.R;
import dbl.play.model.ticket.TicketRepository;
import dbl.play.ui.ticket.order.summary.TicketOrderSummaryActivity;

import network.NetworkUtils;

public final class CouponClickListener implements View.OnClickListener {

    public final int kind;
    public final TicketOrderSummaryActivity host;

    public CouponClickListener(TicketOrderSummaryActivity ticketOrderSummaryActivity, int kind) {
        this.kind = kind;
        this.host = ticketOrderSummaryActivity;
    }

    @Override
    public final void onClick(View view) {

        TicketOrderSummaryActivity activity = this.host;

        switch (this.kind) {
            case 0:


                ChapterReadPresenter presenter = activity.orderPresenter;
                long transactionId = activity.transaction.getId();
                // The presenter's view must be a TicketOrderSummaryActivity, or this cast throws.
                TicketOrderSummaryActivity summaryView = (TicketOrderSummaryActivity) presenter.view;

                summaryView.setLoading(true);


                // The listener hands the reply to a callback built around the presenter and
                // returns at once without waiting for the result.
                TicketRepository.removeCoupon(transactionId, new MultiCallback(5, presenter));


                // 8 is View.GONE, so the old status message disappears before any reply arrives.
                activity.promoStatusText.setVisibility(8);
                return;

            default:

                int noFlags = TicketOrderSummaryActivity.NO_FLAGS;

                // With no connection, a no-connection message is shown and no request is made; an
                // empty input does nothing at all, with no message and no loading.
                if (!NetworkUtils.isConnected(activity)) {



                    com.bumptech.glide.e_2.M(activity, activity.getString(R.string.no_connection));
                } else if (!TextUtils.isEmpty(activity.promoInput.getText())) {

                    long couponTransactionId = activity.transaction.getId();
                    String code = activity.promoInput.getText().toString();
                    ChapterReadPresenter couponPresenter = activity.orderPresenter;



                    TicketOrderSummaryActivity couponView = (TicketOrderSummaryActivity) couponPresenter.view;
                    couponView.setLoading(true);

                    CallbackDispatcher callback =
                    new CallbackDispatcher(10, couponPresenter);
                    // The code is sent exactly as typed, without trimming.
                    TicketRepository.applyCoupon(couponTransactionId, code, callback);

                    activity.promoStatusText.setVisibility(8);
                }
                return;
        }
    }
}
