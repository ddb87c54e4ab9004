/*
 * Shows a refreshable list of expedition services in a dialog fragment, lets the user pick one and
 * returns the choice to the caller as a fragment result. The CardViewModel comes from
 * ViewModelInitializer with index 0. renderState and renderEvent, the MviDialogFragment overrides,
 * draw ExpeditionState snapshots and handle CardIntent events. Each status switches between the
 * list and the bank-option placeholder and drives the spinner and the confirm button.
 */
package app.expedition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import app.events2.AndroidUiUtils
import app.events2.ParcelMapHelper
import app.mvi.MviDialogFragment
import deeplink3.LazyArgument
import app.store.StateReducer
import app.store2.CartClickListener
import app.store2.CartContextProvider
import app.store2.StoreActionTask
import app.ui.binding.ExpeditionsBinding
import app.util.NetworkUtils as ViewBindingDelegates
import util.ViewFinder
import com.google.android.gms.internal.measurement.C1_2
import com.google.android.gms.internal.measurement.X1_2
import work.AppUtils

class ExpeditionsFragment : MviDialogFragment<CardViewModel, ExpeditionState, CardIntent>() {
    /**
     * Stays null until onViewCreated creates it, and renderState skips submitting the list while
     * it is null.
     */
    var adapter: ServiceListAdapter? = null

    val binding: ExpeditionsBinding by ViewBindingDelegates.viewBinding(this, ExpeditionsBindingFunction.BINDER)

    @JvmField val viewModelLazy: Lazy<*>

    init {
        val parameters = LazyArgument(2, this)
        val ownerProducer = CartContextProvider(this, 2)
        // Index 0 makes the initializer build a CardViewModel. ownerProducer must be a
        // CartContextProvider, because the initializer casts it to one to reach the owner's view
        // model store.
        viewModelLazy = C1_2.j(LazyThreadSafetyMode.NONE, ViewModelInitializer<CardViewModel>(this, ownerProducer, parameters, 0))
    }

    override val viewModel: CardViewModel
        get() = viewModelLazy.value as CardViewModel

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        return inflater.inflate(2114191368, group, false)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val toolbar = binding.toolbar.target as Toolbar
        val activity = requireActivity()
        ViewFinder.setupToolbar(activity, toolbar, getString(2114322446), true)
        val swipeRefresh = binding.swipeRefresh
        swipeRefresh.setColorSchemeResources(2131099730)
        swipeRefresh.setOnRefreshListener(StoreActionTask(this, 1))
        adapter = ServiceListAdapter(0, StateReducer(2, this))
        binding.recycler.setAdapter(adapter)
        binding.button.setOnClickListener(CartClickListener(this, 1))
    }

    override fun renderEvent(event: CardIntent) {
        // A selection posts both the service id and its expedition's id under
        // expedition-selected-key and then goes back through the activity's dispatcher. The caller
        // must listen for that key and read the expedition-service-id and expedition-id entries.
        if (event is NotifySelectedExpedition) {
            val service = event.service
            val serviceId = service.id
            val serviceIdPair = Pair("expedition-service-id", serviceId)
            val expeditionId = service.expedition.id
            ParcelMapHelper.setFragmentResult(
                X1_2.d(serviceIdPair, Pair("expedition-id", expeditionId)),
                this,
                "expedition-selected-key"
            )
            val activity = getActivity()
            if (activity != null) {
                val dispatcher = activity.onBackPressedDispatcher
                if (dispatcher != null) {
                    dispatcher.onBackPressed()
                }
            }
        } else if (event is Toast) {
            val context = getContext()
            if (context != null) {
                AppUtils.showToastWithDuration(0, context, event.message)
            }
        } else {
            // Any CardIntent other than these two throws, so a new intent subtype needs its own
            // branch here.
            throw NoWhenBranchMatchedException()
        }
    }

    override fun renderState(state: ExpeditionState) {
        val services = state.services
        // A null list leaves the recycler and the placeholder as they were. A non-null list, even
        // an empty one, shows the recycler and hides the bank-option placeholder.
        if (services != null) {
            val listAdapter = adapter
            if (listAdapter != null) {
                listAdapter.submitList(services)
            }

            val currentBinding = binding
            currentBinding.recycler.setVisibility(0)
            AndroidUiUtils.hideScrollView(currentBinding.bankOption)
        }

        // The button is enabled only when a service is selected, but setLoading(true) below turns
        // it off again while refreshing. Swapping these two steps would let the button stay
        // enabled during a refresh.
        binding.button.setEnabled(state.selectedService != null)
        val status = state.status
        // INSTANCE stops the spinner and RETRY starts it. Empty stops it, hides the list and shows
        // its message in the placeholder, and any other status throws.
        if (status == CardLoadEvent.INSTANCE) {
            setLoading(false)
        } else if (status == CardLoadEvent.RETRY) {
            setLoading(true)
        } else if (status is Empty) {
            setLoading(false)
            val message = status.message
            val currentBinding = binding
            currentBinding.recycler.setVisibility(8)
            val bankOption = currentBinding.bankOption
            AndroidUiUtils.showScrollView(bankOption)
            AndroidUiUtils.bindIconAndText(bankOption, 2114060335, message)
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Only starting to load disables the button; stopping leaves the enabled state to the
     * selection check in renderState.
     */
    fun setLoading(loading: Boolean) {
        val currentBinding = binding
        currentBinding.swipeRefresh.setRefreshing(loading)
        if (loading) {
            currentBinding.button.setEnabled(false)
        }
    }

    companion object
}
