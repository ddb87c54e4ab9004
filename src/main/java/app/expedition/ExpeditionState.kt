package app.expedition

/** The expedition picker's state, as the picker and the store code name it. */
typealias ExpeditionState = StoreExpeditionState
