package dbl.play.model.match;

import dbl.play.model.team.Team;

import g7.b_2;

public class MatchLiveStream {

    @b_2("competition_type")
    CompetitionType competitionType;
    String date;
    int id;
    @b_2("streaming_status")
    MatchStreamingStatus streamingStatus;
    @b_2("team1")
    Team teamA;
    @b_2("team2")
    Team teamB;
    String thumbnail;
    String time;
    /**
     * url is the field behind the streaming_url name.
     */
    @b_2("streaming_url")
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
