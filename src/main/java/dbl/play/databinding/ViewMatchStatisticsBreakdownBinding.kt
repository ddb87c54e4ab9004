/*
 * Binds layout view_match_statistics_breakdown: a title, a description, a users container, and an
 * empty-message text inside its own container, all found by id under the root linear layout. Both
 * inflate overloads end in bind, which casts the root and passes the views in constructor order.
 */
package dbl.play.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import databinding.requiredView
import dbl.play.R

/** The views of layout view_match_statistics_breakdown that ComposeItemRenderer reads: the title, the description, the users' rows and the empty message with its container. */
class ViewMatchStatisticsBreakdownBinding(
    private val rootView: LinearLayout,
    @JvmField val title: TextView,
    @JvmField val description: TextView,
    @JvmField val users: LinearLayout,
    @JvmField val emptyMessageContainer: View,
    @JvmField val emptyMessage: TextView
) : ViewBinding {

    /**
     * Typed as LinearLayout, which bind's cast guarantees.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ViewMatchStatisticsBreakdownBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewMatchStatisticsBreakdownBinding =
            bind(inflater.inflate(R.layout.view_match_statistics_breakdown, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        /**
         * Title, description and emptyMessage are all TextViews, so their order here must stay the
         * constructor's; a swap compiles but fills the wrong field.
         */
        @JvmStatic
        fun bind(view: View): ViewMatchStatisticsBreakdownBinding = ViewMatchStatisticsBreakdownBinding(
            view as LinearLayout,
            requiredView(view, R.id.title),
            requiredView(view, R.id.description),
            requiredView(view, R.id.users),
            requiredView(view, R.id.emptyMessageContainer),
            requiredView(view, R.id.emptyMessage)
        )
    }
}
