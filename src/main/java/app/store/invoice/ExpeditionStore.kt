package app.store.invoice

/** The invoice screen's view model, under the name the invoice screen's files give it. */
typealias ExpeditionStore = ItemViewModel
