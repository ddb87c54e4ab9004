package dbl.play.model.team;

import org.parceler.Parcel;

/** A data field a team role asks its members for, named as the member form's field keys. */
@Parcel
public class TeamRoleField {
    int id;
    String name;

    public int getId() {
        return id;
    }

    /** The field's key, such as a member form's view key. */
    public String getName() {
        return name;
    }
}
