package app.store.review

/** The product list's view model, as the view model lookup names it (index 11). */
typealias ReviewViewModel = store.products.ProductsViewModel
