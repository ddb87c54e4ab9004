/*
 * A named bracket holding a list of matches, annotated @Parcel so Bracket$$Parcelable can read and
 * write its package-private fields.
 */
package dbl.play.model.standings;

import dbl.play.model.match.Match;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Bracket {
    int id;
    String name;
    List<Match> matches;

    public int getId() {
        return id;
    }

    public List<Match> getMatches() {
        return matches;
    }

    public String getName() {
        return name;
    }
}
