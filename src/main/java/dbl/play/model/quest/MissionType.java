/*
 * Holds a mission type's id and name; the three constants name the id values 1, 2 and 3.
 */
package dbl.play.model.quest;

import org.parceler.Parcel;

@Parcel
public class MissionType {
    int id;

    String name;

    public static final int REGULAR_CHALLENGE = 1;
    public static final int DAILY_CHALLENGE = 2;
    public static final int BONUS_CHALLENGE = 3;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
