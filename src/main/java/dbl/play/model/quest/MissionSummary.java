/*
 * Holds one mission summary, its name, id, color code and totals of points and missions, as plain
 * fields that Gson fills from snake_case JSON keys and Parceler copies into parcels.
 */
package dbl.play.model.quest;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class MissionSummary {
    String name;
    long id;
    @SerializedName("color_code")
    String colorCode;
    @SerializedName("total_points")
    int totalPoints;
    @SerializedName("total_missions")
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
