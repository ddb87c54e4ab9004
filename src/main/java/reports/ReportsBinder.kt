/*
 * Builds the reports list binding from an inflated view. It finds the placeholder, then the
 * recycler view, and the root itself must be a SwipeRefreshLayout because it fills both the root
 * slot and the refresh slot.
 */
package reports

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dbl.play.academy.R
import dbl.play.academy.databinding.FragmentAcademyReportsBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import util.ViewFinder
import widgets.PlaceholderBinding

// Binds the reports list layout; its root is also the swipe-to-refresh view.
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
object ReportsBinder : FunctionReferenceImpl(
    1, FragmentAcademyReportsBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Ldbl/play/academy/databinding/FragmentAcademyReportsBinding;",
    0
), (View) -> FragmentAcademyReportsBinding {
    override fun invoke(p1: View): FragmentAcademyReportsBinding {
        // This records which lookup failed, so the exception names the first missing view.
        var id = R.id.layout_empty
        val emptyView = ViewFinder.findChildViewById(p1, R.id.layout_empty)
        if (emptyView != null) {
            val layoutEmpty = PlaceholderBinding.bind(emptyView)
            val rvReports = ViewFinder.findChildViewById(p1, R.id.rv_reports) as RecyclerView?
            if (rvReports != null) {
                // An unchecked cast that throws ClassCastException if the layout root is another
                // type of view.
                val srlRefresh = p1 as SwipeRefreshLayout
                return FragmentAcademyReportsBinding(srlRefresh, layoutEmpty, rvReports, srlRefresh)
            }
            // Reached only when the placeholder exists but the recycler view is missing.
            id = R.id.rv_reports
        }
        val resourceName = p1.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
