/*
 * Marks a leave request as declined and supplies its declined label and icon drawable resources.
 */
package academy.leave.history

import academy.invoice.InvoiceBinding
import dbl.play.academy.R

data class Declined(override val name: String) : InvoiceBinding() {
    override val statusLabelRes = R.drawable.mvi_leave_req_history_status_declined
    override val iconRes = R.drawable.leave_req_icon_declined
}
