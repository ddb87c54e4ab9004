/*
 * Parceler and Gson model for one kind of member in a competition: a team role, a gender, and age
 * and member-count bounds.
 */
package dbl.play.model.match;

import dbl.play.model.team.TeamRole;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class CompetitionRole {
    int id;
    String gender;
    @SerializedName("max_age")
    int maxAge;
    /**
     * JSON max_number and min_number fill maxMember and minMember.
     */
    @SerializedName("max_number")
    int maxMember;
    @SerializedName("min_age")
    int minAge;
    @SerializedName("min_number")
    int minMember;
    /**
     * JSON team_role fills role, and CompetitionRole$$Parcelable sends it first.
     */
    @SerializedName("team_role")
    TeamRole role;

    public String getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public int getMaxAge() {
        return maxAge;
    }

    public int getMaxMember() {
        return maxMember;
    }

    public int getMinAge() {
        return minAge;
    }

    public int getMinMember() {
        return minMember;
    }

    public TeamRole getRole() {
        return role;
    }
}
