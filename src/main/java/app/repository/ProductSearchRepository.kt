package app.repository

import dbl.play.core.domain.IRepository
import network.mapping.toBaseDataResult
import store.api.CartApi

internal class ProductSearchRepository(private val service: CartApi) : IRepository {

  /**
   * Each call is forwarded to CartApi unchanged; price bounds may be null.
   */
  suspend fun fetchProductsByIds(list: ArrayList<Long>) =
      service.checkout(list).toBaseDataResult()

  suspend fun fetchProductsPage(id: Long, minPrice: Long?, maxPrice: Long?, page: Int) =
      service.addToCart(id, minPrice, maxPrice, page).toBaseDataResult()

  suspend fun fetchAllTypes() =
      service.getCart().toBaseDataResult()
}
