/*
 * Two shared instances, LOADING and IDLE, that mark a ticket screen's content state.
 */
package app.ticket;

public final class ContentState extends TicketBinder {
    public static final ContentState LOADING = new ContentState();
    public static final ContentState IDLE = new ContentState();
}
