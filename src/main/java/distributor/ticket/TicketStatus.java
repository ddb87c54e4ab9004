/*
 * Three shared status markers; with no equals override here, callers tell them apart by reference.
 */
package distributor.ticket;

import app.ticket.TicketBinder;

public final class TicketStatus extends TicketBinder {
    public static final TicketStatus LOADING = new TicketStatus();
    public static final TicketStatus FAILED = new TicketStatus();
    public static final TicketStatus EMPTY = new TicketStatus();
}
