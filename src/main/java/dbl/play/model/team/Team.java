package dbl.play.model.team;

import dbl.play.model.match.Competition;
import dbl.play.model.quest.QuestRank;
import dbl.play.model.school.School;

import g7.b_2;

import java.util.List;

import org.parceler.Parcel;

/**
 * Object fields, lists and questRanking may be null. The int counters stay 0 when never set, so a
 * 0 can mean either absent or a real zero.
 */
@Parcel
public class Team {
    int id;
    String name;
    @b_2("is_verified")
    boolean verified;
    @b_2("is_locked")
    boolean locked;
    @b_2("logo_path")
    String logo;
    @b_2("jersey_path")
    TeamJersey jersey;
    @b_2("team_leader")
    TeamLeader leader;
    TeamScoreSummary summary;
    List<TeamMember> players;
    List<TeamMember> officials;
    School school;
    @b_2("team_member")
    TeamMember teamMember;
    @b_2("zone_rank")
    QuestRank zoneRank;
    @b_2("national_rank")
    QuestRank nationalRank;
    /**
     * Boxed, so a missing ranking stays null rather than turning into 0.
     */
    @b_2("ranking")
    Integer questRanking;
    @b_2("total_mission")
    int totalMissions;
    @b_2("completed_mission")
    int completedMissions;
    @b_2("total_points")
    int totalPoints;
    @b_2("player_statistics")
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

    /**
     * Returns the held list itself, so changes made through it alter this Team.
     */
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
     * Returns this so that calls can be chained.
     */
    public Team setLocked(boolean locked) {
        this.locked = locked;
        return this;
    }
}
