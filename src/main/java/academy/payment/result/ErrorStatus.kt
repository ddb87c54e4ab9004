/*
 * Carries an optional error message as an InvoiceBinding status, with equality, hash and text
 * derived only from that message.
 */
package academy.payment.result

import academy.invoice.InvoiceBinding

internal class ErrorStatus(val message: String?) : InvoiceBinding() {
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is ErrorStatus) {
			return false
		}
		if (message != other.message) {
			return false
		}
		return true
	}

	/**
	 * A null message hashes to 0, matching equality, where two null messages are equal.
	 */
	override fun hashCode(): Int = message?.hashCode() ?: 0

	override fun toString(): String = "Error(message=".plus(message).plus(")")
}
