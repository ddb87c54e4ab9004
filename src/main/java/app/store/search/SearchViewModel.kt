package app.store.search

/** The product search's view model, as the view model lookup names it (index 12). */
typealias SearchViewModel = store.search.ProductSearchViewModel
