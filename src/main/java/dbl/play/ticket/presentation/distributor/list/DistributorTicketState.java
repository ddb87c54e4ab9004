package dbl.play.ticket.presentation.distributor.list;

import app.ticket.TicketBinder;

/* Instance state tetap untuk layar daftar tiket distributor */
public final class DistributorTicketState extends TicketBinder {

    /* state awal yang dipakai DistributorTicketsViewModel */
    public static final DistributorTicketState initialState = new DistributorTicketState();
    /**
     * A second shared state object, kept as a separate instance from initialState.
     */
    public static final DistributorTicketState idleState = new DistributorTicketState();
}
