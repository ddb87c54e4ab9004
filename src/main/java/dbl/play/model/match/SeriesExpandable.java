package dbl.play.model.match;

import Ea.a_2;

public class SeriesExpandable extends a_2 {
    private Series series;

    public SeriesExpandable(Series series) {
        // getName and getRegions run inside the super call, so a null series throws before the
        // field is set.
        super(series.getName(), series.getRegions());
        this.series = series;
    }

    public Series getSeries() {
        return series;
    }
}
