/*
 * Dialog fragment that lists store orders in MVI style. State from the view model arrives in
 * renderState and one-shot events arrive in renderEvent. onViewCreated wires pull-to-refresh, the
 * adapter, an endless scroll listener and the empty-layout reset button. onResume asks for page 1
 * again on every resume. The status field drives the refresh spinner, the re-order progress dialog
 * and the empty layout, and navigation events are sent through BasePlayerController only while a
 * context is attached.
 */
package app.store3

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.deeplink.BasePlayerController
import app.events2.bindButton
import placeholder.hideScrollView
import placeholder.bindIconAndText as setIconTextViews
import placeholder.showScrollView
import app.expedition.ViewModelInitializer
import app.mvi.MviDialogFragment
import app.paging.EndlessScrollListener
import app.store.StateReducer
import app.store.request.Cart as CartRoute
import app.store.request.Checkout as CheckoutRoute
import app.store.request.Order as OrderRoute
import app.store.request.Payment as PaymentRoute
import app.store2.CartContextProvider
import app.store2.SearchQueryListener
import app.store2.StoreActionTask
import app.util.viewBinding
import dbl.play.store.R
import work.AppUtils

class StoreOrdersFragment : MviDialogFragment<StoreOrderViewModel, StoreOrdersState, OrderEvent>() {

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the first access must come from a single
     * thread.
     */
    override val viewModel: StoreOrderViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer<StoreOrderViewModel>(this, CartContextProvider(this, 10), AcademyAttendanceViewModel(this, 1), 5)
    ) as Lazy<StoreOrderViewModel>
    private val binding by viewBinding(StoreOrdersBindingFunction())

    private var adapter: OrderAdapter? = null
    @JvmField var scrollListener: EndlessScrollListener? = null
    private var progressDialog: ProgressDialog? = null

    /**
     * The dialog is created on the first show and kept afterwards, so hiding it only dismisses it
     * and a later show reuses the same instance.
     */
    fun setReorderDialogVisible(visible: Boolean) {
        if (!visible) {
            progressDialog?.dismiss()
            return
        }
        if (progressDialog == null) {
            progressDialog = ProgressDialog(requireContext()).apply {
                setMessage("Re-ordering")
            }
        }
        progressDialog?.show()
    }

    override fun onDestroy() {
        // Dismissed and cleared before super.onDestroy so the dialog is not left showing for a
        // fragment that is gone.
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_store_orders, container, false)

    override fun onResume() {
        super.onResume()
        // Asks for the first page on every resume, not just the first time the view is created.
        viewModel.loadOrders(1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val srl = binding.srlRefresh
            srl.setColorSchemeResources(R.color.secondary100)
            // A pull-to-refresh gesture is handled by StoreActionTask.
            srl.setOnRefreshListener(StoreActionTask(this, 6))

        binding.rvOrders.apply {
            // The adapter is set on the RecyclerView and also kept in the field, because
            // renderState submits lists through the field.
            adapter = OrderAdapter(SearchQueryListener(this@StoreOrdersFragment)).also {
                this@StoreOrdersFragment.adapter = it
            }
            // Throws if the RecyclerView has no layout manager, so the layout must supply one.
            val layoutManager = layoutManager!!
            val listener = EndlessScrollListener(layoutManager, StateReducer(6, this@StoreOrdersFragment))
            addOnScrollListener(listener)
            // The listener is kept in a public field as well as being registered on the list.
            scrollListener = listener
        }

        val emptyLayout = binding.layoutEmpty
        val resetText = getString(R.string.reset)
        // The reset action is built once here, and each press of the empty layout's button invokes
        // it.
        val reducer = AcademyAttendanceViewModel(this, 0)
        emptyLayout.bindButton(resetText) { reducer() }
    }

    override fun renderState(state: StoreOrdersState) {
        // A null items list leaves the list and empty layout as they were. A non-null list, even
        // an empty one, shows the RecyclerView.
        state.items?.let { orders ->
            adapter?.submitList(orders)
            binding.rvOrders.isVisible = true
            binding.layoutEmpty.hideScrollView()
        }

        // Idle hides both the spinner and the dialog. Loading only shows the spinner.
        // EmptyStatus swaps the list for the empty layout with its message.
        when (val status = state.status) {
            // Reordering only opens the progress dialog and leaves the spinner alone, and any
            // status not listed here changes nothing.
            HomeStateKind.Reordering -> setReorderDialogVisible(true)
            HomeStateKind.Idle -> {
                setRefreshing(false)
                setReorderDialogVisible(false)
            }
            HomeStateKind.Loading -> setRefreshing(true)
            is EmptyStatus -> {
                setRefreshing(false)
                // This runs after the items block, so a state that has both items and EmptyStatus
                // shows the list first and then hides it, and the empty layout wins.
                binding.rvOrders.isGone = true
                binding.layoutEmpty.apply {
                    showScrollView()
                    setIconTextViews(R.drawable.ic_empty, status.message)
                }
            }
        }
    }

    override fun renderEvent(event: OrderEvent) {
        // Each branch acts only while a context is attached, and an event that arrives after the
        // fragment has detached is dropped.
        when (event) {
            is NavigateToCart -> {
                val ctx = context
                if (ctx != null) BasePlayerController.sendCommand(CartRoute(ctx))
            }
            is NavigateToCheckout -> {
                val order = event.order
                val ctx = context
                if (ctx != null) BasePlayerController.sendCommand(CheckoutRoute(ctx, order.id))
            }
            is NavigateToPayment -> {
                val order = event.order
                val ctx = context
                if (ctx != null) BasePlayerController.sendCommand(PaymentRoute(ctx, order.id))
            }
            is NavigateToOrderDetail -> {
                val order = event.order
                val ctx = context
                if (ctx != null) BasePlayerController.sendCommand(OrderRoute(ctx, order.id))
            }
            is Toast -> {
                val ctx = context
                if (ctx != null) AppUtils.showToastWithDuration(0, ctx, event.message)
            }
        }
    }

    /**
     * Starting the spinner also hides the empty layout, while stopping it leaves the empty layout
     * as it is.
     */
    fun setRefreshing(refreshing: Boolean) {
        val binding = binding
        binding.srlRefresh.isRefreshing = refreshing
        if (refreshing) {
            binding.layoutEmpty.hideScrollView()
        }
    }

    companion object
}
