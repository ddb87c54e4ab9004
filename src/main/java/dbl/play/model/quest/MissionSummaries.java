/*
 * Holds mission summaries grouped as levels and as types, filled by Gson from mission_level and
 * mission_type; a missing key leaves its list null.
 */
package dbl.play.model.quest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class MissionSummaries {
    @SerializedName("mission_level")
    List<MissionSummary> missionLevels;

    @SerializedName("mission_type")
    List<MissionSummary> missionTypes;

    public List<MissionSummary> getMissionLevels() {
        return missionLevels;
    }

    public List<MissionSummary> getMissionTypes() {
        return missionTypes;
    }
}
