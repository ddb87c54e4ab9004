/*
 * Holds typed references to the views of the statistics match list screen: an included toolbar, a
 * swipe-to-refresh container, a RecyclerView and an included placeholder, each include wrapped in
 * its own nested binding. bind finds the include roots by id under the screen root and hands each
 * to its nested bind, which then searches only inside that include.
 */
package dbl.play.academy.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import databinding.requiredView
import dbl.play.academy.R
import dbl.play.databinding.requiredChildView
import widgets.PlaceholderBinding

/** The views of layout fragment_academy_statistics_matches that the code reaches. */
class FragmentAcademyStatisticsMatchesBinding(
    private val rootView: LinearLayout,
    @JvmField val toolbarBinding: ToolbarBindingBinding,
    @JvmField val refreshLayout: SwipeRefreshLayout,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val options: PlaceholderBinding
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    /** The included toolbar with its title. */
    class ToolbarBindingBinding(
        private val rootView: View,
        @JvmField val toolbar: Toolbar,
        @JvmField val titleView: TextView
    ) : ViewBinding {

        /**
         * The include root is not cast, so any view type passes here, though requiredChildView
         * only finds the toolbar and title when that root is a ViewGroup.
         */
        override fun getRoot(): View = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): ToolbarBindingBinding = ToolbarBindingBinding(
                view,
                requiredChildView(view, R.id.toolbar),
                requiredChildView(view, R.id.titleView)
            )
        }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentAcademyStatisticsMatchesBinding = inflate(inflater, null, false)

        /**
         * If attachToParent is true, the view returned by inflate is the parent, so the freshly
         * added layout is fetched as parent's last child; this path needs a non-null parent.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentAcademyStatisticsMatchesBinding =
            bind(inflater.inflate(R.layout.fragment_academy_statistics_matches, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        @JvmStatic
        fun bind(view: View): FragmentAcademyStatisticsMatchesBinding = FragmentAcademyStatisticsMatchesBinding(
            view as LinearLayout,
            ToolbarBindingBinding.bind(requiredView(view, R.id.toolbarBinding)),
            requiredView(view, R.id.refreshLayout),
            requiredView(view, R.id.recyclerView),
            PlaceholderBinding.bind(requiredView(view, R.id.options))
        )
    }
}
