package app.store.invoice

/** The shipment sheet's view model, as the view model lookup names it (index 7). */
typealias InvoiceViewModel = app.ui.home.HomeViewModel
