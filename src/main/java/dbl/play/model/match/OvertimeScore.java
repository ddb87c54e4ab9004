/*
 * Two int scores, team1 and team2, whose package-private fields OvertimeScore$$Parcelable sets
 * directly.
 */
package dbl.play.model.match;

import org.parceler.Parcel;

@Parcel
public class OvertimeScore {
    int team1;
    int team2;

    public OvertimeScore() {
    }

    public int getTeam1() {
        return team1;
    }

    public int getTeam2() {
        return team2;
    }
}
