/*
 * Marks a leave request as pending and supplies its pending label and icon drawable resources.
 */
package academy.leave.history

import academy.invoice.InvoiceBinding
import dbl.play.academy.R

data class Pending(override val name: String) : InvoiceBinding() {
    override val statusLabelRes = R.drawable.mvi_leave_req_history_status_pending
    override val iconRes = R.drawable.leave_req_icon_pending
}
