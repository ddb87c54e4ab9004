package dbl.play.model.match;

import dbl.play.model.team.TeamRole;

import g7.b_2;

import org.parceler.Parcel;

@Parcel
public class CompetitionRole {
    /**
     * Values are carried as given. Nothing ties minAge to maxAge or minMember to maxMember, and
     * gender is free text.
     */
    int id;
    String gender;
    @b_2("max_age")
    int maxAge;
    @b_2("max_number")
    int maxMember;
    @b_2("min_age")
    int minAge;
    @b_2("min_number")
    int minMember;
    @b_2("team_role")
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
