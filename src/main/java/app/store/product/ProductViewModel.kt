package app.store.product

/** The store's product view model, as the view model lookup names it (index 10). */
typealias ProductViewModel = app.store.StoreViewModel
