package app.ui.match;

import dbl.play.model.match.Region;
import dbl.play.model.match.Series;

/**
 * The host of a SeriesPickerDialog: told which series, and which of its regions (null for none),
 * the user picked.
 */
public interface District {
    void bindSeries(Series series, Region region);
}
