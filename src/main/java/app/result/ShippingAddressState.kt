/*
 * Screen state of list, chosen address and status; withStatus keeps list and selection and swaps
 * only the status.
 */
package app.result

import app.once.UiState
import app.store2.CartStatus

data class ShippingAddressState(
    val addresses: List<Address>?,
    val selectedAddress: Address?,
    val status: CartStatus
): UiState {
    fun withStatus(status: CartStatus) = ShippingAddressState(addresses, selectedAddress, status)

    override fun toString() =
        "StoreShippingAddressState(addresses=$addresses, selectedAddress=$selectedAddress, status=$status)"
}
