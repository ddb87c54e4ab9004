/*
 * Result callback for the seat-selection screen, running one of two flows picked by kind. Kind 0
 * receives a TicketTransaction and fills the screen: the ticket header, the audience spinner, the
 * payment countdown and which seat controls are shown. Any other kind receives an Audience after a
 * change request and hands it to the activity. In both flows the presenter's view must be a
 * TicketSeatSelectionActivity. The busy indicator for the request is switched off first, and also
 * on error.
 */
package app.ui.adapter;

import dbl.play.R;

import app.click.ChapterReadPresenter;
import app.callback.CallbackDispatcher;
import app.dispatch3.DateFormatUtil;
import app.payment.invoice.DataCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import dbl.play.R;
import dbl.play.model.match.Match;
import dbl.play.model.ticket.Audience;
import dbl.play.model.ticket.Ticket;
import dbl.play.model.ticket.TicketTransaction;
import dbl.play.ui.ticket.order.seat.TicketSeatSelectionActivity;

import util.CollectionUtils;

import java.util.List;

public final class TicketLoadCallback implements DataCallback {
    public final int kind;
    public final ChapterReadPresenter presenter;

    public TicketLoadCallback(ChapterReadPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    private final void onTicketProgress(String message) {
    }

    private final void onAudienceProgress(String message) {
    }

    @Override
    public final void onError(String message) {
        // Errors end the same indicator that the matching onLoaded branch ends, refreshing for
        // kind 0 and sending progress otherwise, then show the message as a toast.
        switch (this.kind) {
            case 0:
                ChapterReadPresenter chapterReadPresenter = this.presenter;
                ((TicketSeatSelectionActivity) chapterReadPresenter.view).setRefreshing(false);
                ((TicketSeatSelectionActivity) chapterReadPresenter.view).showToast(message);
                return;
            default:
                ChapterReadPresenter chapterReadPresenter2 = this.presenter;
                ((TicketSeatSelectionActivity) chapterReadPresenter2.view).setSendingProgress(false);
                ((TicketSeatSelectionActivity) chapterReadPresenter2.view).showToast(message);
                return;
        }
    }

    @Override
    public final void onLoaded(Object data) {
        switch (this.kind) {
            case 0:
                TicketTransaction ticketTransaction = (TicketTransaction) data;
                ChapterReadPresenter chapterReadPresenter = this.presenter;
                ((TicketSeatSelectionActivity) chapterReadPresenter.view).setRefreshing(false);
                TicketSeatSelectionActivity ticketSeatSelectionActivity = (TicketSeatSelectionActivity) chapterReadPresenter.view;
                if (!ticketSeatSelectionActivity.isFinishing()) {
                    ticketSeatSelectionActivity.transaction = ticketTransaction;
                    Ticket ticket = ticketTransaction.getTicket();
                    ticketSeatSelectionActivity.ticket = ticket;
                    // A match ticket shows both team logos and names with the competition's short
                    // name, while any other ticket shows its own logo and name. 8 and 0 are
                    // View.GONE and View.VISIBLE, so exactly one of infoView and contentView is
                    // visible.
                    if (ticket.isMatchTicket()) {
                        Match match = ticketSeatSelectionActivity.ticket.getMatch();
                        ticketSeatSelectionActivity.infoView.setVisibility(8);
                        ticketSeatSelectionActivity.contentView.setVisibility(0);
                        ((RequestBuilder) Glide.with(ticketSeatSelectionActivity.seatImage).load(match.getTeamA().getLogo()).placeholder(R.drawable.ic_team)).into(ticketSeatSelectionActivity.seatImage);
                        ((RequestBuilder) Glide.with(ticketSeatSelectionActivity.tribuneImage).load(match.getTeamB().getLogo()).placeholder(R.drawable.ic_team)).into(ticketSeatSelectionActivity.tribuneImage);
                        ticketSeatSelectionActivity.tribuneText.setText(match.getCompetitionType().getShortName());
                        ticketSeatSelectionActivity.seatText.setText(match.getTeamA().getName());
                        ticketSeatSelectionActivity.priceText.setText(match.getTeamB().getName());
                    } else {
                        Ticket ticket2 = ticketSeatSelectionActivity.ticket;
                        ticketSeatSelectionActivity.infoView.setVisibility(0);
                        ticketSeatSelectionActivity.contentView.setVisibility(8);
                        ((RequestBuilder) Glide.with(ticketSeatSelectionActivity.mapImage).load(ticket2.getLogo()).placeholder(R.drawable.ic_stadium)).into(ticketSeatSelectionActivity.mapImage);
                        ticketSeatSelectionActivity.levelText.setText(ticket2.getName());
                    }
                    List<Audience> audiences = ticketTransaction.getAudiences();
                    // With no audiences, the spinner and the preselected audience are left
                    // untouched.
                    if (!CollectionUtils.isEmpty(audiences)) {
                        ticketSeatSelectionActivity.audiences = audiences;
                        // The intent extra picks the initial audience and defaults to index 0; for
                        // example, an extra of 2 selects the third audience.
                        ticketSeatSelectionActivity.selectedAudience = audiences.get(ticketSeatSelectionActivity.getIntent().getIntExtra("audience_index", 0));
                        ticketSeatSelectionActivity.showAudience(ticketSeatSelectionActivity.selectedAudience, true);
                        ticketSeatSelectionActivity.nameContainer.setOnClickListener(new SeatSelectionClickListener(ticketSeatSelectionActivity, 0));
                        // Built from a List, so AudienceAdapter runs in mode 0 with custom name
                        // and seat-info drop-down rows.
                        ticketSeatSelectionActivity.classSpinner.setAdapter(new AudienceAdapter(ticketSeatSelectionActivity, R.layout.spinner_item_audience, R.id.tv_audience_name, audiences));
                        // View.post queues the event on the UI thread, so it runs after this
                        // method returns.
                        ticketSeatSelectionActivity.classSpinner.post(new ShowMessageEvent(0, ticketSeatSelectionActivity));
                    }
                    // The remaining time is the parsed limit minus now, so a limit 15 minutes
                    // ahead gives the countdown 900000 ms.
                    long time = DateFormatUtil.parse(ticketTransaction.getTimeLimit(), "yyyy-MM-dd'T'HH:mm:ssZ").getTime();
                    long currentTimeMillis = System.currentTimeMillis();
                    ticketSeatSelectionActivity.countDownView.setAnimationEnabled(false);
                    ticketSeatSelectionActivity.countDownView.startCountDown(time - currentTimeMillis, new CallbackDispatcher(5, ticketSeatSelectionActivity));
                    // Tribune-selection-only classes hide emptyView and submitButton and show
                    // legendView; other classes show the first two and hide the legend.
                    boolean isTribuneSelectionOnly = ticketTransaction.getTicketClass().isTribuneSelectionOnly();
                    ticketSeatSelectionActivity.emptyView.setVisibility(isTribuneSelectionOnly ? 8 : 0);
                    ticketSeatSelectionActivity.submitButton.setVisibility(isTribuneSelectionOnly ? 8 : 0);
                    ticketSeatSelectionActivity.legendView.setVisibility(isTribuneSelectionOnly ? 0 : 8);
                    return;
                }
                return;
            default:
                // Audience-change flow: sending progress stops, then the result goes to
                // onAudienceChanged.
                Audience audience = (Audience) data;
                ChapterReadPresenter chapterReadPresenter2 = this.presenter;
                ((TicketSeatSelectionActivity) chapterReadPresenter2.view).setSendingProgress(false);
                ((TicketSeatSelectionActivity) chapterReadPresenter2.view).onAudienceChanged(audience);
                return;
        }
    }

    @Override
    public final void onProgress(String message) {
        // Progress messages are ignored for both kinds.
        int kind = this.kind;
    }
}
