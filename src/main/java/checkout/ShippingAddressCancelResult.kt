package checkout

import android.os.Bundle

/** The address the address screen chose, read from its fragment result. */
data class ShippingAddressCancelResult(val id: Long) {
    constructor(bundle: Bundle) : this(bundle.getLong("shipping-address-id"))
}
