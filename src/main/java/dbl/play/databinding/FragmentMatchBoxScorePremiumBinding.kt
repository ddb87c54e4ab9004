package dbl.play.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * The views of layout f_match_box_score_premium, in the order MatchBoxScorePremiumBinder.kt passes
 * them: the rows' container, the header (shown as the divider above a team total) and the footer
 * text (the team total), under the names PremiumBoxScoreFragment reads.
 */
class FragmentMatchBoxScorePremiumBinding(
    private val rootView: RelativeLayout,
    @JvmField val container: LinearLayout,
    @JvmField val divider: View,
    @JvmField val summaryValue: TextView
) : ViewBinding {

    override fun getRoot(): RelativeLayout = rootView

    companion object {
        /** Binds the views of this layout under [view], as the layout's binder finds them. */
        @JvmStatic
        fun bind(view: View): FragmentMatchBoxScorePremiumBinding = app.breakdown.MatchBoxScorePremiumBinder.invoke(view)
    }
}
