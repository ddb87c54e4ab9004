package app.listener

import android.view.View
import app.ui.match.SeriesItemViewHolder
import dbl.play.model.match.Series
import dbl.play.ui.match.MatchTabActivity

/**
 * A tap on a series row of the series picker (kind 3): a series without regions is picked at once
 * and the picker closes; a series with regions opens or closes its list of regions.
 */
class ActionClickListener(val kind: Int, val holder: SeriesItemViewHolder, val series: Series) : View.OnClickListener {
    override fun onClick(view: View) {
        val regions = series.regions
        if (regions == null || regions.isEmpty()) {
            val dialog = holder.dialog
            (dialog.listener as MatchTabActivity).bindSeries(series, null)
            dialog.dismiss()
        } else {
            holder.toggleSection(view)
        }
    }
}
