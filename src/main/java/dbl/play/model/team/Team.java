/*
 * Team data parsed from JSON by Gson and annotated @Parcel so Team$$Parcelable copies its
 * package-private fields directly. @SerializedName maps names such as is_verified, jersey_path,
 * team_leader and total_mission onto fields. Nested objects cover the school, jersey, leader,
 * score summary, competition, and zone and national ranks, while member lists split players,
 * officials and statistics. Apart from getters, setLocked is the only mutator, and it returns this
 * so calls can be chained.
 */
package dbl.play.model.team;

import dbl.play.model.match.Competition;
import dbl.play.model.quest.QuestRank;
import dbl.play.model.school.School;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Team {
    int id;
    String name;
    @SerializedName("is_verified")
    boolean verified;
    @SerializedName("is_locked")
    boolean locked;
    @SerializedName("logo_path")
    String logo;
    @SerializedName("jersey_path")
    TeamJersey jersey;
    @SerializedName("team_leader")
    TeamLeader leader;
    TeamScoreSummary summary;
    List<TeamMember> players;
    List<TeamMember> officials;
    School school;
    @SerializedName("team_member")
    TeamMember teamMember;
    @SerializedName("zone_rank")
    QuestRank zoneRank;
    @SerializedName("national_rank")
    QuestRank nationalRank;
    /**
     * JSON ranking lands here as a boxed Integer so a missing value stays null, which
     * Team$$Parcelable writes as -1.
     */
    @SerializedName("ranking")
    Integer questRanking;
    /**
     * totalMissions and completedMissions are plain ints stored as sent; no ratio or remainder is
     * derived from them here.
     */
    @SerializedName("total_mission")
    int totalMissions;
    @SerializedName("completed_mission")
    int completedMissions;
    @SerializedName("total_points")
    int totalPoints;
    @SerializedName("player_statistics")
    List<TeamMemberStatistic> playerStatistics;
    Competition competition;

    public Competition getCompetition() {
        return competition;
    }

    public int getCompletedMissions() {
        return completedMissions;
    }

    public int getId() {
        return id;
    }

    public TeamJersey getJersey() {
        return jersey;
    }

    public TeamLeader getLeader() {
        return leader;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public QuestRank getNationalRank() {
        return nationalRank;
    }

    public List<TeamMember> getOfficials() {
        return officials;
    }

    public List<TeamMemberStatistic> getPlayerStatistics() {
        return playerStatistics;
    }

    public List<TeamMember> getPlayers() {
        return players;
    }

    public Integer getQuestRanking() {
        return questRanking;
    }

    public School getSchool() {
        return school;
    }

    public TeamScoreSummary getSummary() {
        return summary;
    }

    public TeamMember getTeamMember() {
        return teamMember;
    }

    public int getTotalMissions() {
        return totalMissions;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public QuestRank getZoneRank() {
        return zoneRank;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isVerified() {
        return verified;
    }

    /**
     * Changes only the locked flag and returns the same Team, so team.setLocked(true).getName()
     * works; Team$$Parcelable copies the new value on the next write.
     */
    public Team setLocked(boolean locked) {
        this.locked = locked;
        return this;
    }
}
