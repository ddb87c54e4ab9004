/*
 * List row holder backed by a content card binding, with the card view as its item view.
 */
package distributor.ticket;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.screens.ContentCardBinding;

public final class TicketSummaryHolder extends RecyclerView.ViewHolder {
    /**
     * Constant view-type value 0 for this holder kind.
     */
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final ContentCardBinding binding;

    public TicketSummaryHolder(ContentCardBinding contentCardBinding) {
        super(contentCardBinding.cardView);
        this.binding = contentCardBinding;
    }
}
