/*
 * Groups the Competition list for one year; the package-private fields are filled directly by
 * CompetitionYear$$Parcelable.
 */
package dbl.play.model.match;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class CompetitionYear {

    List<Competition> competitions;
    int year;

    public List<Competition> getCompetitions() {
        return competitions;
    }

    public int getYear() {
        return year;
    }
}
