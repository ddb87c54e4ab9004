/*
 * Two shared marker instances, LOADING and EMPTY, told apart only by identity.
 */
package ticket.distributor;

import app.ticket.TicketBinder;

public final class LoadingState extends TicketBinder {

    public static final LoadingState LOADING = new LoadingState();

    public static final LoadingState EMPTY = new LoadingState();
}
