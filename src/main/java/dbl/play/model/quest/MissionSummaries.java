package dbl.play.model.quest;

import json.JsonField;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class MissionSummaries {
    /**
     * Either list may be null. The parcel wrapper keeps null apart from empty.
     */
    @JsonField("mission_level")
    List<MissionSummary> missionLevels;

    @JsonField("mission_type")
    List<MissionSummary> missionTypes;

    public List<MissionSummary> getMissionLevels() {
        return missionLevels;
    }

    public List<MissionSummary> getMissionTypes() {
        return missionTypes;
    }
}
