package dbl.play.model.team;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

/** A role a member holds in a team, its colour (such as "#1E88E5", the ID card's background) and the data fields a member of that role fills in. */
@Parcel
public class TeamRole {
    int id;
    String name;
    @SerializedName("color_code")
    String colorCode;
    List<TeamRoleField> fields;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getColorCode() {
        return colorCode;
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
