package app.match.statistics

import android.view.View

/**
 * Click listener of the statistics tab's views; [kind] 0 is the box scoring header, which tells
 * about premium statistics.
 */
class ClickHandler(private val fragment: MatchStatisticsFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> PremiumStatsInfoDialogFragment().show(fragment.childFragmentManager, null)
        }
    }
}
