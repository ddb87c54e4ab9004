package app.store.checkout

/** The checkout screen's view model, as the view model lookup names it (index 4). */
typealias CheckoutViewModel = checkout.OrderCancelViewModel
