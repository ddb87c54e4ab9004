/*
 * Id and name of a reservation's status, with PENDING naming one known id.
 */
package dbl.play.model.ticket;

public class TicketTransactionStatus {

    public static final int PENDING = 2;

    int id;
    String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
