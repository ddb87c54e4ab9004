package app.store3

import store.products.ProductType
import store.products.StoreProductsState

/**
 * Selects the product type whose products the list shows; null shows every type.
 */
class SelectProductType(private val type: ProductType?) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = (state as StoreProductsState).copy(selectedProductType = type)
}
