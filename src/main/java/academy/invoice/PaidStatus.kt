/*
 * A paid status whose title is its name. It uses the paid colour resource, and paidAt may be null.
 */
package academy.invoice

import dbl.play.academy.R

data class PaidStatus(
    val name: String,
    val paidAt: Long?
) : ListItem(R.color.item_invoice_paid_status) {
    override fun getTitle(): String = name

    override fun toString(): String =
        "Paid(name=$name, paidAt=$paidAt)"
}
