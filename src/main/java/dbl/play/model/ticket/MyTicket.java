/*
 * Groups a user's ticket transactions under one status, read from JSON with the status name and a
 * color code; TicketRepository.myTickets returns a list of these.
 */
package dbl.play.model.ticket;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyTicket {

    /**
     * Named status ids; getId returns whatever id the server sent.
     */
    public static final int BOOKING_ID = 1;
    public static final int WAITING_PAYMENT_ID = 2;
    public static final int ACTIVE_ID = 3;

    long id;
    @SerializedName("name") String statusName;
    @SerializedName("color_code") String colorCode;
    @SerializedName("ticket_reservations") List<TicketTransaction> ticketTransactions;

    public String getColorCode() {
        return colorCode;
    }

    public long getId() {
        return id;
    }

    public String getStatusName() {
        return statusName;
    }

    public List<TicketTransaction> getTicketTransactions() {
        return ticketTransactions;
    }
}
