package app.store2

/** The store cart's view model, as the cart's loading and ordering jobs name it. */
typealias StoreCartViewModel = CartViewModel
