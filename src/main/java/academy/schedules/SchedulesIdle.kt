package academy.schedules

import academy.invoice.InvoiceBinding

/** The statistic schedules list is not loading. */
object SchedulesIdle : InvoiceBinding()
