package academy.attendance2

import academy.invoice.InvoiceBinding

/** What the reschedule sheet is busy with: nothing, loading the classes, or sending the change. */
sealed class LoadingState : InvoiceBinding() {
    object Idle : LoadingState()

    object Loading : LoadingState()

    object Submitting : LoadingState()
}
