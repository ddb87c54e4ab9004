/*
 * Parceler model for a competition's role requirements, held as officials and participants lists
 * that may be null.
 */
package dbl.play.model.match;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class CompetitionRoles {

    List<CompetitionRole> officials;
    List<CompetitionRole> participants;

    public List<CompetitionRole> getOfficials() {
        return officials;
    }

    public List<CompetitionRole> getParticipants() {
        return participants;
    }
}
