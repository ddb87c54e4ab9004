/*
 * Plain data holder with a title, a url, a ticket-required flag and a nested VoteItem;
 * @SerializedName maps the two JSON keys that differ from the field names.
 */
package dbl.play.model.qr;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class QrData {

    String title;
    @SerializedName("is_ticket_required")
    boolean ticketRequired;
    String url;
    @SerializedName("voting_item")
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
