package dbl.play.model.team;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

/** A role a member holds in a team, with the data fields a member of that role fills in. */
@Parcel
public class TeamRole {
    int id;
    String name;
    List<TeamRoleField> fields;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** Never null: a role without fields gives an empty list. */
    public List<TeamRoleField> getFields() {
        if (fields == null) fields = new ArrayList<>();
        return fields;
    }

    /** The name, as a spinner shows the item. */
    @Override
    public String toString() {
        return name;
    }
}
