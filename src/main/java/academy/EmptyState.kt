/*
 * A status carrying an optional message that the schedules screen shows in its empty view.
 */
package academy

import academy.invoice.InvoiceBinding

/** 空 (メッセージ付き)。 */
data class EmptyState(val message: String?) : InvoiceBinding() {
    override fun toString(): String = "Empty(message=$message)"
}
