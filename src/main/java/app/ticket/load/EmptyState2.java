/*
 * Two shared TicketBinder instances; EMPTY is the initial status in LoadChapterViewModel's state.
 */
package app.ticket.load;

import app.ticket.TicketBinder;

public final class EmptyState2 extends TicketBinder {
   public static final EmptyState2 EMPTY = new EmptyState2();
   public static final EmptyState2 LOADING = new EmptyState2();
}
