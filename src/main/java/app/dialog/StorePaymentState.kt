/*
 * Holds the loaded PaymentInfo, null until one is built, beside the screen's CartStatus.
 */
package app.dialog

import app.once.UiState
import app.store2.CartStatus

data class StorePaymentState(
    @JvmField val paymentInfo: PaymentInfo?,
    val status: CartStatus,
) : UiState
