package dbl.play.model.data;

import org.parceler.Parcel;

/** A school grade a team member is in, as the API lists it: its id and name. */
@Parcel
public class Grade {
    int id;
    String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The name, as a spinner shows the item. */
    @Override public String toString() {
        return name;
    }
}
