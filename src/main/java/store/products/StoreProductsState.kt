/*
 * Holds everything the products screen renders; renderState leaves the matching views untouched
 * when the lists are null.
 */
package store.products

import app.once.UiState
import app.repository.ProductsParams
import app.store2.CartStatus

data class StoreProductsState(
    val productTypes: List<ProductType>?,
    val products: List<Product>?,
    val selectedProductType: ProductType?,
    val productsParams: ProductsParams?,
    val totalProducts: Int?,
    val currentPage: Int,
    val status: CartStatus
) : UiState
