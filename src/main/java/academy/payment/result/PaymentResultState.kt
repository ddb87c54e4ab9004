/*
 * Holds the payment result screen's state: an optional mapped payment plus a load status.
 */
package academy.payment.result

import academy.invoice.InvoiceBinding
import app.once.UiState

class PaymentResultState(val payment: Payment2?, val status: InvoiceBinding) : UiState {
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is PaymentResultState) {
			return false
		}
		if (payment != other.payment) {
			return false
		}
		if (status != other.status) {
			return false
		}
		return true
	}

	/**
	 * Combines the payment hash, or 0 when null, times 31, plus the status hash.
	 */
	override fun hashCode(): Int = (
		((payment?.hashCode() ?: 0) * 31).plus(status.hashCode())
		)

	override fun toString(): String = "AcademyPaymentResultState(payment=".plus(payment).plus(", status=").plus(status).plus(
		")")
}
