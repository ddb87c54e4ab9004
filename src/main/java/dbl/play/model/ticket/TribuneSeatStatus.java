/*
 * Id and name of one seat's status; the constants are the ids that TribuneSeat's color methods
 * switch on.
 */
package dbl.play.model.ticket;

public class TribuneSeatStatus {

    public static final int AVAILABLE = 1;
    public static final int BOOKED = 2;
    public static final int NOT_AVAILABLE = 4;

    int id;
    String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
