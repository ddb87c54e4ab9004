/*
 * A zero-argument function whose invoke picks one of four handlers by action code. Every handler
 * reads the fragment's state or arguments at call time. The invoice, tracking and shipment
 * handlers return early, doing nothing, when no order has been loaded yet.
 */
package app.detail2

import dbl.play.R

import app.deeplink.BasePlayerController
import app.store.request.Invoice as InvoiceRoute
import app.ui.home.ShipmentFragment
import app.utils.NetworkUtils
import com.google.android.gms.internal.play_billing.z_2
import work.AppUtils

// One handler for the order screen's actions; [action] selects which one runs.
class OrderActionHandler(
    private val fragment: StoreOrderFragment,
    private val action: Int
) : () -> Any {

    override fun invoke(): Any {
        // Codes 0, 1 and 2 are matched exactly; any other value, negative ones included, opens the
        // shipment sheet.
        return when (action) {
            0 -> handleInvoiceClick()
            1 -> handleSupportClick()
            2 -> handleTrackingClick()
            else -> handleShipmentClick()
        }
    }

    private fun handleInvoiceClick() {
        // The invoice route needs the loaded order's id. A detached fragment has no context, so
        // nothing is sent.
        val orderId = fragment.viewModel.currentState.order ?: return

        val context = fragment.context ?: return
        BasePlayerController.sendCommand(InvoiceRoute(context, orderId.id))
    }

    private fun handleSupportClick(): Any {
        // requireArguments throws if the fragment has no arguments, and Bundle.getLong yields 0
        // when the key is absent.
        val billNumber = fragment.requireArguments().getLong("store-order-id")
        return z_2.n(billNumber)
    }

    private fun handleTrackingClick() {
        
        val order = fragment.viewModel.currentState.order
        val receiptNumber = order?.deliveryMethod?.receiptNumber ?: return
        
        // requireContext throws if the fragment is detached; the toast below checks again and is
        // skipped in that case.
        val context = fragment.requireContext()
        NetworkUtils.openLink(context, receiptNumber)
        
        fragment.context?.let { AppUtils.showToastResId(it, R.string.touch_to_copy_tracking_number) }
    }

    private fun handleShipmentClick() {
        
        val orderId = fragment.viewModel.currentState.order
        val orderNumber = orderId?.id ?: return
        
        
        // The sheet gets the order id and is shown under a fixed tag on the parent manager.
        ShipmentFragment(orderNumber)
            .show(fragment.parentFragmentManager, "store-order-shipment")
    }
}
