package app.statistics

import academy.invoice.InvoiceBinding

/**
 * Status of a student's statistics while they load.
 */
object Loading : InvoiceBinding()
