/*
 * Spinner selection listener whose reaction depends on kind, with target cast to a different type
 * for each kind. Kind 0 stores the chosen Audience on the seat-selection activity and shows it,
 * and kind 1 passes the chosen payment option to the invoice fragment. Kind 2 un-hides the list
 * selection of a popup's drop-down list, and any other kind hands the position to a SearchView's
 * query-field listener. The target must match its kind or the cast throws ClassCastException.
 * Clearing the selection does nothing for any kind.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

import dbl.play.model.payment.InternalPaymentOption;
import dbl.play.model.ticket.Audience;
import dbl.play.ui.ticket.order.seat.TicketSeatSelectionActivity;

import app.payment.invoice.TeamInvoiceFragment;

import popup.DropDownList;
import popup.ListPopup;

public final class SeatSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public SeatSelectionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void onAudienceNothingSelected(AdapterView adapterView) {
    }

    private final void onPaymentOptionNothingSelected(AdapterView adapterView) {
    }

    private final void onPopupNothingSelected(AdapterView adapterView) {
    }

    private final void onSearchSpinnerSelected(AdapterView adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        switch (this.kind) {
            case 0:
                Audience audience = (Audience) adapterView.getSelectedItem();
                TicketSeatSelectionActivity ticketSeatSelectionActivity = (TicketSeatSelectionActivity) this.target;
                ticketSeatSelectionActivity.selectedAudience = audience;
                ticketSeatSelectionActivity.showAudience(ticketSeatSelectionActivity.selectedAudience, true);
                return;
            case 1:
                InternalPaymentOption internalPaymentOption = (InternalPaymentOption) adapterView.getSelectedItem();
                ((TeamInvoiceFragment) this.target).bindPaymentOptions(internalPaymentOption);
                return;
            case 2:
                // -1 is AdapterView.INVALID_POSITION; nothing changes for it, nor when the popup
                // has no drop-down list.
                if (position != -1) {
                    ListPopup popup = (ListPopup) this.target;
                    DropDownList dropDownList = popup.dropDownList;
                    if (dropDownList != null) {
                        dropDownList.setListSelectionHidden(false);
                        return;
                    }
                    return;
                }
                return;
            default:
                // SearchView's own selection handler is package-private; its query field's listener hands on to it.
                ((android.widget.AutoCompleteTextView) ((SearchView) this.target).findViewById(androidx.appcompat.R.id.search_src_text)).getOnItemSelectedListener().onItemSelected(null, null, position, 0);
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        int kind = this.kind;
    }
}
