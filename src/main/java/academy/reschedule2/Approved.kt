/*
 * A status variant that supplies a name and a fixed pair of resource ids.
 */
package academy.reschedule2

import academy.invoice.InvoiceBinding

data class Approved(
    override val name: String
) : InvoiceBinding() {

    override fun primaryResId(): Int = 2080440341

    override fun secondaryResId(): Int = 2080440345
}
