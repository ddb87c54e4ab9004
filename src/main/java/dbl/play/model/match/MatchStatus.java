package dbl.play.model.match;

import org.parceler.Parcel;

/** Where a match stands, by id: at 1 the lists hide its scores. */
@Parcel
public class MatchStatus {
    int id;

    public int getId() {
        return id;
    }
}
