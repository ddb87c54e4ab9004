/*
 * Shows one ticket, identified by a class id taken from the launching intent, loads its detail
 * over the network and hands off to the order screen. onCreate reads the id, binds the views,
 * wires the pull-to-refresh and buy listeners, makes a TeamPresenter the base presenter and then
 * calls loadTicket. loadTicket stops early when offline; otherwise it posts a runnable to the
 * refresh layout and queues a TicketRepository.detail request whose callback goes back to the
 * presenter. openOrder starts TicketOrderActivity with the extras that activity reads.
 */
package dbl.play.ui.ticket.detail;

import dbl.play.R;

import app.billing.RefreshRunnable;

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
import dbl.play.model.ticket.Ticket;
import dbl.play.model.ticket.TicketClass;
import dbl.play.model.ticket.TicketRepository;
import dbl.play.ui.ticket.order.TicketOrderActivity;

import app.team.detail.TeamPresenter;

import listeners.DetailRefreshListener;

import callback.MultiTypeCallback;

import app.callbacks.ViewClickListener;

public class TicketDetailActivity extends BaseActivity {
  public static final int DEFAULT_FLAG = 0;
  /**
   * Written by createIntent and read back in onCreate, so both sides must use this same key.
   */
  private static final String KEY_CLASS_ID = "class_id";

  public View ticketCard;
  public View buyPanel;
  public ImageView posterImage;
  public ImageView ticketImage;
  public RecyclerView classList;
  public SwipeRefreshLayout refreshLayout;
  public TextView ticketName;
  public TextView matchTitle;
  public TextView ticketDate;
  public TextView venueText;
  public TextView dateText;
  public TextView priceText;
  public TextView statusText;
  public TextView classCountText;
  public TextView buyButton;

  public TeamPresenter detailPresenter;
  public Ticket ticket;
  /**
   * Taken from the intent in onCreate and passed to TicketRepository.detail on each loadTicket
   * call.
   */
  public long classId;

  /**
   * The only shown way to build the launch intent; onCreate checks that this extra is present.
   */
  public static Intent createIntent(Context context, long classId) {
    final Intent intent = new Intent(context, TicketDetailActivity.class);
    intent.putExtra(KEY_CLASS_ID, classId);
    return intent;
  }

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_ticket_detail);

    Preconditions.checkState(getClass().getSimpleName() + " must be accessed from instance method",
        getIntent().hasExtra(KEY_CLASS_ID));
    // The 0L default is used only if the extra was never put, which the check above tests for.
    classId = getIntent().getLongExtra(KEY_CLASS_ID, 0L);

    Toolbar toolbar = findViewById(R.id.toolbar);
    setToolbarTitle(toolbar, getString(R.string.ticket_purchase_title));
    // getSupportActionBar() must not return null here, or this call throws NullPointerException.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    refreshLayout = findViewById(R.id.refresh_layout);
    posterImage = findViewById(R.id.image_poster);
    ticketCard = findViewById(R.id.card_ticket);
    matchTitle = findViewById(R.id.text_match_title);
    venueText = findViewById(R.id.text_venue);
    dateText = findViewById(R.id.text_date);
    priceText = findViewById(R.id.text_price);
    buyPanel = findViewById(R.id.panel_buy);

    ticketImage = findViewById(R.id.image_ticket);
    statusText = findViewById(R.id.text_status);
    ticketName = findViewById(R.id.text_ticket_name);
    ticketDate = findViewById(R.id.text_ticket_date);
    classCountText = findViewById(R.id.text_class_count);
    buyButton = findViewById(R.id.button_buy);
    classList = findViewById(R.id.list_ticket_class);

    refreshLayout.setColorSchemeResources(R.color.colorAccent);
    refreshLayout.setOnRefreshListener(new DetailRefreshListener(this));

    classList.setLayoutManager(new LinearLayoutManager(this));
    // Turns off the list's own nested scrolling, so it does not scroll separately inside the
    // screen.
    classList.setNestedScrollingEnabled(false);
    buyButton.setOnClickListener(new ViewClickListener(13, this));

    // The presenter must exist before loadTicket runs, because loadTicket reads
    // detailPresenter.view and queues its request on detailPresenter.
    detailPresenter = new TeamPresenter(this);
    basePresenter = detailPresenter;
    loadTicket();
  }

  public final void loadTicket() {
    if (!NetworkUtils.isConnected(this)) {
      e_2.M(this, getString(R.string.global_internet_connection_error));
      return;
    }
    // Casts the presenter's view back to this activity type; a view of another type would throw
    // ClassCastException.
    final TicketDetailActivity activity = (TicketDetailActivity) detailPresenter.view;
    activity.refreshLayout.post(new RefreshRunnable(activity, true, 27));
    // Passes null as the referral code, unlike the order screen, which forwards its own code.
    detailPresenter.addRequest(
        TicketRepository.detail(classId, null, new MultiTypeCallback(0, detailPresenter)));
  }

  /**
   * ticket must be non-null before this is called, since its id is read first.
   */
  public final void openOrder(TicketClass ticketClass, String referralCode) {
    final long ticketId = ticket.getId();
    final long ticketClassId = ticketClass.getId();
    final Intent intent = new Intent(this, TicketOrderActivity.class);
    // These keys must match the ones TicketOrderActivity reads in its onCreate.
    intent.putExtra("ticket", ticketId);
    intent.putExtra("ticket_class", ticketClassId);
    // With a null code the extra is left out, and getStringExtra on the order screen then returns
    // null.
    if (referralCode != null) {
      intent.putExtra("referral_code", referralCode);
    }
    startActivity(intent);
  }
}
