/*
 * Binds a shipment bottom sheet to an MVI view model, whose base class feeds states to renderState
 * and one-off events to renderEvent. The recycler adapter is created once the view exists. Each
 * state submits its detail list to the adapter and then sets the progress bar from its status.
 */
package app.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import app.mvi.MviViewBase
import app.mvi.MviViewModel
import app.once.UiEvent
import app.once.UiState
import deeplink3.LazyArgument
import app.store2.DiffCallback
import app.store2.CartContextProvider as OwnerProducer
import toast.Toasts as ToastUtils
import app.util.NetworkUtils.viewBinding
import app.expedition.ViewModelInitializer
import dbl.play.store.R
import dbl.play.store.databinding.BottomsheetStoreShipmentBinding

/**
 * Bottom sheet for one shipment, drawn from the view model's states and one-off events. The id is
 * kept in the fragment's arguments, so a sheet that the system recreates loads it again.
 */
class ShipmentFragment() : MviViewBase<MviViewModel<*, *>, UiState, UiEvent>() {
    constructor(shipmentId: Long) : this() { arguments = bundleOf("store-shipment-id" to shipmentId) }

    /**
     * requireArguments throws if the fragment was built without arguments; a bundle that lacks the
     * key reads as 0.
     */
    val shipmentId: Long get() = requireArguments().getLong("store-shipment-id")

    /**
     * Stays null until onViewCreated, so details that arrive earlier are dropped by the safe call.
     */
    private var adapter: ShipmentDetailAdapter? = null
    private val binding: BottomsheetStoreShipmentBinding by viewBinding(this, ShipmentBindingFunction.BINDER)

    /**
     * Built on first access with no locking, so it must be first read from a single thread.
     */
    override val viewModel: MviViewModel<*, *> by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, OwnerProducer(this, 12), LazyArgument(9, this), 7)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottomsheet_store_shipment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = ShipmentDetailAdapter(DiffCallback(6)).also { adapter = it }
    }

    override fun renderEvent(event: UiEvent) {
        event as ShipmentToastEvent
        context?.let { ToastUtils.show(Toast.LENGTH_SHORT, it, event.message) }
    }

    override fun renderState(state: UiState) {
        state as StoreShipmentState

        // Null details leave the list already shown.
        state.details?.let { adapter?.submitList(it) }
        // Idle hides the progress bar and Loading shows it; any other status throws.
        when (state.status) {
            ShipmentStatus.Idle -> {
                val progressBar = this@ShipmentFragment.binding.progressBar
                progressBar.visibility = View.GONE
            }

            ShipmentStatus.Loading -> {
                val progressBar2 = this@ShipmentFragment.binding.progressBar
                progressBar2.visibility = View.VISIBLE
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
