/*
 * Holds a list of color strings plus interval and duration ints. LightStep$$Parcelable builds it
 * with the no-argument constructor and then sets the fields. The two-int constructor takes
 * interval first and duration second, and setColors returns this for chaining.
 */
package dbl.play.model.match;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class LightStep {

    List<String> colors;

    int interval;

    int duration;

    public LightStep() {
    }

    public List<String> getColors() {
        return colors;
    }

    public int getDuration() {
        return duration;
    }

    public int getInterval() {
        return interval;
    }

    public LightStep setColors(List<String> colors) {
        this.colors = colors;
        return this;
    }

    public LightStep(int interval, int duration) {
        this.interval = interval;
        this.duration = duration;
    }
}
