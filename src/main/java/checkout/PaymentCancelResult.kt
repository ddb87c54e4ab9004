package checkout

import android.os.Bundle

/** The payment method the payment screen chose, read from its fragment result. */
data class PaymentCancelResult(val id: Long) {
    constructor(bundle: Bundle) : this(bundle.getLong("payment-method-id"))
}
