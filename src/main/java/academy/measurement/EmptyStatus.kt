/*
 * Status with an optional message that the measurement sheet shows on its action button.
 */
package academy.measurement

import academy.invoice.InvoiceBinding

data class EmptyStatus internal constructor(val message: String?) : InvoiceBinding() {

    override fun toString(): String = "Empty(message=$message)"
}
