/*
 * Shows an academy's schedules in a dialog fragment: onViewCreated wires the toolbar, swipe
 * refresh, a list adapter and an endless scroll listener, and renderState later feeds that adapter
 * and switches between list, empty view and refresh spinner based on the state's items and status.
 * Swiping, scrolling toward the end and tapping an item are routed to ActionRunnable, the view
 * model's loadPage and a reschedule sheet.
 */
package academy

import academy.home.ui.HomeClickListener
import academy.invoice.ActionRunnable
import academy.invoice.ViewModelCreator
import academy.invoice.ViewModelFactory
import academy.reschedule3.ScheduleChangeSheet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.NoWhenBranchException
import app.events2.AndroidUiUtils
import app.invoices.MultiViewAdapter
import app.mvi.MviDialogFragment
import app.paging.EndlessScrollListener
import app.ui.binding5.FragmentAcademySchedulesBinding
import util.ViewFinder
import app.util.viewBinding
import work.AppUtils

class AcademySchedulesFragment : MviDialogFragment<AcademyScheduleViewModel, AcademySchedulesState, ToastEvent>() {
    companion object {
        @JvmField
        val sharedHelper = academy.invoice.ArticleCompanion()
    }

    override val viewModel: AcademyScheduleViewModel
        get() = viewModelDelegate.value

    /**
     * Created on first access with no locking (LazyThreadSafetyMode.NONE), so it must only be
     * touched from one thread; the viewModel getter and the click and scroll callbacks all read
     * it.
     */
    private val viewModelDelegate: Lazy<AcademyScheduleViewModel> = lazy(LazyThreadSafetyMode.NONE, ViewModelCreator(this, ViewModelFactory(this, 15), ScheduleSupplier(this, 0), 14))
    // ViewBinding 委譲 (`FragmentAcademySchedulesBinding`)。
    private val binding: FragmentAcademySchedulesBinding by this.viewBinding(BindingFunction.BIND)
    /**
     * Null until onViewCreated runs; renderState uses a safe call, so items rendered before then
     * are not submitted.
     */
    private var adapter: MultiViewAdapter? = null

    // 無限スクロール検知リスナ。
    @JvmField var scrollListener: EndlessScrollListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(2080636955, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.let { binding ->
            activity?.let { host -> ViewFinder.setupToolbar(host, binding.toolbar, null, true) }
            binding.title.text = getString(2080768029)
            binding.button.setOnClickListener(HomeClickListener(7, this))
            binding.swipeRefresh.let {
                it.setColorSchemeResources(2131099730)
                it.setOnRefreshListener(ActionRunnable(this, 6))
            }
            // The tapped item is cast to Schedule, so the adapter must only pass Schedule objects
            // here; the tag lookup stops a second tap from adding another sheet while one is
            // already present.
            val clickSheet: (Any) -> Unit = { schedule -> val sheet = ScheduleChangeSheet(viewModelDelegate.value.academyId, (schedule as Schedule).id, ScheduleSupplier(this, 1)); val fragmentManager = childFragmentManager; if (fragmentManager.findFragmentByTag("academy-reschedule") == null) sheet.show(fragmentManager, "academy-reschedule"); Unit }
            val newAdapter = MultiViewAdapter(5, clickSheet)
            adapter = newAdapter
            val recycler = binding.recycler
            recycler.adapter = newAdapter
            // The recycler must already have a layout manager or the !! throws; each trigger asks
            // for the page after the current one, e.g. currentPage 2 loads page 3.
            val chatAdapter = EndlessScrollListener(recycler.layoutManager!!, { _: Int -> viewModelDelegate.value.let { model -> model.loadPage(model.currentState.currentPage + 1) } })
            recycler.addOnScrollListener(chatAdapter)
            scrollListener = chatAdapter
        }
    }

    /** 一発性イベントを描画する (トーストなど)。 */
    override fun renderEvent(event: ToastEvent) {
        // Events that arrive while the fragment has no context are dropped.
        context?.let { AppUtils.showToastWithDuration(0, it, event.message) }
    }

    /** ステートを描画する。 */
    override fun renderState(state: AcademySchedulesState) {
        // A null items list leaves the adapter's contents unchanged; items are applied before
        // status, so an EmptyState status still hides the list that was just shown.
        val items = state.items
        if (items != null) {
            adapter?.submitList(items)
            binding.let { recycle -> recycle.recycler.visibility = 0; AndroidUiUtils.hideScrollView(recycle.emptyState) }
        }
        val status = state.status
        // This status only stops the spinner and leaves the list and empty view as they are.
        if (status == ScheduleEmptyEvent.INSTANCE) {
            setRefreshing(false)
        } else {
            when (status) {
                is LoadingState -> setRefreshing(true)
                else -> {
                    // Any status other than the three handled kinds is rejected with an exception.
                    if (status !is EmptyState) throw NoWhenBranchException(5)
                    setRefreshing(false)
                    binding.let { recycle ->
                        recycle.recycler.visibility = 8
                        AndroidUiUtils.showScrollView(recycle.emptyState)
                        // The message may be null, because EmptyState allows it.
                        AndroidUiUtils.bindIconAndText(recycle.emptyState, 2080505959, status.message)
                    }
                }
            }
        }
    }

    private fun setRefreshing(active: Boolean) {
        binding.let { refresh ->
            refresh.swipeRefresh.isRefreshing = active
            // Starting a refresh clears an empty view that was shown before; stopping a refresh
            // does not bring it back.
            if (active) AndroidUiUtils.hideScrollView(refresh.emptyState)
        }
    }
}
