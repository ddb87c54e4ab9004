package dbl.play.model.data;

import org.parceler.Parcel;

/** A city of a province, as the API lists it: its id and name. */
@Parcel
public class City {
    int id;
    String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public City setId(int id) {
        this.id = id;
        return this;
    }

    public City setName(String name) {
        this.name = name;
        return this;
    }

    /** The name, as a spinner shows the item. */
    @Override public String toString() {
        return name;
    }
}
