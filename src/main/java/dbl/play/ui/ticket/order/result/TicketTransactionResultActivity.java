/*
 * Shows the result of a ticket payment, and ignores the back key. onCreate loads from one of three
 * sources. A deep-link URI's order_id query parameter and a booking-number extra both start
 * TicketRepository.createPayment. A transaction id, used when the coin-payment flag is set, is
 * fetched directly. Replies go to callbacks built on resultPresenter. showTransaction fills in the
 * status, date, method, amount, invoice lines and the match or event card from a loaded
 * TicketTransaction.
 */
package dbl.play.ui.ticket.order.result;

import dbl.play.R;

import app.binding.ClickHandler;
import app.binding.InvoiceItemAdapter;

import app.billing.MultiCallback;
import app.billing.RefreshRunnable;

import app.click.ChapterReadPresenter;
import app.click.TransactionResultClickListener;

import app.dispatch3.DateFormatUtil;
import app.dispatch3.SwitchingHandler;

import app.ui.list.BaseActivity;

import app.util.Preconditions;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.play_billing.z_2;

import dbl.play.R;
import dbl.play.domain.payment.Invoice;
import dbl.play.domain.payment.Payment;
import dbl.play.model.payment.PaymentInvoice;
import dbl.play.model.ticket.Ticket;
import dbl.play.model.ticket.TicketRepository;
import dbl.play.model.ticket.TicketTransaction;
import dbl.play.ui.ticket.TicketEventView;
import dbl.play.ui.ticket.TicketMatchView;

import java.util.List;

import account.AccountHolder;

public class TicketTransactionResultActivity extends BaseActivity {

  public static final int DEFAULT_FLAG = 0;

  public SwipeRefreshLayout refreshLayout;

  public View contentView;
  public ImageView statusIcon;
  public TextView statusText;
  public TextView dateText;
  public TextView methodText;
  public TextView amountText;
  public TicketMatchView matchView;
  public TicketEventView eventView;
  public Button receiptButton;
  public View itemsHeader;
  public RecyclerView itemsList;

  public ChapterReadPresenter resultPresenter;

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131558488);
    setToolbarTitle((Toolbar) findViewById(2131363251), getString(2131952108));

    refreshLayout = findViewById(R.id.refresh);
    contentView = findViewById(R.id.transaction_content);
    statusIcon = findViewById(R.id.transaction_status_icon);
    statusText = findViewById(R.id.transaction_status);
    dateText = findViewById(R.id.transaction_date);
    methodText = findViewById(R.id.transaction_method);
    amountText = findViewById(R.id.transaction_amount);
    matchView = findViewById(R.id.tickets_list_item_match);
    eventView = findViewById(R.id.tickets_list_item_event);
    itemsHeader = findViewById(R.id.transaction_cart_items_header);
    itemsList = findViewById(R.id.transaction_cart_items);
    receiptButton = findViewById(R.id.tickets_item_receipt);

    N().G(true);

    refreshLayout.setEnabled(false);
    refreshLayout.setColorSchemeResources(2131099730);

    // The presenter is built with this activity, and later calls cast resultPresenter.view back to
    // this class before calling setRefreshing.
    resultPresenter = new ChapterReadPresenter(this);
    basePresenter = resultPresenter;

    Intent intent = getIntent();
    Uri uri = intent.getData();

    // A URI takes priority over the intent extras. The return at the end of this block keeps the
    // extra-based branches from also running.
    if (null != uri) {
      String bookNumber = uri.getQueryParameter("order_id");
      // A missing or empty order_id starts no request. It makes the same z_2.t call that
      // showTransaction makes for status id 3.
      if (!TextUtils.isEmpty(bookNumber)) {
        ((TicketTransactionResultActivity) resultPresenter.view).setRefreshing(true);
        TicketRepository.createPayment(bookNumber, new MultiCallback(2, resultPresenter));
      } else {
        z_2.t(this, getString(2131952226)).h(
            2131951798, new TransactionResultClickListener(this, 0), true);
      }

      return;
    }

    // With the coin flag set, a transaction id extra is required and that transaction is fetched.
    // Without the flag, a booking number extra is required and a payment is created from it.
    if (intent.getBooleanExtra("ticket_coin_payment_method", false)) {
      boolean hasTransaction = getIntent().hasExtra("ticket_transaction");
      Preconditions.check(
          getClass().getSimpleName().concat(" must be accessed from instance method"), hasTransaction);
      long transactionId = getIntent().getLongExtra("ticket_transaction", 0L);
      ((TicketTransactionResultActivity) resultPresenter.view).setRefreshing(true);
      resultPresenter.addCall(
          TicketRepository.transaction(transactionId, new SwitchingHandler(4, resultPresenter)));
    } else {
      boolean hasBookingNumber = getIntent().hasExtra("ticket_book_number");
      Preconditions.check(
          getClass().getSimpleName().concat(" must be accessed from instance method"), hasBookingNumber);
      String bookingNumber = getIntent().getStringExtra("ticket_book_number");
      ((TicketTransactionResultActivity) resultPresenter.view).setRefreshing(true);
      TicketRepository.createPayment(bookingNumber, new MultiCallback(2, resultPresenter));
    }
  }

  /**
   * Not calling super means the back key does not close this screen.
   */
  @Override public final void onBackPressed() {
    // Can't go back
  }

  public final void showTransaction(TicketTransaction transaction) {
    Ticket ticket = transaction.getTicket();
    PaymentInvoice invoice = transaction.getInvoice();
    Payment payment = invoice.getPayment();

    // Status id 3 hides the whole result and makes the same z_2.t call as an empty order_id. It
    // returns before any field below is bound.
    if (payment.getStatus().getId() == 3) {
      contentView.setVisibility(View.GONE);
      z_2.t(this, getString(2131952226))
          .h(2131951798, new TransactionResultClickListener(this, 0), true);
      return;
    } else {
      contentView.setVisibility(View.VISIBLE);
    }

    // Listeners are set again on every call, which replaces any left from an earlier transaction.
    amountText.setOnClickListener(new TransactionResultClickListener(this, 1));
    receiptButton.setOnClickListener(new ClickHandler(1, this, transaction));

    statusText.setText(payment.getStatus().getName());
    // Only status id 2 gets the first icon and a visible receipt button. Any other status gets the
    // second icon and a hidden receipt button.
    boolean paid = payment.getStatus().getId() == 2;
    statusIcon.setImageResource(paid ? 2131231362 : 2131231489);
    receiptButton.setVisibility(paid ? View.VISIBLE : View.GONE);
    dateText.setText(DateFormatUtil.format(payment.getDate(),
        "yyyy-MM-dd hh:mm:ss", "EEEE, dd MMM yyyy"));
    methodText.setText(payment.getMethod().getName());
    String amount = null;
    // Coin payments are shown as a coin count, other methods in the account currency
    String currency = payment.getMethod().getId()
                      == 53 ? " Coins" : null;
    // Method id 53 shows the coin total with a " Coins" suffix, so 150 becomes "150 Coins". Every
    // other method formats getTotalAmount with the account's currency format, and the null
    // currency is never used there.
    if (payment.getMethod().getId() == 53) amount =
        invoice.getTotalAmountInCoin() + currency;
    else amount = AccountHolder.formatAmount(invoice.getTotalAmount(), AccountHolder.currencyFormat());
    amountText.setText(amount);

    Payment.Method paymentMethod = payment.getMethod();
    List<Invoice.Item> invoiceItems = invoice.getInvoiceItems();
    // Fees are appended after the invoice items, so one adapter lists both, with the items first.
    invoiceItems.addAll(invoice.getInvoiceFees());

    InvoiceItemAdapter itemsAdapter = new InvoiceItemAdapter(invoiceItems, paymentMethod);
    itemsList.setAdapter(itemsAdapter);

    // Only the card chosen by isMatchTicket is made visible and bound; the other is hidden and
    // left unbound.
    matchView.setVisibility(ticket.isMatchTicket() ? View.VISIBLE : View.GONE);
    eventView.setVisibility(ticket.isMatchTicket() ? View.GONE : View.VISIBLE);

    if (ticket.isMatchTicket()) {
      matchView.bindMatch(ticket.getMatch(), ticket.getDisplayedDate(), ticket.getVenue());
    } else {
      eventView.bindTicket(ticket);
    }
  }

  public final void setRefreshing(boolean refreshing) {
    // Posts RefreshRunnable variant 1 to the refresh layout's queue, so the change runs on the UI
    // thread.
    refreshLayout.post(new RefreshRunnable(this, refreshing, 1));
  }

}
