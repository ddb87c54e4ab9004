/*
 * A name and id pair whose package-private fields MatchStreamingStatus$$Parcelable reads and sets
 * directly.
 */
package dbl.play.model.match;

import org.parceler.Parcel;

@Parcel
public class MatchStreamingStatus {
    String name;
    int id;

    public MatchStreamingStatus() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
