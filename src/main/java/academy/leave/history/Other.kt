/*
 * Marks a leave request with an other status, keeping an id, and supplies that status's label and
 * icon drawables.
 */
package academy.leave.history

import academy.invoice.InvoiceBinding
import dbl.play.academy.R

data class Other(val id: Int, override val name: String) : InvoiceBinding() {
    override val statusLabelRes = R.drawable.mvi_leave_req_history_status_other
    override val iconRes = R.drawable.leave_req_icon_other
}
