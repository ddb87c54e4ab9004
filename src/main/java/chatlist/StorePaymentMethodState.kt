/*
 * Holds the screen state; null methods leave the adapter's current list unchanged.
 */
package chatlist

import app.once.UiState
import app.store2.CartStatus

data class StorePaymentMethodState(
    val methods: List<PaymentMethod2>?,
    val selectedMethod: PaymentMethod2?,
    val status: CartStatus
) : UiState
