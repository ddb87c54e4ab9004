/*
 * Custom FrameLayout that inflates the ticket event layout into itself on construction and fills
 * it from a Ticket in bindTicket.
 */
package dbl.play.ui.ticket;

import dbl.play.R;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import dbl.play.R;
import dbl.play.model.ticket.Ticket;

public class TicketEventView extends FrameLayout {
    public TicketEventView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.ticket_event_layout, this);
    }

    /**
     * Looks its child views up again on every call. The logo loads through Glide with the toolbar
     * logo as placeholder. The venue name is read through ticket.getVenue(), so the ticket must
     * carry a venue.
     */
    public final void bindTicket(Ticket ticket) {
        TextView eventName = findViewById(R.id.event_name_view);
        ImageView eventImage = findViewById(R.id.event_image_view);
        TextView eventDate = findViewById(R.id.date_label_view);
        TextView eventVenue = findViewById(R.id.venue_view);
        Glide.with(eventImage).load(ticket.getLogo()).placeholder(R.drawable.ic_toolbar_logo).into(eventImage);
        eventName.setText(ticket.getName());
        eventDate.setText(ticket.getDisplayedDate());
        eventVenue.setText(ticket.getVenue().getName());
    }
}
