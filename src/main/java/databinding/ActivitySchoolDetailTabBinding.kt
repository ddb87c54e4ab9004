/*
 * Binds the school detail screen's layout to typed views. inflate builds the tree without a parent
 * and hands it to bind. bind looks up each child by id in argument order and stops with a
 * NullPointerException naming the first id missing. The header is a nested part bound by
 * ToolbarBinding.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import dbl.play.R
import view.binding.ToolbarBinding

/** The school detail screen (layout activity_school_detail_tab): a toolbar, the school's logo, name, place and views, its honours list, and its tabs over their pages. */
class ActivitySchoolDetailTabBinding(
    private val rootView: View,
    @JvmField val header: ToolbarBinding,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val image: ImageView,
    @JvmField val title: TextView,
    @JvmField val label: TextView,
    @JvmField val subtitle: TextView,
    @JvmField val pager: ViewPager2,
    @JvmField val tabs: TabLayout
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivitySchoolDetailTabBinding =
            bind(inflater.inflate(R.layout.activity_school_detail_tab, null, false))

        /**
         * Also works on a tree inflated elsewhere, so both paths share the same lookups. The
         * header view found by id goes to ToolbarBinding.bind, which checks that header's own
         * children.
         */
        @JvmStatic
        fun bind(view: View): ActivitySchoolDetailTabBinding = ActivitySchoolDetailTabBinding(
            view,
            ToolbarBinding.bind(requiredView(view, R.id.header)),
            requiredView(view, R.id.recyclerView),
            requiredView(view, R.id.image),
            requiredView(view, R.id.title),
            requiredView(view, R.id.label),
            requiredView(view, R.id.subtitle),
            requiredView(view, R.id.pager),
            requiredView(view, R.id.tabs)
        )
    }
}
