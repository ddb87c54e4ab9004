/*
 * A dialog fragment that lists payment methods from ChatRoomViewModel, with swipe-to-refresh and a
 * confirm button. In renderState it submits the list and enables the button only when a method is
 * selected. In renderEvent it either returns the chosen id as a fragment result and navigates
 * back, or it shows a toast. The refresh, item-click and button listeners are helper objects built
 * from this fragment and a number.
 */
package chatlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import app.events2.ParcelMapHelper
import app.expedition.ServiceListAdapter
import app.expedition.ViewModelInitializer
import app.mvi.MviDialogFragment
import app.store.StateReducer
import app.store2.CartClickListener
import app.store2.CartContextProvider
import app.store2.StoreActionTask
import app.util.NetworkUtils
import util.ViewFinder
import dbl.play.store.R
import app.ui.binding.FragmentStorePaymentMethodsBinding
import deeplink3.LazyArgument
import work.AppUtils

class StorePaymentMethodsFragment : MviDialogFragment<ChatRoomViewModel, StorePaymentMethodState, BaseListItem>() {

    companion object {
    }

    /**
     * This stays null until onViewCreated, so earlier renderState calls skip the list submit.
     */
    private var adapter: ServiceListAdapter? = null
    /**
     * The binding is made from the view inflated in onCreateView, so it is only usable once that
     * view exists.
     */
    private val binding by NetworkUtils.viewBinding(this, FragmentStorePaymentMethodsBinding::bind)
    /**
     * Mode NONE does no locking, so the first access must come from a single thread.
     */
    override val viewModel: ChatRoomViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer<ChatRoomViewModel>(this, CartContextProvider(this, 13), LazyArgument(10, this), 8)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_store_payment_methods, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewFinder.setupToolbar(requireActivity(), binding.toolbar.target as Toolbar, getString(R.string.hi_select_payment_method), true)

        binding.swipeRefresh.setColorSchemeResources(R.color.colorPrimary)
        binding.swipeRefresh.setOnRefreshListener(StoreActionTask(this, 8))

        adapter = ServiceListAdapter(1, StateReducer(9, this)::invoke)
        binding.recyclerView.adapter = adapter

        binding.button.setOnClickListener(CartClickListener(this, 3))
    }

    override fun renderEvent(event: BaseListItem) {
        when (event) {
            is NotifySelectedMethod -> {
                val id = event.method.id.toLong()
                // A listener must register under "payment-method-selected-key" and read
                // "payment-method-id" to receive the choice.
                ParcelMapHelper.setFragmentResult(
                    bundleOf(Pair("payment-method-id", id)),
                    this,
                    "payment-method-selected-key"
                )
                // Back navigation runs after the result is set, so the result is already stored
                // when the dialog closes.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            is ToastEvent -> context?.let { AppUtils.showToastWithDuration(0, it, event.message) }
        }
    }

    override fun renderState(state: StorePaymentMethodState) {
        state.methods?.let { adapter?.submitList(it) }
        // The button is disabled while nothing is selected.
        binding.button.isEnabled = state.selectedMethod != null
        // Only LOADING and EMPTY change the indicator; any other status leaves it as it was.
        when (state.status) {
            ListPlaceholder.LOADING -> binding.swipeRefresh.isRefreshing = false
            ListPlaceholder.EMPTY -> {
                binding.swipeRefresh.isRefreshing = true
                // EMPTY disables the button even if a method is selected, because it overrides the
                // earlier assignment.
                binding.button.isEnabled = false
            }
        }
    }
}
