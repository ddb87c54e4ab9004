/*
 * Groups one Series, Season and Region with the Match list under them. The package-private fields
 * have only getters, and getSchedules returns the stored list itself.
 */
package dbl.play.model.match;

import java.util.List;

public class MatchSchedule {
    Series series;
    Season season;
    Region region;
    List<Match> schedules;

    public MatchSchedule() {
    }

    public Series getSeries() {
        return series;
    }

    public Season getSeason() {
        return season;
    }

    public Region getRegion() {
        return region;
    }

    public List<Match> getSchedules() {
        return schedules;
    }
}
