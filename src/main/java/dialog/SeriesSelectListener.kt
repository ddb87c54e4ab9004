package dialog

import app.ui.match.District
import dbl.play.model.match.Region
import dbl.play.model.match.Series

/** Told which series, and which of its regions (null for none), the user picked: the District a SeriesPickerDialog's host must be. */
interface SeriesSelectListener : District {
    override fun bindSeries(series: Series, region: Region?)
}
