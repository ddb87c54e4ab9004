/*
 * Marks a leave request as approved and supplies its approved label and icon drawable resources.
 */
package academy.leave.history

import academy.invoice.InvoiceBinding
import dbl.play.academy.R

data class Approved(override val name: String) : InvoiceBinding() {
    override val statusLabelRes = R.drawable.mvi_leave_req_history_status_approved
    override val iconRes = R.drawable.leave_req_icon_approved
}
