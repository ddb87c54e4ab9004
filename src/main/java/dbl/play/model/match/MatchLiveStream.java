/*
 * Holds the fields Gson reads for one match's live stream: both teams from team1 and team2,
 * competition and streaming status, date, time, thumbnail, and url from streaming_url. It has
 * neither @Parcel nor Parcelable, so it cannot be placed in a Parcel as-is, and the getters only
 * return the fields.
 */
package dbl.play.model.match;

import dbl.play.model.team.Team;

import com.google.gson.annotations.SerializedName;

public class MatchLiveStream {

    @SerializedName("competition_type")
    CompetitionType competitionType;
    String date;
    int id;
    @SerializedName("streaming_status")
    MatchStreamingStatus streamingStatus;
    @SerializedName("team1")
    Team teamA;
    @SerializedName("team2")
    Team teamB;
    String thumbnail;
    String time;
    @SerializedName("streaming_url")
    String url;

    public CompetitionType getCompetitionType() {
        return competitionType;
    }

    public String getDate() {
        return date;
    }

    public int getId() {
        return id;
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

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTime() {
        return time;
    }

    public String getUrl() {
        return url;
    }
}
