/*
 * Binds layout fragment_academy_physical_dev. inflate hands the root to bind, which casts it to
 * LinearLayout, looks up the refresh layout and report list by id, and wraps layoutEmpty through
 * PlaceholderBinding.bind.
 */
package dbl.play.academy.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import databinding.requiredView
import dbl.play.academy.R
import widgets.PlaceholderBinding

/** The views of layout fragment_academy_physical_dev that the code reaches. */
class FragmentAcademyPhysicalDevBinding(
    private val rootView: LinearLayout,
    @JvmField val srlRefresh: SwipeRefreshLayout,
    @JvmField val rvReports: RecyclerView,
    @JvmField val layoutEmpty: PlaceholderBinding
) : ViewBinding {

    /**
     * Returns the root cast to LinearLayout in bind.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentAcademyPhysicalDevBinding = inflate(inflater, null, false)

        /**
         * Attached inflation returns the parent, so the root is read as its last child. A null
         * parent with attachToParent true throws at the !!.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentAcademyPhysicalDevBinding =
            bind(inflater.inflate(R.layout.fragment_academy_physical_dev, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        /**
         * Positional: arguments must follow the constructor order.
         */
        @JvmStatic
        fun bind(view: View): FragmentAcademyPhysicalDevBinding = FragmentAcademyPhysicalDevBinding(
            view as LinearLayout,
            requiredView(view, R.id.srlRefresh),
            requiredView(view, R.id.rvReports),
            PlaceholderBinding.bind(requiredView(view, R.id.layoutEmpty))
        )
    }
}
