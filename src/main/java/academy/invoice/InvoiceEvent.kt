package academy.invoice

/** What the invoice screen is told to do once: show a toast, open the payment page or the result. */
sealed class InvoiceEvent : BaseListItem()
