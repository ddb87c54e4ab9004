package dbl.play.ticket.presentation.distributor.list

import dbl.play.ticket.R

/** Whether a distributor's ticket order is paid, with the label a ticket row shows for it. */
enum class AddressUpdatedEvent(val text: String, val backgroundRes: Int, val textColorRes: Int) {
    PAID("Paid", R.drawable.bg_chip, R.color.green),
    PENDING("Pending", R.drawable.bg_chip, R.color.orange)
}
