package dbl.play.model.match;

import g7.b_2;

/**
 * Only getters exist, so id stays 0, remark null and available false unless they are set
 * elsewhere.
 */
public class MatchTicketEvent {
    long id;
    @b_2("ticket_remark")
    String remark;
    @b_2("is_ticket_available")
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
