/*
 * Parceler model for a live stream status that holds a raw id, a name and two named int constants.
 */
package dbl.play.model.livestream;

import org.parceler.Parcel;

@Parcel
public class LiveStreamStatus {
    public static final int LIVE = 3;
    public static final int SCHEDULED = 2;
    int id;
    String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
