/*
 * A plain id and name pair whose package-private fields Venue$$Parcelable reads and sets directly.
 */
package dbl.play.model.match;

import org.parceler.Parcel;

@Parcel
public class Venue {
    int id;
    String name;

    public Venue() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
