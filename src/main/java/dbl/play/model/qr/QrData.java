package dbl.play.model.qr;

import json.JsonField;

import org.parceler.Parcel;

@Parcel
public class QrData {

    String title;
    @JsonField("is_ticket_required")
    boolean ticketRequired;
    String url;
    @JsonField("voting_item")
    VoteItem voteItem;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public VoteItem getVoteItem() {
        return voteItem;
    }

    public boolean isTicketRequired() {
        return ticketRequired;
    }

}
