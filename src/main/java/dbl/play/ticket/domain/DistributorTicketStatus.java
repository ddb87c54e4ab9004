/*
 * Holds the two ticket status strings, Pending and Paid, on a single shared instance.
 */
package dbl.play.ticket.domain;

public final class DistributorTicketStatus {
    public static final DistributorTicketStatus INSTANCE = new DistributorTicketStatus();

    public static final String PENDING = "Pending";
    public static final String PAID = "Paid";

    private DistributorTicketStatus() {}
}
