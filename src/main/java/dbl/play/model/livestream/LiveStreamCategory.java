/*
 * Kind of live stream, as an id and a name; MATCH and EVENT are the ids LiveStream compares
 * against.
 */
package dbl.play.model.livestream;

import org.parceler.Parcel;

@Parcel
public class LiveStreamCategory {
    public static final int MATCH = 1;
    public static final int EVENT = 2;

    int id;
    String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
