package app.store.shop

/** The shipping-address list's view model, as the view model lookup names it (index 13 and above). */
typealias ShopViewModel = app.result.CardViewModel
