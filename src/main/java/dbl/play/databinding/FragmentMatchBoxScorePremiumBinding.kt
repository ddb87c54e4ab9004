package dbl.play.databinding

import android.view.View
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding

/** The views of layout fragment_match_box_score_premium, in the order MatchBoxScorePremiumBinder.kt passes them. */
class FragmentMatchBoxScorePremiumBinding(
    private val rootView: RelativeLayout,
    @JvmField val container: View,
    @JvmField val header: View,
    @JvmField val footer: View
) : ViewBinding {

    override fun getRoot(): RelativeLayout = rootView

    companion object {
        /** Binds the views of this layout under [view], as the layout's binder finds them. */
        @JvmStatic
        fun bind(view: View): FragmentMatchBoxScorePremiumBinding = app.breakdown.MatchBoxScorePremiumBinder.invoke(view)
    }
}
