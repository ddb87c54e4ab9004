/*
 * Parceler model for how entry to a competition works: an id, a name and TYPE_TEAM and TYPE_QUEST
 * constants.
 */
package dbl.play.model.match;

import org.parceler.Parcel;

@Parcel
public class CompetitionRegistrationType {
    public final static int TYPE_TEAM = 1;
    public final static int TYPE_QUEST = 2;
    String name;
    int id;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
