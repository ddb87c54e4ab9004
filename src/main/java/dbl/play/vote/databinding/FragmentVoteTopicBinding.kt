/*
 * Wraps fragment_vote_topic. bind resolves the theme image, refresh layout, empty text and list by
 * id. It wraps the included app bar in the nested ToolbarBinding, whose toolbar is looked up
 * inside that include.
 */
package dbl.play.vote.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import databinding.requiredView
import dbl.play.vote.R

/** The views of layout fragment_vote_topic that the code reaches. */
class FragmentVoteTopicBinding(
    private val rootView: LinearLayout,
    @JvmField val themeImage: ImageView,
    @JvmField val refreshLayout: SwipeRefreshLayout,
    @JvmField val emptyText: TextView,
    @JvmField val list: RecyclerView,
    @JvmField val toolbarBinding: ToolbarBinding
) : ViewBinding {

    /**
     * Returns the root LinearLayout passed to bind.
     */
    override fun getRoot(): LinearLayout = rootView

    /** The included app bar and its toolbar. */
    class ToolbarBinding(
        private val rootView: AppBarLayout,
        @JvmField val toolbar: Toolbar
    ) : ViewBinding {

        /**
         * Returns the AppBarLayout the include was bound from.
         */
        override fun getRoot(): AppBarLayout = rootView

        companion object {
            /**
             * view must be the include's AppBarLayout root, which the outer bind finds by
             * R.id.toolbarBinding.
             */
            @JvmStatic
            fun bind(view: View): ToolbarBinding = ToolbarBinding(view as AppBarLayout, requiredView(view, R.id.toolbar))
        }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentVoteTopicBinding = inflate(inflater, null, false)

        /**
         * When attached, the layout is the parent's last child, because inflate then returns the
         * parent; parent must be non-null.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentVoteTopicBinding =
            bind(inflater.inflate(R.layout.fragment_vote_topic, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        /**
         * Every lookup runs once, here, and the fields keep those view references for as long as
         * the binding is held.
         */
        @JvmStatic
        fun bind(view: View): FragmentVoteTopicBinding = FragmentVoteTopicBinding(
            view as LinearLayout,
            requiredView(view, R.id.themeImage),
            requiredView(view, R.id.refreshLayout),
            requiredView(view, R.id.emptyText),
            requiredView(view, R.id.list),
            ToolbarBinding.bind(requiredView(view, R.id.toolbarBinding))
        )
    }
}
