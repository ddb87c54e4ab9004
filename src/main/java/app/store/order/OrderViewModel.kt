package app.store.order

/** The store's payment-methods screen's view model, as the view model lookup names it (index 8). */
typealias OrderViewModel = chatlist.ChatRoomViewModel
