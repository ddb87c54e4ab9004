package dialog

import dbl.play.model.match.Region
import dbl.play.model.match.Series

/** Told which series, and which of its regions (null for none), the user picked. */
interface SeriesSelectListener {
    fun bindSeries(series: Series, region: Region?)
}
