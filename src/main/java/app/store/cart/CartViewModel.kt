package app.store.cart

/** The store cart's view model, as the view model lookup names it (index 3). */
typealias CartViewModel = app.store2.CartViewModel
