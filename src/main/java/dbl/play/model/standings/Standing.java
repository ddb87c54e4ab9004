/*
 * One team's row in a standings table: plays, wins, draws, losses, points, and points for, against
 * and difference, with snake_case JSON names mapped by @SerializedName. Every getter returns the
 * stored value as is; nothing here computes a total or difference.
 */
package dbl.play.model.standings;

import dbl.play.model.team.Team;

import com.google.gson.annotations.SerializedName;

public class Standing {
    int id;
    Team team;
    int draw;
    int lose;
    int win;
    int play;
    int points;
    @SerializedName("points_for")
    int pointsFor;
    @SerializedName("points_against")
    int pointsAgainst;
    @SerializedName("points_difference")
    int pointsDifference;

    public int getDraw() {
        return draw;
    }

    public int getId() {
        return id;
    }

    public int getLose() {
        return lose;
    }

    public int getPlay() {
        return play;
    }

    public int getPoints() {
        return points;
    }

    public int getPointsAgainst() {
        return pointsAgainst;
    }

    public int getPointsDifference() {
        return pointsDifference;
    }

    public int getPointsFor() {
        return pointsFor;
    }

    public Team getTeam() {
        return team;
    }

    public int getWin() {
        return win;
    }
}
