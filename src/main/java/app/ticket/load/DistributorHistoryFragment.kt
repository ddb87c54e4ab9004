/*
 * Shows one ticket's card, its class logo and a searchable, paged list of history items inside a
 * dialog fragment driven by LoadChapterViewModel. onViewCreated wires the toolbar,
 * pull-to-refresh, the search field's editor action, the list adapter and an endless scroll
 * listener, and keeps the adapter and listener in fields. Each state snapshot reaches renderState,
 * which fills the card and the list and lets the status pick the refresh spinner, progress bar or
 * empty layout. Events only show a toast.
 */
package app.ticket.load

import app.ticket.load.ToastEvent as AddressSavedEvent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.util2.setupToolbar
import app.util.viewBinding
import app.mvi.MviDialogFragment
import app.paging.EndlessScrollListener
import app.ticket.EnumLookup
import app.ticket.FragmentProvider
import app.ticket.RefreshListener
import app.ticket.StateReducerSwitch
import app.ticket.TicketSupplier
import app.ticket.ViewModelProviderLambda
import app.ticket.bindTicket
import app.toast.showToastWithDuration
import ui.binding.DelegateListAdapter
import coil.load
import dbl.play.ticket.R
import dbl.play.ticket.databinding.FragmentDistributorHistoryBinding
import store.shipping.ui.EditorActionListener
import ui.bindIconAndText
import ui.hideScrollView
import ui.showScrollView

/**
 * Displays the list of users that have used a ticket and their QR history.
 */
class DistributorHistoryFragment :
    MviDialogFragment<LoadChapterViewModel, DistributorHistoryState, AddressSavedEvent>() {
    companion object {
        @JvmField
        val sharedHelper = EnumLookup()
    }

    /**
     * Built on first access without synchronization, so it must be read only from the main thread.
     */
    @Suppress("UNCHECKED_CAST")
    override val viewModel: LoadChapterViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelProviderLambda(this, FragmentProvider(this, 1), TicketSupplier(1, this), 1)
            as () -> LoadChapterViewModel
    )

    private val binding by viewBinding(FragmentDistributorHistoryBinding::bind)

    /**
     * Null until onViewCreated, so if a state arrives earlier, renderState skips its submitList.
     */
    private var adapter: DelegateListAdapter<Any>? = null

    @JvmField
    var paginationListener: EndlessScrollListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_distributor_history, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setupToolbar(
            binding.toolbarBinding.toolbar,
            getString(R.string.tickets),
            showBackButton = true,
        )

        with(binding.refreshLayout) {
            setColorSchemeResources(R.color.colorPrimary)
            setOnRefreshListener(RefreshListener(this@DistributorHistoryFragment, 1))
        }

        with(binding) {
            searchLayout.editText?.setOnEditorActionListener(
                EditorActionListener(0, SearchAction(this, this@DistributorHistoryFragment, 0))
            )
        }

        // The list holds untyped items: typeOf picks a view type for each item, createHolder
        // builds a holder for that type, and binder fills it, so labels and users can share one
        // list.
        adapter = DelegateListAdapter(
            diffCallback = ItemDiffCallback(0),
            createHolder = ComponentFactory(0) as (ViewGroup, Int) -> RecyclerView.ViewHolder,
            binder = HistoryAdapterBinder(this, 0) as (DelegateListAdapter<Any>, RecyclerView.ViewHolder, Any, Int) -> Unit,
            typeOf = StateReducerSwitch(2) as (Any) -> Int
        )

        with(binding.itemList) {
            adapter = this@DistributorHistoryFragment.adapter
            // The !! throws if the list has no layout manager by this point, and the listener is
            // also added to the list so it hears scrolls.
            paginationListener = EndlessScrollListener(
                layoutManager!!,
                PageEndHandler(0, this@DistributorHistoryFragment)
            ).also { addOnScrollListener(it) }
        }

    }

    override fun renderEvent(event: AddressSavedEvent) {
        context?.showToastWithDuration(message = event.message)
    }

    override fun renderState(state: DistributorHistoryState) {

        // A null ticket or class leaves whatever the card and logo showed before.
        state.ticket?.let(binding.cardBinding::bindTicket)
        state.ticketClass?.let { ticketClass ->
            with(binding.logoView) {
                load(ticketClass.image) {
                    placeholder(R.color.placeholder_image_background)
                }
            }
        }

        // History is applied before status, so an Empty status in the same state hides the list
        // that this block has just shown.
        state.history?.let {
            adapter?.submitList(it)
            with(binding) {
                itemList.isVisible = true
                emptyLayout.hideScrollView()
            }
        }

        // EMPTY stops both loading indicators, LOADING turns on only the pull spinner, and
        // LoadingHistoryState turns on only the progress bar. Any other status changes nothing.
        when (state.status) {
            EmptyState2.EMPTY -> {
                binding.refreshLayout.isRefreshing = false
                showLoading(false)
            }
            EmptyState2.LOADING -> {
                binding.refreshLayout.isRefreshing = true
            }
            is LoadingHistoryState -> {
                showLoading(true)
            }
            is Empty -> {
                binding.refreshLayout.isRefreshing = false
                showLoading(false)
                with(binding) {
                    itemList.isVisible = false
                    emptyLayout.showScrollView()
                    emptyLayout.bindIconAndText(R.drawable.vc_add_stock_product, state.status.message)
                }
            }
        }
    }

    /**
     * Turning loading off does not bring the empty layout back; only the Empty status shows it.
     */
    private fun showLoading(loading: Boolean) {
        with(binding) {
            progressBar.isVisible = loading
            if (loading) {
                emptyLayout.hideScrollView()
            }
        }
    }

}
