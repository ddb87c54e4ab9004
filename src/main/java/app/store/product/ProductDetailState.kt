package app.store.product

/** The product page's state, as the store's reducers name it. */
typealias ProductDetailState = app.order.StoreProductState
