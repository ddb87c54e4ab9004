/*
 * Result callback for the seat-selection screen: kind 0 receives the venue's sections, and any
 * other kind receives an Audience after a change request. For kind 0 the ticket class decides the
 * layout. Tribune-selection-only classes get the tribune list inline with the map as legend, while
 * other classes get a TribuneSelectionDialog prepared for the submit button. The presenter's view
 * must be a TicketSeatSelectionActivity whose transaction is already set.
 */
package app.ui.adapter;

import android.os.Bundle;

import app.click.ChapterReadPresenter;
import app.payment.invoice.DataCallback;
import app.profile.DispatchingLambda;

import com.bumptech.glide.Glide;

import dbl.play.model.match.VenueSections;
import dbl.play.model.ticket.Audience;
import dbl.play.ui.ticket.order.seat.TicketSeatSelectionActivity;

import parcel.BundleParcels;

public final class VenueSectionsCallback implements DataCallback {
    public final int kind;
    public final ChapterReadPresenter presenter;

    public VenueSectionsCallback(ChapterReadPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    private final void onSectionsProgress(String message) {
    }

    private final void onAudienceProgress(String message) {
    }

    @Override
    public final void onError(String message) {
        // Errors end the indicator matching the flow, refreshing for kind 0 and sending progress
        // otherwise, then show the message as a toast.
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
                VenueSections venueSections = (VenueSections) data;
                ChapterReadPresenter chapterReadPresenter = this.presenter;
                ((TicketSeatSelectionActivity) chapterReadPresenter.view).setRefreshing(false);
                TicketSeatSelectionActivity ticketSeatSelectionActivity = (TicketSeatSelectionActivity) chapterReadPresenter.view;
                if (!ticketSeatSelectionActivity.isFinishing()) {
                    if (ticketSeatSelectionActivity.transaction.getTicketClass().isTribuneSelectionOnly()) {
                        Glide.with(ticketSeatSelectionActivity.legendImage).load(venueSections.getMapImage()).into(ticketSeatSelectionActivity.legendImage);
                        TicketListAdapter ticketListAdapter = new TicketListAdapter(venueSections.getTribunes(), new DispatchingLambda(1, ticketSeatSelectionActivity));
                        ticketSeatSelectionActivity.tribuneAdapter = ticketListAdapter;
                        ticketSeatSelectionActivity.seatList.setAdapter(ticketListAdapter);
                        // The selection is applied after the adapter is attached, and
                        // notifyDataSetChanged rebinds the rows against the host's tribuneId.
                        TicketListAdapter ticketListAdapter2 = ticketSeatSelectionActivity.tribuneAdapter;
                        ticketListAdapter2.selectedTribuneId = ticketSeatSelectionActivity.tribuneId;
                        ticketListAdapter2.notifyDataSetChanged();
                        return;
                    }
                    // The dialog is only built and stored here, not shown. It gets no
                    // selected_tribune argument, so it starts from id 0, and the submit button's
                    // listener is replaced.
                    TribuneSelectionDialog tribuneSelectionDialog = new TribuneSelectionDialog();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("venue_section", BundleParcels.wrap(venueSections));
                    tribuneSelectionDialog.setArguments(bundle);
                    ticketSeatSelectionActivity.tribuneSeatAdapter = tribuneSelectionDialog;
                    ticketSeatSelectionActivity.submitButton.setOnClickListener(new SeatSelectionClickListener(ticketSeatSelectionActivity, 1));
                    return;
                }
                return;
            default:
                // Audience-change flow, the same as TicketLoadCallback's: sending progress stops,
                // then the activity receives the audience.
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
