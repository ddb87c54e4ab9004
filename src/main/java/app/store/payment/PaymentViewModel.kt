package app.store.payment

/** The product screen's stock and order view model, as the view model lookup names it (index 9). */
typealias PaymentViewModel = app.order.StockViewModel
