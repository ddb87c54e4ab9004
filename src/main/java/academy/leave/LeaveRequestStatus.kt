package academy.leave

import academy.invoice.InvoiceBinding

/** What the leave request screen is busy with: nothing, loading its lists, or sending. */
sealed class LeaveRequestStatus : InvoiceBinding() {
    object IDLE : LeaveRequestStatus()

    object LOADING : LeaveRequestStatus()

    object SUBMITTING : LeaveRequestStatus()
}
