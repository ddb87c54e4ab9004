package dbl.play.model.match;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

/**
 * A light show a match runs on the audience's screens: its description, the time it starts and
 * the colour steps it plays one after another.
 */
@Parcel
public class LightApp {
    int id;
    String description;
    @SerializedName("start_time")
    String startTime;
    List<LightStep> steps;

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    /** As "yyyy-MM-dd HH:mm:ss". */
    public String getStartTime() {
        return startTime;
    }

    public List<LightStep> getSteps() {
        return steps;
    }
}
