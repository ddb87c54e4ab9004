/*
 * A status variant with a numeric id, a name and its own fixed pair of resource ids.
 */
package academy.reschedule2

import academy.invoice.InvoiceBinding

data class Other(
    val id: Int,
    override val name: String
) : InvoiceBinding() {

    override fun primaryResId(): Int = 2080440343

    override fun secondaryResId(): Int = 2080440347
}
