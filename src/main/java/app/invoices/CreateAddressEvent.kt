package app.invoices

/** The invoice screens' toast event, as their fragment and loaders name it. */
typealias CreateAddressEvent = ToastMessage
