/*
 * A pending status whose title is its name. It uses the pending colour resource, and dueDate may
 * be null.
 */
package academy.invoice

import dbl.play.academy.R

data class PendingStatus(
    val name: String,
    val dueDate: Long?
) : ListItem(R.color.item_invoice_pending_status) {
    override fun getTitle(): String = name

    override fun toString(): String =
        "Pending(name=$name, dueDate=$dueDate)"
}
