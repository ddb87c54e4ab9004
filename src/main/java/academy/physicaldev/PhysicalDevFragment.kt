/*
 * Shows a pull-to-refresh list of reports that loads further pages on scroll. It renders
 * `PhysicalDevState` from `PageViewModel` and shows each `ToastEvent` as a toast. `onViewCreated`
 * wires the refresh gesture to `refresh()` and the scroll listener to `loadNextPage()`.
 * `renderState` pushes items into the adapter, then lets the status choose between spinner, list
 * and empty layout.
 */
package academy.physicaldev

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dbl.play.academy.R
import dbl.play.academy.databinding.FragmentAcademyPhysicalDevBinding
import emptystate.bindIconAndText
import emptystate.hideScrollView
import emptystate.showScrollView
import app.invoices.ReceiverDispatcher
import app.mvi.MviDialogFragment
import academy.invoice.ArgumentSupplier
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import app.paging.EndlessScrollListener
import reports.ReportItem
import academy.students.StudentAdapter
import toast.showToast
import app.util.viewBinding

class PhysicalDevFragment : MviDialogFragment<PageViewModel, PhysicalDevState, ToastEvent>(){
    /**
     * Koin creates the view model lazily, with parameters produced by `ArgumentSupplier` and cast
     * to `ParametersHolder`.
     */
    override val viewModel : PageViewModel by viewModel { ArgumentSupplier(11, this).invoke() as ParametersHolder }
    private val binding by viewBinding(FragmentAcademyPhysicalDevBinding::bind)
    /**
     * Created in `onViewCreated`; `renderState` uses `?.`, so a list rendered before then is not
     * submitted.
     */
    private var adapter: StudentAdapter? = null
    @JvmField var scrollListener: EndlessScrollListener? = null



    companion object {
        fun newInstance(): PhysicalDevFragment {
            return PhysicalDevFragment()
        }
    }
    /**
     * Only inflates the layout; `binding` wraps this view afterwards.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_academy_physical_dev, container, false)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.srlRefresh.run {
            setColorSchemeResources(R.color.teal_base_500)
            setDistanceToTriggerSync(150)
            setOnRefreshListener { viewModel.refresh() }
        }
        // Tapping a report row hands that report to the download worker.
        adapter = StudentAdapter {downloadReport(it)}
        binding.rvReports.run {
            // The qualified name is needed because inside `run`, a bare `adapter` means the
            // RecyclerView's own property.
            adapter = this@PhysicalDevFragment.adapter
            // `!!` requires a layout manager to be set on `rvReports` before this runs.
            scrollListener = EndlessScrollListener(this.layoutManager!!,
                onLoadMore = { viewModel.loadNextPage() })
            addOnScrollListener(scrollListener!!)
        }
    }

    private fun downloadReport(report: ReportItem) {
        ReceiverDispatcher(4, this).invoke(report)
    }

    override fun renderEvent(event: ToastEvent) {
        // When the fragment has no context, the toast is dropped.
        context?.let{ showToast(it, event.message) }
    }

    override fun renderState(state: PhysicalDevState) {
        // Null items leave the list untouched. An empty first page sets an empty list plus
        // `EmptyStatus`, so the list is shown here and then hidden again below.
        state.items?.let{
            adapter?.submitList(it)
            binding.run{
                rvReports.visibility = View.VISIBLE
                hideScrollView(layoutEmpty)
            }
        }

        // `Idle` is matched by equality and `Loading` by type; any other status does nothing here.
        when (state.status) {
            Idle.INSTANCE -> setLoading(false)
            is Loading -> setLoading(true)
            is EmptyStatus -> {
                setLoading(false)
                val message = state.status.message
                binding.run {
                    rvReports.visibility = View.GONE
                    showScrollView(layoutEmpty)
                    // The message is null for an empty result without an error and is passed on as
                    // is.
                    bindIconAndText(layoutEmpty, R.drawable.ic_school, message)
                }

            }
        }
    }

    private fun setLoading(loading: Boolean) {
        binding.run {
            srlRefresh.isRefreshing = loading
            // Turning loading off never re-shows the empty layout; only `EmptyStatus` does.
            if (loading) {
                hideScrollView(layoutEmpty)
            }
        }
    }

}
