/*
 * Holds one match as Gson maps it from JSON and as Match$$Parcelable moves it through a Parcel. A
 * match has teams, venue, competition, status and ticket objects, plus total and per-quarter
 * scores. The fields are package-private and have no setters, so the parcel helper assigns them
 * directly and the getters only return them.
 */
package dbl.play.model.match;

import dbl.play.model.team.Team;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Match {

    Competition competition;
    @SerializedName("competition_type")
    CompetitionType competitionType;
    String date;
    int id;
    String label;
    /**
     * name takes the JSON key match_name, not name.
     */
    @SerializedName("match_name")
    String name;
    List<OvertimeScore> overtime;
    /**
     * scoreA and scoreB take team1_score and team2_score, so A pairs with teamA and team1, and B
     * with teamB and team2.
     */
    @SerializedName("team1_score")
    int scoreA;
    @SerializedName("team2_score")
    int scoreB;
    /**
     * The eight quarter scores follow the pattern scoreQnA for live_team1_qn_score and scoreQnB
     * for live_team2_qn_score; for example, scoreQ3B takes live_team2_q3_score.
     */
    @SerializedName("live_team1_q1_score")
    int scoreQ1A;
    @SerializedName("live_team1_q2_score")
    int scoreQ2A;
    @SerializedName("live_team1_q3_score")
    int scoreQ3A;
    @SerializedName("live_team1_q4_score")
    int scoreQ4A;
    @SerializedName("live_team2_q1_score")
    int scoreQ1B;
    @SerializedName("live_team2_q2_score")
    int scoreQ2B;
    @SerializedName("live_team2_q3_score")
    int scoreQ3B;
    @SerializedName("live_team2_q4_score")
    int scoreQ4B;
    @SerializedName("match_status")
    MatchStatus status;
    @SerializedName("team1")
    Team teamA;
    @SerializedName("team2")
    Team teamB;
    /**
     * ticket maps to ticket_event and can be null, which Match$$Parcelable encodes with a -1
     * marker instead of the ticket's fields.
     */
    @SerializedName("ticket_event")
    MatchTicketEvent ticket;
    String time;
    String timezone;
    Venue venue;
    @SerializedName("lightapp_available")
    boolean lightAppAvailable;
    @SerializedName("photo_visible")
    boolean photoVisible;
    @SerializedName("short_video_visible")
    boolean shortVideoVisible;
    @SerializedName("streaming_status")
    MatchStreamingStatus streamingStatus;
    @SerializedName("video_visible")
    boolean videoVisible;

    public Competition getCompetition() {
        return competition;
    }

    public CompetitionType getCompetitionType() {
        return competitionType;
    }

    public String getDate() {
        return date;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public List<OvertimeScore> getOvertime() {
        return overtime;
    }

    public int getScoreA() {
        return scoreA;
    }

    public int getScoreB() {
        return scoreB;
    }

    public int getScoreQ1A() {
        return scoreQ1A;
    }

    public int getScoreQ1B() {
        return scoreQ1B;
    }

    public int getScoreQ2A() {
        return scoreQ2A;
    }

    public int getScoreQ2B() {
        return scoreQ2B;
    }

    public int getScoreQ3A() {
        return scoreQ3A;
    }

    public int getScoreQ3B() {
        return scoreQ3B;
    }

    public int getScoreQ4A() {
        return scoreQ4A;
    }

    public int getScoreQ4B() {
        return scoreQ4B;
    }

    public MatchStatus getStatus() {
        return status;
    }

    public MatchStreamingStatus getStreamingStatus() {
        return streamingStatus;
    }

    public Team getTeamA() {
        return teamA;
    }

    public Team getTeamB() {
        return teamB;
    }

    public MatchTicketEvent getTicket() {
        return ticket;
    }

    public String getTime() {
        return time;
    }

    public String getTimezone() {
        return timezone;
    }

    public Venue getVenue() {
        return venue;
    }

    public boolean isLightAppAvailable() {
        return lightAppAvailable;
    }

    public boolean isPhotoVisible() {
        return photoVisible;
    }

    public boolean isShortVideoVisible() {
        return shortVideoVisible;
    }

    public boolean isVideoVisible() {
        return videoVisible;
    }
}
