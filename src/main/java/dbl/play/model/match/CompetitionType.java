package dbl.play.model.match;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/** A kind of competition (its name, short name, colour and description), with the roles a team of it may hold. */
@Parcel
public class CompetitionType {
    Integer id;
    String name;
    @SerializedName("short_name")
    String shortName;
    @SerializedName("color_code")
    String colorCode;
    /** What this kind of competition is, as HTML. */
    String description;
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

    public String getDescription() {
        return description;
    }

    public CompetitionRoles getCompetitionRoles() {
        return competitionRoles;
    }
}
