/*
 * Offers two shared instances, IDLE and LOADING; PageViewModel starts its state with IDLE.
 */
package app.distributor;

import app.ticket.TicketBinder;

public final class LoadingState extends TicketBinder {
    public static final LoadingState IDLE = new LoadingState();
    public static final LoadingState LOADING = new LoadingState();
}
