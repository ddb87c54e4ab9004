package app.store.address

/** The address form's view model, as the view model lookup names it (index 1). */
typealias AddressViewModel = store.address.ChatViewModel
