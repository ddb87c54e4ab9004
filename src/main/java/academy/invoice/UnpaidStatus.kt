/*
 * An unpaid status whose title is its name. Unlike the paid and pending statuses, it carries no
 * date.
 */
package academy.invoice

import dbl.play.academy.R

data class UnpaidStatus(
    val name: String
) : ListItem(R.color.item_invoice_unpaid_status) {
    override fun getTitle(): String = name

    override fun toString(): String =
        "Unpaid(name=$name)"
}
