/*
 * Renders the store cart dialog from StoreCartState and reacts to one-off CartEvent values
 * delivered through MviDialogFragment. The items list drives the RecyclerView and card, then the
 * status adjusts loading, the button and the empty section. Events show a toast, open checkout or
 * refresh the shared StoreViewModel. Views and the adapter are wired in onViewCreated, so a state
 * rendered while adapter is still null skips the list submit.
 */
package app.store2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import app.events2.AndroidUiUtils
import app.once.UiEvent
import app.once.UiState
import app.mvi.MviDialogFragment
import app.store.StoreViewModel
import app.store.request.Checkout as CheckoutRoute
import app.deeplink.BasePlayerController
import deeplink3.LazyArgument
import common.NetworkUtils
import util.ViewFinder
import work.AppUtils
import com.bumptech.glide.c_2
import com.google.android.gms.internal.play_billing.z_2

// Store cart screen.
class StoreCartFragment : MviDialogFragment<CartViewModel, UiState, UiEvent>() {
    companion object

    val binding by NetworkUtils.viewBinding(this, CartBindingFactory.BINDER)
    /**
     * Built on first access without synchronisation, so read it from the main thread; index 1
     * makes ViewModelInitializer create a CartViewModel in the store of the provider's fragment.
     */
    override val viewModel: CartViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelInitializer(this, CartContextProvider(this, 1), 1).invoke() as CartViewModel
    }
    // StoreViewModel from the owner given by CartContextProvider(this, 0)
    val cartViewModel: Any by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelInitializer(this, CartContextProvider(this, 0), 0).invoke()
    }
    /**
     * Null until onViewCreated assigns it; renderState uses a safe call, so a state that arrives
     * earlier leaves the list unsubmitted.
     */
    var adapter: CartAdapter? = null

    override fun renderState(state: UiState) {
        state as StoreCartState
        val status = state.status
        val items = state.items
        // A null items list leaves list, card and section as they were; an empty list still shows
        // the RecyclerView but hides the card.
        if (items != null) {
            val binding = binding
            adapter?.submitList(items)
            binding.recyclerView.visibility = View.VISIBLE
            val cart = binding.card
            cart.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
            AndroidUiUtils.hideScrollView(binding.section)
        }
        // Runs after the items block, so EmptyStatus overrides the visibilities set there: with
        // three items and EmptyStatus, the list and card still end up gone. A status matching no
        // branch changes nothing.
        when (status) {
            is EmptyStatus -> {
                setLoading(false)
                val message = status.message
                val binding = binding
                binding.recyclerView.visibility = View.GONE
                binding.card.visibility = View.GONE
                val section = binding.section
                AndroidUiUtils.showScrollView(section)
                AndroidUiUtils.bindIconAndText(section, 2114060334, message)
            }
            StoreCartEvent.VIEW -> {
                setButtonState(true)
            }
            is StoreCheckoutEvent -> {
                setLoading(true)
            }
            StoreCartEvent.CLICK -> {
                setLoading(false)
                setButtonState(false)
            }
        }
    }

    override fun renderEvent(event: UiEvent) {
        event as CartEvent
        when (event) {
            is CartToastEvent -> {
                // Without an attached context the toast is dropped, not retried.
                val ctx = context ?: return
                AppUtils.showToastWithDuration(0, ctx, event.message)
            }
            is AddressLoadedEvent -> {
                val route = CheckoutRoute.ROUTE
                // As with the toast, a detached fragment drops the checkout navigation for
                // event.id.
                val ctx = context ?: return
                BasePlayerController.sendCommand(CheckoutRoute(ctx, event.id))
            }
            is CartItemDeleted -> {
                (cartViewModel as StoreViewModel).refresh()
            }
        }
    }

    /**
     * Turning loading off re-enables the button and stops the refresh indicator but leaves the
     * section hidden; in this class only EmptyStatus shows it again.
     */
    fun setLoading(loading: Boolean) {
        with(binding) {
            refreshLayout.isRefreshing = loading
            button.isEnabled = !loading
            if (loading) AndroidUiUtils.hideScrollView(section)
        }
    }

    fun setButtonState(enabled: Boolean) {
        z_2.p(binding.button, enabled, requireContext().getString(2114322444), 0, 12)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs store_cart_view once per fragment creation, so a recreated fragment logs it again.
        val params = StoreCartViewEvent.params
        c_2.analytics.logEvent("store_cart_view", params)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(2114191365, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewFinder.setupToolbar(
            activity = requireActivity(),
            toolbar = binding.header.toolbar as Toolbar,
            title = getString(2114322441),
            true,
        )
        val refreshLayout = binding.refreshLayout
        refreshLayout.setColorSchemeResources(2131099730)
        refreshLayout.setOnRefreshListener(StoreActionTask(this, 0))
        // Kept in the field as well as set on the RecyclerView so renderState can submit lists
        // through it.
        val cartAdapter = CartAdapter(SearchQueryListener(this), ConfirmAction(0, binding, this))
        adapter = cartAdapter
        binding.recyclerView.adapter = cartAdapter
        val button = binding.button
        z_2.a(button, viewLifecycleOwner)
        button.setOnClickListener(CartClickListener(this, 0))
        AndroidUiUtils.bindButton(binding.section, getString(2114322505), LazyArgument(1, this) as () -> Unit)
    }
}
