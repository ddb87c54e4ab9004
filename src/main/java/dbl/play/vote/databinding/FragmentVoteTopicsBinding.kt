/*
 * Wraps fragment_vote_topics. bind resolves the header, refresh layout and list by id. It binds
 * two includes: the toolbar through view.binding.ToolbarBinding and the status area through
 * PlaceholderBinding.
 */
package dbl.play.vote.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import databinding.requiredView
import dbl.play.vote.R
import view.binding.ToolbarBinding
import widgets.PlaceholderBinding

/** The views of layout fragment_vote_topics that VoteTopicsFragment reaches. */
class FragmentVoteTopicsBinding(
    private val rootView: LinearLayout,
    @JvmField val header: View,
    @JvmField val toolbar: ToolbarBinding,
    @JvmField val statusBinding: PlaceholderBinding,
    @JvmField val refreshLayout: SwipeRefreshLayout,
    @JvmField val list: RecyclerView
) : ViewBinding {

    /**
     * Returns the root LinearLayout passed to bind.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentVoteTopicsBinding = inflate(inflater, null, false)

        /**
         * When attached, the layout is taken as the parent's last child, because inflate then
         * returns the parent.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentVoteTopicsBinding =
            bind(inflater.inflate(R.layout.fragment_vote_topics, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        /**
         * header is kept as a plain View. The toolbar and statusBinding ids name the included
         * roots handed to the nested bind calls.
         */
        @JvmStatic
        fun bind(view: View): FragmentVoteTopicsBinding = FragmentVoteTopicsBinding(
            view as LinearLayout,
            requiredView(view, R.id.header),
            ToolbarBinding.bind(requiredView(view, R.id.toolbar)),
            PlaceholderBinding.bind(requiredView(view, R.id.statusBinding)),
            requiredView(view, R.id.refreshLayout),
            requiredView(view, R.id.list)
        )
    }
}
