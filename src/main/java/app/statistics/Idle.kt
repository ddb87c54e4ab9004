package app.statistics

import academy.invoice.InvoiceBinding

/**
 * Status of a student's statistics when nothing is loading.
 */
object Idle : InvoiceBinding()
