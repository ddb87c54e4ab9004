/*
 * A status variant with a name and its own fixed pair of resource ids.
 */
package academy.reschedule2

import academy.invoice.InvoiceBinding

data class Declined(
    override val name: String
) : InvoiceBinding() {

    override fun primaryResId(): Int = 2080440342

    override fun secondaryResId(): Int = 2080440346
}
