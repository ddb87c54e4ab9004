package app.match.tab

import android.content.Context
import androidx.fragment.app.Fragment
import app.match.click.MatchDetailView

/**
 * A tab of a match's detail screen: it reloads its own content on refresh, and reaches the screen
 * that hosts it through matchDetailView while attached.
 */
abstract class MatchTabFragment : Fragment() {
    var matchDetailView: MatchDetailView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        matchDetailView = context as? MatchDetailView
    }

    override fun onDetach() {
        super.onDetach()
        matchDetailView = null
    }

    abstract fun refresh()
}
