package academy.sotm.detail

import academy.invoice.InvoiceBinding

/** Whether the student of the month detail is loading; the fragment's refresh spinner follows it. */
sealed class SotmStatus : InvoiceBinding() {
    object Done : SotmStatus()

    object Loading : SotmStatus()
}
