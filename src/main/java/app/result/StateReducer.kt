/*
 * Replaces list and selection wholesale, ignoring the incoming state; every kind value yields
 * Initial status, shown as not refreshing.
 */
package app.result

class StateReducer(private val addresses: List<Address>?, private val selectedAddress: Address?, private val kind: Int) : (ShippingAddressState) -> ShippingAddressState {

    override fun invoke(state: ShippingAddressState) = when (kind) {
        0 -> ShippingAddressState(addresses, selectedAddress, Initial.INSTANCE)
        else -> ShippingAddressState(addresses, selectedAddress, Initial.INSTANCE)
    }
}
