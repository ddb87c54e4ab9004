/*
 * Loads a ticket transaction whose id comes from the "ticket_transaction" extra, then shows one
 * audience member at a time with the tribunes and seats that apply. onCreate binds the views,
 * gives the confirm button an OrderClickListener for that id and, when online, requests the
 * transaction through a TicketLoadCallback on seatPresenter. showAudience fills in the audience
 * fields, records the tribune id and requests the tribune list. It also requests that tribune's
 * seats unless the ticket class is tribune-selection-only. onAudienceChanged swaps an updated
 * audience into the list and shows it again.
 */
package dbl.play.ui.ticket.order.seat;

import dbl.play.R;

import app.billing.RefreshRunnable;

import app.click.ChapterReadPresenter;

import app.callback.CallbackDispatcher;

import app.ui.adapter.OrderClickListener;
import app.ui.adapter.TicketListAdapter;
import app.ui.adapter.TicketLoadCallback;
import app.ui.adapter.TribuneSelectionDialog;
import app.ui.adapter.TribuneSelectionHost;
import app.ui.adapter.VenueSectionsCallback;

import app.ui.list.BaseActivity;

import util.NetworkUtils;

import app.util.Preconditions;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.e_2;

import dbl.play.R;
import dbl.play.model.ticket.Audience;
import dbl.play.model.ticket.Ticket;
import dbl.play.model.ticket.TicketRepository;
import dbl.play.model.ticket.TicketTransaction;
import dbl.play.model.ticket.Tribune;
import dbl.play.model.ticket.TribuneSeat;
import dbl.play.ui.widget.textView.CountDownTextView;

import java.util.List;

public class TicketSeatSelectionActivity extends BaseActivity implements TribuneSelectionHost {

  public SwipeRefreshLayout refreshLayout;

  public View contentView;
  public TextView tribuneText;
  public ImageView seatImage;
  public TextView seatText;
  public ImageView tribuneImage;
  public TextView priceText;

  public View infoView;
  public ImageView mapImage;
  public TextView levelText;
  public CountDownTextView countDownView;

  public Spinner classSpinner;
  public View nameContainer;
  public TextView nameText;
  public TextView seatInfoText;
  public ProgressBar progressBar;

  public View legendView;
  public ImageView legendImage;
  public View emptyView;
  public RecyclerView audienceList;

  public RecyclerView seatList;

  public Button submitButton;
  public Button confirmButton;

  /**
   * A raw list of Audience objects. selectedAudience must be one of its elements for
   * onAudienceChanged to find its index.
   */
  public List audiences;
  public Audience selectedAudience;

  /**
   * Either adapter may still be null when showAudience runs, so it checks each one before marking
   * the selected tribune.
   */
  public TicketListAdapter tribuneAdapter;
  public TribuneSelectionDialog tribuneSeatAdapter;

  public ProgressDialog progressDialog;

  public ChapterReadPresenter seatPresenter;
  public Ticket ticket;
  public TicketTransaction transaction;

  /**
   * The tribune id of the audience last passed to showAudience.
   */
  public long tribuneId;
  public static final int INVALID_ID = 0;

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131558486);

    // Presence is checked before reading, because getLongExtra falls back to 0 when the key is
    // missing.
    boolean hasTransaction = getIntent().hasExtra("ticket_transaction");
    Preconditions.check(
        getClass().getSimpleName().concat(" must be accessed from instance method"), hasTransaction);
    long transactionId = getIntent().getLongExtra("ticket_transaction", 0L);
    setToolbarTitle((Toolbar) findViewById(2131363251), getString(2131952457));

    N().G(true);

    refreshLayout = findViewById(R.id.refresh);
    contentView = findViewById(R.id.tickets_selected_content);
    tribuneText = (TextView) findViewById(R.id.tickets_seats_selected_tribune);
    seatImage = (ImageView) findViewById(R.id.tickets_seats_selected_image);
    seatText = (TextView) findViewById(R.id.tickets_seats_selected_seat);
    tribuneImage = (ImageView) findViewById(R.id.tickets_seats_selected_tribune_image);
    priceText = (TextView) findViewById(R.id.tickets_seats_selected_price);
    infoView = findViewById(R.id.tickets_seats_info_frame);
    mapImage = (ImageView) findViewById(R.id.tickets_seats_info_image);
    levelText = (TextView) findViewById(R.id.tickets_seats_info_level);
    countDownView = (CountDownTextView) findViewById(R.id.payment_countdown);
    classSpinner = (Spinner) findViewById(R.id.tickets_seats_info_class);
    nameContainer = findViewById(R.id.tickets_seats_audience_container);
    nameText = (TextView) findViewById(R.id.tickets_seats_audience_name);
    seatInfoText = (TextView) findViewById(R.id.tickets_seats_audience_info);
    progressBar = (ProgressBar) findViewById(R.id.loading_indicator);
    emptyView = findViewById(R.id.tickets_audience_list_empty);
    audienceList = (RecyclerView) findViewById(R.id.tickets_audience_list);
    legendView = findViewById(R.id.tickets_seats_legend);
    legendImage = (ImageView) findViewById(R.id.tickets_seats_legend_image);
    seatList = (RecyclerView) findViewById(R.id.tickets_seats_list);
    submitButton = (Button) findViewById(R.id.tickets_seats_submit);
    confirmButton = (Button) findViewById(R.id.tickets_seats_confirm);

    refreshLayout.setEnabled(false);
    refreshLayout.setColorSchemeResources(2131099730);

    // The listener receives the transaction id when it is built, not by reading a field of this
    // activity later.
    confirmButton.setOnClickListener(new OrderClickListener(this, transactionId, 0));

    seatPresenter = new ChapterReadPresenter(this);
    basePresenter = seatPresenter;

    // get Cart details
    if (!NetworkUtils.isConnected(this)) {
      // Offline, only the e_2.M call is made and onCreate requests nothing.
      e_2.M(this, getString(2131951874));
    } else {
      ((TicketSeatSelectionActivity) seatPresenter.view).setRefreshing(true);
      seatPresenter.addCall(
          TicketRepository.transaction(transactionId, new TicketLoadCallback(seatPresenter, 0)));
    }
  }

  public final void setRefreshing(boolean refreshing) {
    refreshLayout.post(new RefreshRunnable(this, refreshing, 2));
  }

  public final void setListLoading(boolean loading) {
    progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    audienceList.setVisibility(loading ? View.GONE : View.VISIBLE);
  }

  /**
   * Builds the dialog once and reuses it. Because it cannot be cancelled, it stays open until this
   * method is called again with false.
   */
  public final void setSendingProgress(boolean loading) {
    if (null == progressDialog) {
      progressDialog = new ProgressDialog(this);
      progressDialog.setMessage("Sending..");
      progressDialog.setCancelable(false);
    }
    if (loading) progressDialog.show();
    else progressDialog.dismiss();
  }

  public final void showToast(String message) {
    // Skipped while the activity is finishing, so a closing screen raises no toast.
    if(isFinishing()) return;
    e_2.y(this, message);
  }

  public final void onAudienceChanged(Audience audience) {
    if(isFinishing()) return;
    // Replaces the selected audience in place. For example, with [A, B, C] and B selected, index 1
    // gets the new audience, which becomes selectedAudience and is shown without the list progress
    // bar. indexOf uses equals and takes the first match. If selectedAudience is not in the list
    // it returns -1, which List.set rejects.
    int index = audiences.indexOf(selectedAudience);
    audiences.set(index, audience);

    selectedAudience = (Audience) audiences.get(index);
    showAudience(selectedAudience, false);
  }

  /**
   * Dereferences ticket, transaction, and the audience's seat and tribune, so all of them must be
   * non-null. The tribune list is requested on every call. The seat request, and its optional list
   * progress, happen only when the ticket class is not tribune-selection-only.
   */
  public final void showAudience(Audience audience, boolean showProgress) {
    TribuneSeat seat = audience.getSeat();
    Tribune tribune = seat.getTribune();
    this.tribuneId = seat.getTribune().getId();

    // Decides below whether only the tribune adapter's selection changes, or this tribune's seats
    // are fetched as well.
    boolean isRestrictedClass = transaction.getTicketClass().isTribuneSelectionOnly();

    nameText.setText(audience.getName());
    seatInfoText.setText(audience.getSeatInfo());

    long ticketId = ticket.getId();
    long ticketClassId = transaction.getTicketClass().getId();
    String referralCode = transaction.getReferralCode();
    ((TicketSeatSelectionActivity) seatPresenter.view).setRefreshing(true);
    seatPresenter.addCall(TicketRepository.tribunes(ticketId, ticketClassId, referralCode,
        new VenueSectionsCallback(seatPresenter, 0)));

    // Only the tribune adapter's selectedTribuneId moves to this tribune, and notifyDataSetChanged
    // rebinds every row with it.
    if (isRestrictedClass) {
      if (null != tribuneAdapter) {
        tribuneAdapter.selectedTribuneId = tribune.getId();
        tribuneAdapter.notifyDataSetChanged();
      }

    } else {
      long seatsTicketId = ticket.getId();
      long seatsTribuneId = seat.getTribune().getId();
      long seatsTicketClassId = transaction.getTicketClass().getId();
      // onAudienceChanged passes false, so reshowing an audience keeps the audience list visible
      // while its seats load.
      if (showProgress) {
        ((TicketSeatSelectionActivity) seatPresenter.view).setListLoading(true);
      }
      seatPresenter.addCall(TicketRepository.tribuneSeats(seatsTicketId, seatsTribuneId,
          seatsTicketClassId, new CallbackDispatcher(6, seatPresenter)));

      // update tribune adapter
      if (null != tribuneSeatAdapter) {
        // Receives the field set at the top of this method, which equals seatsTribuneId.
        tribuneSeatAdapter.selectedTribuneId = tribuneId;
      }
    }
  }
}
