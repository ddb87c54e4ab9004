/*
 * Difficulty level attached to a Mission: a name, a color code string from the color_code key, and
 * an int id.
 */
package dbl.play.model.quest;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class MissionLevel {
    String name;
    @SerializedName("color_code")
    String colorCode;
    int id;

    public String getColorCode() {
        return colorCode;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
