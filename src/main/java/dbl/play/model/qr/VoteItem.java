package dbl.play.model.qr;

import org.parceler.Parcel;

/** The candidate a vote QR code is for: its id, its description (HTML) and its picture's URL. */
@Parcel
public class VoteItem {
    long id;
    String description;
    String url;

    public long getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }
}
