/*
 * Inflates the match statistics breakdown item without attaching it, optionally adds it to the
 * container, and returns its binding, matching the shape of a generated binding inflate function.
 */
package app.breakdown

import android.view.LayoutInflater
import android.view.ViewGroup

import dbl.play.R
import dbl.play.databinding.ViewMatchStatisticsBreakdownBinding

object BreakdownItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> ViewMatchStatisticsBreakdownBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): ViewMatchStatisticsBreakdownBinding {
        val rootView = layoutInflater.inflate(R.layout.view_match_statistics_breakdown, container, false)
        // Attaching only here keeps the choice with the caller; if attachToRoot is true, container
        // must not be null or container!! throws.
        if (attachToRoot) container!!.addView(rootView)
        return ViewMatchStatisticsBreakdownBinding.bind(rootView)
    }
}
