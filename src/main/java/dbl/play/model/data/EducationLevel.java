package dbl.play.model.data;

import org.parceler.Parcel;

/** A level of education a user or school is at, as the API lists it: its id and name. */
@Parcel
public class EducationLevel {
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
