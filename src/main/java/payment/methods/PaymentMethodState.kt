package payment.methods

import academy.invoice.InvoiceBinding
import app.once.UiState

/**
 * Null methods keeps the current list; confirm is enabled only when selectedMethod is non-null.
 */
data class PaymentMethodState(
    val methods: List<PaymentMethodItem>?,
    val selectedMethod: PaymentMethod2?,
    val status: InvoiceBinding
) : UiState {
    fun withStatus(status: InvoiceBinding): PaymentMethodState =
        copy(status = status)

    override fun toString(): String =
        "AcademyPaymentMethodState(methods=$methods, selectedMethod=$selectedMethod, status=$status)"
}
