/*
 * Ticket details for one id; the SerializedName annotations map the JSON keys ticket_remark and
 * is_ticket_available onto remark and available.
 */
package dbl.play.model.match;

import com.google.gson.annotations.SerializedName;

public class MatchTicketEvent {
    long id;
    @SerializedName("ticket_remark")
    String remark;
    @SerializedName("is_ticket_available")
    boolean available;

    public long getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isAvailable() {
        return available;
    }
}
