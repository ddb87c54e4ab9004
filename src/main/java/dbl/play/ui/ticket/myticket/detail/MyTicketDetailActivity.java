/*
 * Shows one ticket purchase transaction, identified by an id taken from the launching intent.
 * onCreate reads the id, binds the views, gives that id to the refresh listener, wires two tab
 * buttons and opens on the first one, then loads the transaction. loadTransaction stops early when
 * offline; otherwise it posts a loading runnable to the refresh layout and queues a
 * TicketRepository.transaction request whose callback goes to the presenter. The transaction id is
 * kept only as a local value, so each user of it gets it passed in directly.
 */
package dbl.play.ui.ticket.myticket.detail;

import dbl.play.R;

import ticket.ui.TransportContextSaver;

import app.ui.list.BaseActivity;

import network.NetworkUtils;

import util.Preconditions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.e_2;

import dbl.play.R;
import dbl.play.model.ticket.TicketRepository;
import dbl.play.ui.ticket.TicketEventView;
import dbl.play.ui.ticket.TicketMatchView;

import app.team.detail.TeamPresenter;

import app.encoder.MultiCallback;

import handlers.ToggleLoadingRunnable;

import handlers.DetailClickListener;

public class MyTicketDetailActivity extends BaseActivity {
  public static final int DEFAULT_FLAG = 0;
  /**
   * Written by createIntent and read back in onCreate, so both sides must use this same key.
   */
  private static final String KEY_TICKET_TRANSACTION = "ticket_transaction";

  public ImageView posterImage;
  public RecyclerView classList;
  public SwipeRefreshLayout refreshLayout;
  public TicketEventView eventView;
  public TicketMatchView matchView;
  public TextView dateText;
  public TextView priceText;
  public TextView detailsButton;
  public TextView ticketsButton;
  public TextView statusText;
  public TextView titleText;
  public View emptyView;

  public TeamPresenter transactionPresenter;

  public static Intent createIntent(Context context, long transactionId) {
    final Intent intent = new Intent(context, MyTicketDetailActivity.class);
    intent.putExtra(KEY_TICKET_TRANSACTION, transactionId);
    return intent;
  }

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_ticket_detail);

    Preconditions.checkState(getClass().getSimpleName() + " must be accessed from instance method",
        getIntent().hasExtra(KEY_TICKET_TRANSACTION));
    // The 0L default is used only if the extra was never put, which the check above tests for.
    final long transactionId = getIntent().getLongExtra(KEY_TICKET_TRANSACTION, 0L);

    Toolbar toolbar = findViewById(R.id.toolbar);
    setToolbarTitle(toolbar, getString(R.string.ticket_purchase_details));
    // getSupportActionBar() must not return null here, or this call throws NullPointerException.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    refreshLayout = findViewById(R.id.refresh_layout);
    posterImage = findViewById(R.id.image_poster);
    titleText = findViewById(R.id.text_my_ticket_title);
    matchView = findViewById(R.id.text_my_ticket_match);
    eventView = findViewById(R.id.text_my_ticket_event);
    dateText = findViewById(R.id.text_my_ticket_date);
    ticketsButton = findViewById(R.id.button_buy);
    priceText = findViewById(R.id.text_class_count);
    emptyView = findViewById(R.id.text_empty);
    detailsButton = findViewById(R.id.button_my_ticket_details);
    statusText = findViewById(R.id.text_my_ticket_status);
    classList = findViewById(R.id.list_my_ticket_ticket);

    refreshLayout.setColorSchemeResources(R.color.colorAccent);
    // The id is given straight to the refresh listener because it is not stored in a field.
    refreshLayout.setOnRefreshListener(new TransportContextSaver(this, transactionId, 3));

    classList.setLayoutManager(new LinearLayoutManager(this));
    // The listeners must be set before performClick below; without them the click would run
    // nothing.
    ticketsButton.setOnClickListener(new DetailClickListener(this, 0));
    detailsButton.setOnClickListener(new DetailClickListener(this, 1));
    // The screen opens on the Tickets tab.
    ticketsButton.performClick();

    // The presenter must exist before loadTransaction, which reads transactionPresenter.view and
    // queues its request on it.
    transactionPresenter = new TeamPresenter(this);
    basePresenter = transactionPresenter;
    loadTransaction(transactionId);
  }

  public final void loadTransaction(long transactionId) {
    if (!NetworkUtils.isConnected(this)) {
      e_2.M(this, getString(R.string.global_internet_connection_error));
      return;
    }
    // Casts the presenter's view back to this activity type; a view of another type would throw
    // ClassCastException.
    final MyTicketDetailActivity activity = (MyTicketDetailActivity) transactionPresenter.view;
    activity.refreshLayout.post(new ToggleLoadingRunnable(activity, true, 0));
    transactionPresenter.addRequest(
        TicketRepository.transaction(transactionId, new MultiCallback(10, transactionPresenter)));
  }
}
