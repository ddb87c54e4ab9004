/*
 * Shows a student's reports as a swipe-to-refresh list that loads more on scroll. It draws each
 * state from ReportsViewModel and shows its Toast events. onViewCreated wires up the refresh
 * listener, the adapter and the scroll listener before any state is rendered. renderState first
 * pushes any non-null items to the adapter. The status then drives the refresh spinner, and for
 * Empty it swaps the list for the placeholder.
 */
package reports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.gms.internal.measurement.C1_2
import dbl.play.academy.R
import academy.home.ui.HomeCallback
import academy.invoice.ActionRunnable
import academy.invoice.ArgumentSupplier
import academy.invoice.ViewModelCreator
import academy.invoice.ViewModelFactory
import app.invoices.ReceiverDispatcher
import app.mvi.MviDialogFragment
import app.paging.EndlessScrollListener
import placeholder.bindIconAndText
import placeholder.hideScrollView
import placeholder.showScrollView
import core.LazyMode
import academy.students.StudentAdapter
import util.NetworkUtils
import work.AppUtils

class ReportsFragment : MviDialogFragment<ReportsViewModel, AcademyReportsState, Toast>() {

    private val binding by NetworkUtils.viewBinding(this, ReportsBinder)

    override val viewModel: ReportsViewModel by C1_2.j(LazyMode.NONE, ViewModelCreator(this, ViewModelFactory(this, 14), ArgumentSupplier(12, this), 13))

    /**
     * Stays null until onViewCreated creates it, so an earlier submitList is skipped.
     */
    private var adapter: StudentAdapter? = null
    /**
     * A plain field, set in onViewCreated to the listener that is attached to the list.
     */
    @JvmField var scrollListener: EndlessScrollListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_academy_reports, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            srlRefresh.setColorSchemeResources(R.color.secondary)
            srlRefresh.setDistanceToTriggerSync(150)
            srlRefresh.setOnRefreshListener(ActionRunnable(this@ReportsFragment, 5))
            adapter = StudentAdapter(ReceiverDispatcher(5, this@ReportsFragment))
            rvReports.setAdapter(adapter)
            // The !! throws if the recycler view has no layout manager, which the endless listener
            // needs.
            val layoutManager = rvReports.layoutManager!!
            scrollListener = EndlessScrollListener(layoutManager, HomeCallback(19, this@ReportsFragment)).also { rvReports.addOnScrollListener(it) }
        }
    }

    override fun renderState(state: AcademyReportsState) {
        val items = state.items
        // A null list leaves the current rows and their visibility unchanged.
        if (items != null) {
            adapter?.submitList(items)
            with(binding) {
                rvReports.isVisible = true
                layoutEmpty.hideScrollView()
            }
        }
        when (val status = state.status) {
            LoadingState -> setLoading(false)
            is LoadedState -> setLoading(true)
            is Empty -> {
                setLoading(false)
                val eventMessage = status.message
                // Hides the list and shows the placeholder with the reports icon and the status
                // message, which may be null.
                with(binding) {
                    rvReports.isVisible = false
                    layoutEmpty.showScrollView()
                    layoutEmpty.bindIconAndText(R.drawable.ic_academy_reports, eventMessage)
                }
            }
        }
    }

    override fun renderEvent(event: Toast) {
        // Nothing is shown when the fragment is detached and has no context.
        context?.let { AppUtils.showToastWithDuration(duration = 0, context = it, message = event.message) }
    }

    private fun setLoading(isLoading: Boolean) {
        with(binding) {
            srlRefresh.isRefreshing = isLoading
            // Only a true value hides the placeholder; false leaves it as it is, so the Empty
            // branch can show it after calling this.
            if (isLoading) {
                layoutEmpty.hideScrollView()
            }
        }
    }
}
