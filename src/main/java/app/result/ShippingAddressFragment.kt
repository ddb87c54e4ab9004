/*
 * Lists the saved shipping addresses with pull-to-refresh and a confirm button, driven by
 * CardViewModel through the base class's renderState and renderEvent. State updates the list, the
 * button's enabled flag and the spinner. Events post fragment results to other screens, close the
 * screen or show a toast. Results posted by other screens under the selected or updated keys make
 * the list reload.
 */
package app.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.viewModelScope
import app.expedition.ViewModelInitializer
import app.mvi.MviDialogFragment
import app.once.UiEvent
import app.once.UiState
import app.store.MenuActionHandler
import app.store2.CartClickListener
import app.store2.CartContextProvider
import app.store2.SearchQueryListener
import app.store2.StoreActionTask
import app.store3.OrderAdapter
import app.ui.binding.FragmentStoreShippingAddressesBinding
import dbl.play.store.R
import deeplink3.LazyArgument
import util.NetworkUtils
import util.ViewFinder
import work.AppUtils
import kotlinx.coroutines.launch

class ShippingAddressFragment: MviDialogFragment<CardViewModel, UiState, UiEvent>() {

    /**
     * Built from the inflated view by ShippingAddressesBindingFactory, so it is readable only
     * after onCreateView returns.
     */
    private val binding: FragmentStoreShippingAddressesBinding by NetworkUtils.viewBindingDelegate(this, ShippingAddressesBindingFactory)
    private var adapter: OrderAdapter? = null
    /**
     * NONE skips lazy locking, which holds only while the view model is first read on the main
     * thread.
     */
    override val viewModel: CardViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer<CardViewModel>(this, CartContextProvider(this, 21), LazyArgument(14, this), 13)
    ) as Lazy<CardViewModel>


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_store_shipping_addresses, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewFinder.setupToolbar(requireActivity(), binding.toolbar.target as Toolbar, getString(R.string.choose_address), true)

        binding.swipeRefresh.apply {
            setColorSchemeResources(R.color.colorPrimary)
            setOnRefreshListener(StoreActionTask(this@ShippingAddressFragment,12))
        }

        adapter = OrderAdapter(SearchQueryListener(this), 0)
        binding.recyclerView.adapter = adapter
        binding.button.setOnClickListener(CartClickListener(this,6))

        // Tying the provider to viewLifecycleOwner removes it with the view, so re-created views
        // do not add it twice.
        activity?.addMenuProvider(MenuActionHandler(3, this), viewLifecycleOwner)

        // The selected-key listener is cleared again just before this fragment posts its own
        // result under that key.
        setFragmentResultListener(SHIPPING_ADDRESS_SELECTED_KEY) { _, _ -> viewModel.load()}
        setFragmentResultListener(SHIPPING_ADDRESS_UPDATED_KEY) { _, _ -> viewModel.load() }
    }

    /** Deletes [address] on the server; the list reloads and the other screens hear of it. */
    fun deleteAddress(address: Address) {
        viewModel.viewModelScope.launch { viewModel.selectAddress(address) }
    }

    override fun renderState(uiState: UiState) {
        // The cast throws if any other UiState type arrives.
        val shippingAddressState = uiState as ShippingAddressState

        // A null list keeps the adapter's current rows.
        shippingAddressState.addresses?.let { adapter?.submitList(it) }
        // Confirm needs a selection; the Ready branch below overrides this to disabled while
        // loading.
        binding.button.isEnabled = shippingAddressState.selectedAddress != null

        when(shippingAddressState.status) {
            Initial.INSTANCE -> {
                binding.swipeRefresh.isRefreshing = false
            }
            is Ready -> {
                binding.swipeRefresh.apply {
                    isRefreshing = true
                    binding.button.isEnabled = false
                }
            }
        }
    }

    override fun renderEvent(event: UiEvent) {
        val viewState = event as ViewState

        when(viewState) {
            is NotifySelectedAddress -> {
                // Otherwise this fragment's own listener on the same key would take the result and
                // reload; the FragmentManager keeps it for the next listener instead.
                clearFragmentResultListener(SHIPPING_ADDRESS_SELECTED_KEY)

                setFragmentResult(
                    SHIPPING_ADDRESS_SELECTED_KEY,
                    bundleOf(
                        "shipping-address-id" to viewState.address.id
                    )
                )
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            is NotifyAddressDeleted -> {
                // Nothing here listens on this key, so only other screens react; the view model
                // starts the reload itself.
                setFragmentResult(
                    SHIPPING_ADDRESS_DELETED_KEY,
                    bundleOf(
                        "shipping-address-id" to viewState.address.id
                    )
                )
            }
            is ShowToast -> {
                // A detached fragment has no context, so the toast is dropped.
                context?.let { AppUtils.showToastWithDuration(Toast.LENGTH_SHORT, it, viewState.message) }
            }
        }
    }

    companion object {
        const val SHIPPING_ADDRESS_SELECTED_KEY = "shipping-address-selected-key"
        const val SHIPPING_ADDRESS_DELETED_KEY = "shipping-address-deleted-key"
        const val SHIPPING_ADDRESS_UPDATED_KEY = "shipping-address-updated-key"
    }
}
