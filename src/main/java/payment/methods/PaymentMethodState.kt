/*
 * Immutable UI state for the payment sheet: the list items, the selected method that enables
 * confirm, and the load status. withStatus copies it and changes only the status.
 */
package payment.methods

import app.once.UiState

data class PaymentMethodState(
    val methods: List<PaymentMethodItem>?,
    val selectedMethod: PaymentMethod2?,
    val status: LoadStatus
) : UiState {
    fun withStatus(status: LoadStatus): PaymentMethodState =
        copy(status = status)

    override fun toString(): String =
        "AcademyPaymentMethodState(methods=$methods, selectedMethod=$selectedMethod, status=$status)"
}
