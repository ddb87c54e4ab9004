package app.tickets;

import app.ticket.TicketBinder;

/**
 * Three distinct instances, compared by identity.
 */
public final class TicketLoadState extends TicketBinder {
    public static final TicketLoadState IDLE = new TicketLoadState();
    public static final TicketLoadState LOADED = new TicketLoadState();
    public static final TicketLoadState FINISHED = new TicketLoadState();
    /** The names the screens read: INITIAL is IDLE, FAILED is FINISHED. */
    public static final TicketLoadState INITIAL = IDLE;
    public static final TicketLoadState FAILED = FINISHED;
}
