package dbl.play.model.quest;

import json.JsonField;

import org.parceler.Parcel;

@Parcel
public class MissionSummary {
    String name;
    /**
     * id is a long, unlike the int ids in MissionType and MissionSubmissionType. Its parcel
     * wrapper matches this with writeLong and readLong.
     */
    long id;
    @JsonField("color_code")
    String colorCode;
    @JsonField("total_points")
    int totalPoints;
    @JsonField("total_missions")
    int totalMissions;

    public String getColorCode() {
        return colorCode;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getTotalMissions() {
        return totalMissions;
    }

    public int getTotalPoints() {
        return totalPoints;
    }
}
