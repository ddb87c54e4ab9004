/*
 * Holds the invoice screen's nullable invoice and chosen payment method, plus its non-null status.
 */
package academy.invoice

import app.once.UiState
import payment.methods.PaymentMethod2

data class InvoiceState(
    val invoice: Invoice2?,
    val selectedPaymentMethod: PaymentMethod2?,
    val status: InvoiceBinding,
) : UiState
