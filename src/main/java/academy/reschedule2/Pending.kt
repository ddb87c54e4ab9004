/*
 * A status variant that supplies a name and a fixed pair of resource ids.
 */
package academy.reschedule2

import academy.invoice.InvoiceBinding

data class Pending(
    override val name: String
) : InvoiceBinding() {

    override fun primaryResId(): Int = 2080440344

    override fun secondaryResId(): Int = 2080440348
}
