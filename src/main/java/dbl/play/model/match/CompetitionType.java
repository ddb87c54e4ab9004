package dbl.play.model.match;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/** A kind of competition (its name, short name and colour), with the roles a team of it may hold. */
@Parcel
public class CompetitionType {
    Integer id;
    String name;
    @SerializedName("short_name")
    String shortName;
    @SerializedName("color_code")
    String colorCode;
    @SerializedName("competition_roles")
    CompetitionRoles competitionRoles;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    /** A colour as Color.parseColor reads it, such as "#FF0000". */
    public String getColorCode() {
        return colorCode;
    }

    public CompetitionRoles getCompetitionRoles() {
        return competitionRoles;
    }
}
