/*
 * Binds layout fragment_match_statistics: a refresh layout, two team labels, a tab strip, two view
 * flippers and an included block for team A, whose root and scroll child sit in a nested binding.
 * Bind casts the root and fetches each view by id in constructor order. It hands the boxScoreTeamA
 * view to the nested bind, which looks up sclNestedScroll under it.
 */
package dbl.play.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewFlipper
import android.widget.LinearLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import databinding.requiredView
import dbl.play.R

/** The views of layout fragment_match_statistics that the code reaches. */
class FragmentMatchStatisticsBinding(
    private val rootView: LinearLayout,
    @JvmField val refresh: SwipeRefreshLayout,
    @JvmField val boxScoring: View,
    @JvmField val sclTeamAway: TextView,
    @JvmField val sclTeamHome: TextView,
    @JvmField val tab: TabLayout,
    @JvmField val boxScoreTeamA: BoxScoreTeamABinding,
    @JvmField val sclBoxScoresFlipper: ViewFlipper,
    @JvmField val boxScoreOppflipper: ViewFlipper
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    /**
     * Binding for the included boxScoreTeamA block; it has no inflate, so it is reached only
     * through the outer bind or a view inflated elsewhere.
     */
    class BoxScoreTeamABinding(
        private val rootView: LinearLayout,
        @JvmField val sclNestedScroll: View
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): BoxScoreTeamABinding = BoxScoreTeamABinding(
                view as LinearLayout,
                requiredChildView(view, R.id.sclNestedScroll)
            )
        }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentMatchStatisticsBinding = inflate(inflater, null, false)

        /**
         * With attachToParent true, the layout root is the parent's last child after inflation,
         * and parent must not be null.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentMatchStatisticsBinding =
            bind(inflater.inflate(R.layout.fragment_match_statistics, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        /**
         * sclBoxScoresFlipper and boxScoreOppflipper are both ViewFlippers, and sclTeamAway and
         * sclTeamHome are both TextViews, so their positional order must match the constructor's.
         */
        @JvmStatic
        fun bind(view: View): FragmentMatchStatisticsBinding = FragmentMatchStatisticsBinding(
            view as LinearLayout,
            requiredView(view, R.id.refresh),
            requiredView(view, R.id.boxScoring),
            requiredView(view, R.id.sclTeamAway),
            requiredView(view, R.id.sclTeamHome),
            requiredView(view, R.id.tab),
            BoxScoreTeamABinding.bind(requiredView(view, R.id.boxScoreTeamA)),
            requiredView(view, R.id.sclBoxScoresFlipper),
            requiredView(view, R.id.boxScoreOppflipper)
        )
    }
}
