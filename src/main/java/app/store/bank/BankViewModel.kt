package app.store.bank

/** The order payment screen's view model, as the view model lookup names it (index 2). */
typealias BankViewModel = app.dialog.ScreenViewModel
