package app.tasks

import app.matchcard.MatchViewHolder

/**
 * Posted 100 ms after a match row is bound: selects both team names so that a name too long for
 * its row scrolls (a TextView's marquee only runs while it is selected). [mode] is the adapter's
 * layout mode and [task] the task's number, as the adapter hands them on.
 */
class DelayedHighlight(private val mode: Int, private val task: Int, private val holder: Any) : Runnable {
    override fun run() {
        val matchHolder = holder as? MatchViewHolder ?: return
        matchHolder.titleView?.isSelected = true
        matchHolder.homeNameView?.isSelected = true
    }
}
