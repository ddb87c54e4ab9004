/*
 * Shows the payment step for one ticket transaction whose id arrives in the launching intent under
 * "ticket_transaction". onCreate binds the views, wires the retry and pay listeners and builds a
 * PaymentScope from that id, which also becomes basePresenter. onResume asks TicketRepository for
 * the transaction and hands the reply to a TicketPaymentCallback on that scope. onDestroy cancels
 * the scope, so it relies on onCreate having created paymentPresenter.
 */
package dbl.play.ui.ticket.order.payment;

import dbl.play.R;

import app.billing.PaymentScope;
import app.billing.RefreshRunnable;
import app.billing.TicketPaymentCallback;
import app.billing.TicketPaymentClickListener;

import app.ui.adapter.MultiViewTypeAdapter;

import app.ui.list.BaseActivity;

import util.NetworkUtils;

import app.util.Preconditions;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.e_2;

import dbl.play.R;
import dbl.play.model.ticket.TicketRepository;
import dbl.play.model.ticket.TicketTransaction;
import dbl.play.ui.ticket.TicketEventView;
import dbl.play.ui.ticket.TicketMatchView;
import dbl.play.ui.widget.textView.CountDownTextView;

public class TicketPaymentActivity extends BaseActivity {

  public static final int DEFAULT_FLAG = 0;

  public SwipeRefreshLayout refreshLayout;
  public TicketMatchView matchView;
  public TicketEventView eventView;

  public TextView statusText;
  public CountDownTextView countDownView;
  public RecyclerView itemsList;
  public TextView retryText;
  public Button payButton;
  public ProgressBar progressBar;

  public TicketTransaction transaction;

  public MultiViewTypeAdapter cartPresenter;
  public PaymentScope paymentPresenter;

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131558485);

    // The extra's presence goes to Preconditions.check before the id is read, because getLongExtra
    // below falls back to 0 when the key is missing.
    boolean hasTransaction = getIntent().hasExtra("ticket_transaction");
    Preconditions.check(
        getClass().getSimpleName().concat(" must be accessed from instance method"), hasTransaction);
    long ticketId = getIntent().getLongExtra("ticket_transaction", 0L);
    setToolbarTitle((Toolbar) findViewById(2131363251), getString(2131952230));

    refreshLayout = findViewById(R.id.refresh);
    matchView = findViewById(R.id.tickets_list_item_match);
    eventView = findViewById(R.id.tickets_list_item_event);

    statusText = findViewById(R.id.payment_status);
    countDownView = findViewById(R.id.payment_countdown);
    itemsList = findViewById(R.id.payment_cart_items);
    retryText = findViewById(R.id.payment_cancel);
    payButton = findViewById(R.id.payment_pay);
    progressBar = findViewById(R.id.loading_indicator);

    N().G(true);

    // Pull-to-refresh is turned off, so the layout is driven only through setRefreshing.
    refreshLayout.setEnabled(false);
    refreshLayout.setColorSchemeResources(2131099730);

    itemsList.setNestedScrollingEnabled(false);
    itemsList.setLayoutManager(new LinearLayoutManager(this));

    // Both buttons use the same listener class, told apart by the last argument: 0 for retry, 1
    // for pay.
    retryText.setOnClickListener(new TicketPaymentClickListener(this, 0));
    payButton.setOnClickListener(new TicketPaymentClickListener(this, 1));

    paymentPresenter = new PaymentScope(ticketId, this);
    basePresenter = paymentPresenter;
  }

  @Override public final void onDestroy() {
    super.onDestroy();
    // Cancels the coroutine scope held by the presenter, with no cause given, so work still
    // running in it is asked to stop once the screen is gone.
    paymentPresenter.scope.cancel((java.util.concurrent.CancellationException) null);
  }

  /**
   * Runs on every resume, so the transaction is fetched again each time the screen comes back.
   * Without a connection, only the e_2.M call is made and nothing is requested.
   */
  @Override public final void onResume() {
    super.onResume();
    long transactionId = paymentPresenter.ticketId;
    if (!NetworkUtils.isConnected(this)) {
      e_2.M(this, getString(2131951874));
    } else {
      paymentPresenter.paymentActivity.setRefreshing(true);
      paymentPresenter.addCall(
          TicketRepository.transaction(transactionId, new TicketPaymentCallback(paymentPresenter)));
    }
  }

  public final void setRefreshing(boolean refreshing) {
    // Posting to the refresh layout's queue makes RefreshRunnable (variant 0) run on the UI
    // thread, even when a network callback asks for the change.
    refreshLayout.post(new RefreshRunnable(this, refreshing, 0));
  }

  /**
   * The progress bar and the pay button are never shown together: loading hides the button, and
   * ending the load brings it back.
   */
  public final void setLoading(boolean loading) {
    progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    payButton.setVisibility(loading ? View.GONE : View.VISIBLE);
  }
}
