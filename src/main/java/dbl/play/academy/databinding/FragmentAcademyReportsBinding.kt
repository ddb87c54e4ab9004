/*
 * Holds the reports screen's views as its binder passes them, with the empty state held as a
 * PlaceholderBinding beside the list and refresh layout.
 */
package dbl.play.academy.databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import dbl.play.academy.R
import widgets.PlaceholderBinding

/** The views of layout fragment_academy_reports, in the order ReportsBinder.kt passes them. */
class FragmentAcademyReportsBinding(
    private val rootView: View,
    @JvmField val layoutEmpty: PlaceholderBinding,
    @JvmField val rvReports: RecyclerView,
    @JvmField val srlRefresh: SwipeRefreshLayout
) : ViewBinding {

    /**
     * The root is typed only as View.
     */
    override fun getRoot(): View = rootView
}
