/*
 * Two fixed TicketBinder instances that differ only by identity, since this subclass adds no
 * state.
 */
package lazy;

import app.ticket.TicketBinder;

public final class Sentinels extends TicketBinder {
    public static final Sentinels DEFAULT = new Sentinels();
    public static final Sentinels ALTERNATE = new Sentinels();
}
