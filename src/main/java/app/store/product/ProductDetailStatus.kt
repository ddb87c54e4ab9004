package app.store.product

import app.store2.CartStatus

/** Statuses the store's reducers give the product page: idle, loading, shown, or failed to load. */
sealed class ProductDetailStatus : CartStatus() {
    object Idle : ProductDetailStatus()

    object Loading : ProductDetailStatus()

    object Ready : ProductDetailStatus()

    object Failed : ProductDetailStatus()
}
