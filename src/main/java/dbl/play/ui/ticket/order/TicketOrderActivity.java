/*
 * Collects audience details for a ticket order, then asks the user to confirm it. onCreate reads
 * the ticket id, class id and optional referral code written by TicketDetailActivity.openOrder,
 * binds the views and wires the quantity buttons. It then gives the presenter this activity as its
 * view and, when online, shows loading and requests the ticket detail with the referral code.
 * onItemAction keeps the adapter's value lists in step as entries are added or removed.
 * submitOrder checks every entry and then shows a bottom-sheet confirmation. adapter must be set
 * before submitOrder or onItemAction runs.
 */
package dbl.play.ui.ticket.order;

import dbl.play.R;

import app.ui.list.BaseActivity;
import app.ui.list.ItemActionListener;

import network.NetworkUtils;

import util.Preconditions;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dbl.play.R;
import dbl.play.model.ticket.Ticket;
import dbl.play.model.ticket.TicketClass;
import dbl.play.model.ticket.TicketRepository;
import dbl.play.ui.ticket.TicketEventView;
import dbl.play.ui.ticket.TicketMatchView;

import app.team.detail.TeamPresenter;

import callback.MultiTypeCallback;

import ui.audience.AudienceDetailAdapter;

import audience.ActionClickListener;

import com.bumptech.glide.e_2;

import dialogs.BottomSheetDialog;

public class TicketOrderActivity extends BaseActivity implements ItemActionListener {
  public Button addButton;
  public Button removeButton;
  public ImageView ticketImage;
  public ProgressBar progressBar;
  public RecyclerView classList;
  public View loadingPanel;
  public TicketMatchView matchView;
  public TicketEventView eventView;
  public TextView dateText;
  public TextView statusText;
  public TextView titleText;
  public TeamPresenter orderPresenter;
  public AudienceDetailAdapter adapter;
  public Ticket ticket;
  public TicketClass ticketClass;
  
  /**
   * Null when the intent had no referral_code extra; it is forwarded unchanged to
   * TicketRepository.detail.
   */
  public String referralCode;
  /**
   * Only the "ticket" extra is checked, so this falls back to 0L when "ticket_class" is absent.
   */
  public long ticketClassId;

  public int quantity = 1;

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_ticket_order);

    // Tests only for the "ticket" extra; the class id and referral code are optional.
    Preconditions.checkState(getClass().getSimpleName() + " must be accessed from instance method",
        getIntent().hasExtra("ticket"));
    final long ticketId = getIntent().getLongExtra("ticket", 0L);
    ticketClassId = getIntent().getLongExtra("ticket_class", 0L);
    referralCode = getIntent().getStringExtra("referral_code");

    Toolbar toolbar = findViewById(R.id.toolbar);
    setToolbarTitle(toolbar, getString(R.string.ticket_purchase_title));

    ticketImage = findViewById(R.id.image_poster);
    titleText = findViewById(R.id.text_ticket_order_title);
    statusText = findViewById(R.id.text_ticket_order_status);
    dateText = findViewById(R.id.text_ticket_order_date);
    matchView = findViewById(R.id.text_my_ticket_match);
    eventView = findViewById(R.id.text_my_ticket_event);
    classList = findViewById(R.id.list_my_ticket_ticket);
    loadingPanel = findViewById(R.id.panel_loading);
    addButton = findViewById(R.id.button_add_quantity);
    removeButton = findViewById(R.id.button_remove_quantity);
    progressBar = findViewById(R.id.progress_bar);

    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    classList.setNestedScrollingEnabled(false);
    classList.setLayoutManager(new LinearLayoutManager(this));
    addButton.setOnClickListener(new ActionClickListener(this, 0));
    removeButton.setOnClickListener(new ActionClickListener(this, 1));

    // The view is set on a field instead of through a constructor; it must be set before the cast
    // at the loading call below.
    orderPresenter = new TeamPresenter();
    orderPresenter.view = this;
    basePresenter = orderPresenter;
    // When offline, onCreate returns before setLoading and the request, so the views keep their
    // layout visibility.
    if (!NetworkUtils.isConnected(this)) {
      e_2.M(
          TicketOrderActivity.this, TicketOrderActivity.this.getString(R.string.global_internet_connection_error));
      return;
    }
    ((TicketOrderActivity) orderPresenter.view).setLoading(true);
    // The request carries the referral code, which may be null, with a callback routed to the
    // presenter.
    orderPresenter.addRequest(
        TicketRepository.detail(ticketId, referralCode, new MultiTypeCallback(9, orderPresenter)));
  }

  public final void submitOrder() {
    if (!NetworkUtils.isConnected(this)) {
      e_2.M(this, getString(R.string.global_internet_connection_error));
      return;
    }
    // The adapter is expanded and redrawn before any check, so the list refreshes even if
    // validation then fails.
    adapter.expanded = true;
    adapter.notifyDataSetChanged();
    // Every audience entry needs all its fields; the class field only when the ticket class uses it.
    for (int i = 0; i < adapter.itemCount; i++) {
      // Each value list must hold at least itemCount entries, otherwise get(i) throws
      // IndexOutOfBoundsException.
      if (TextUtils.isEmpty(adapter.firstNames.get(i)) || TextUtils.isEmpty(adapter.lastNames.get(i))
          || TextUtils.isEmpty(adapter.birthDates.get(i)) || TextUtils.isEmpty(adapter.genders.get(i))
          || adapter.ticketClass.getUseClassField() && TextUtils.isEmpty(adapter.phoneNumbers.get(i))) {
        // Stops at the first incomplete entry, so no dialog is shown. For example, with two
        // entries where the second has no last name, the loop ends at i = 1.
        e_2.O(
            TicketOrderActivity.this, TicketOrderActivity.this.getString(R.string.ticket_purchase_audience_error));
        return;
      }
    }

    // Reached only when every entry passes; continuing is left to the positive button's listener.
    final BottomSheetDialog dialog = new BottomSheetDialog(this, R.string.ticket_purchase_confirm_title,
        R.string.ticket_purchase_confirm_subtitle);
    dialog.setMessage(R.string.ticket_purchase_complete_order_message);
    dialog.showCloseButton();
    dialog.setPositiveButton(R.string.global_continue, new ActionClickListener(this, 2), true);
    dialog.show();
  }

  /**
   * The five value lists and itemCount change together, one entry at a time, so index i means
   * the same audience entry in every list.
   */
  @Override public final void onItemAction(int actionItem, View view, Object data) {
    // Adding grows every list and itemCount by one. For example, itemCount 2 becomes 3 and each
    // list then holds three entries.
    if (view.getId() == R.id.button_add_audience) {
      adapter.firstNames.add("");
      adapter.lastNames.add("");
      adapter.birthDates.add("");
      adapter.phoneNumbers.add("");
      adapter.genders.add("");
      adapter.itemCount++;
      adapter.notifyDataSetChanged();
    } else if (view.getId() == R.id.button_remove_audience) {
      // At least one audience entry always stays.
      if (adapter.itemCount != 1) {
        // remove(int) takes an index, so each call drops the last entry. For example, with three
        // entries, index 2 goes from every list and itemCount becomes 2.
        adapter.firstNames.remove(adapter.firstNames.size() - 1);
        adapter.lastNames.remove(adapter.lastNames.size() - 1);
        adapter.birthDates.remove(adapter.birthDates.size() - 1);
        adapter.phoneNumbers.remove(adapter.phoneNumbers.size() - 1);
        adapter.genders.remove(adapter.genders.size() - 1);
        adapter.itemCount--;
        adapter.notifyDataSetChanged();
      }
    }
  }

  /**
   * The two views always show opposite states: true shows the progress bar and hides the panel,
   * and false does the reverse.
   */
  public final void setLoading(boolean isLoading) {
    progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    loadingPanel.setVisibility(isLoading ? View.GONE : View.VISIBLE);
  }
}
