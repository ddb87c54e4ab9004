package app.ui.holder

/** Told which item of a list was clicked: a coin activity or a news item (any one-argument function). */
typealias CoinActivityClickListener = (Any?) -> Unit
