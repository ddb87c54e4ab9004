package dbl.play.model.quest;

import org.parceler.Parcel;

/** The review status of a mission submission: its id (2 is rewarded), the name shown for it and its text colour (such as "#1E88E5"). */
@Parcel
public class MissionSubmissionStatus {
    int id;
    String name;
    String color;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }
}
