package dbl.play.model.quest;

import org.parceler.Parcel;

/** The review status of a mission submission: its id (2 is rewarded) and the name shown for it. */
@Parcel
public class MissionSubmissionStatus {
    int id;
    String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
