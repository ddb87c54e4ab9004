package dbl.play.model.match;

import org.parceler.Parcel;

/** The season a competition or schedule belongs to, such as 2024. */
@Parcel
public class Season {
    int id;
    String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
