/*
 * Routes a fragment result Bundle to a checkout view-model action chosen by the index fixed at
 * construction, and requestKey is never read. Index 0 selects an expedition, 2 deletes an address,
 * and any other index selects a payment method, each launched in viewModelScope. Index 1 cancels
 * the order directly.
 */
package checkout

import android.os.Bundle

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

/** Handles a fragment result for the checkout screen; [index] selects which request it serves. */
class BundleResultHandler(private val fragment: StoreCheckoutFragment, private val index: Int) :
    (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        when (index) {
            0 -> {
                // Bundle.getLong returns 0 for an absent key, so a result missing these ids still
                // launches with 0.
                val serviceId = bundle.getLong("expedition-service-id")
                val expeditionId = bundle.getLong("expedition-id")
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch {
                    runSelectExpedition(viewModel, serviceId, expeditionId)
                }
            }

            1 -> {
                val addressId = bundle.getLong("shipping-address-id")
                // Cancels only when the bundle's id equals the current order's shipping address
                // id. A null order or address never matches, and a state of another class throws
                // ClassCastException.
                if ((fragment.viewModel.currentState as StoreCheckoutState).order?.shippingAddress?.addressId == addressId) {
                    fragment.viewModel.cancelOrder()
                }
            }

            2 -> {
                val addressId = bundle.getLong("shipping-address-id")
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch {
                    runDeleteAddress(viewModel, addressId)
                }
            }

            else -> {
                val paymentMethodId = bundle.getLong("payment-method-id")
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch {
                    runSelectPaymentMethod(viewModel, paymentMethodId)
                }
            }
        }
    }
}
