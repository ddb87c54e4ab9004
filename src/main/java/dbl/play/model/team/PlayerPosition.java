package dbl.play.model.team;

import org.parceler.Parcel;

/** A position a player plays in a team: its id and name. */
@Parcel
public class PlayerPosition {
    int id;
    String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The name, as a spinner shows the item. */
    @Override
    public String toString() {
        return name;
    }
}
