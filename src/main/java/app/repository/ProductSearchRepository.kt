package app.repository

import dbl.play.core.domain.IRepository
import network.mapping.toBaseDataResult
import store.api.CartApi

internal class ProductSearchRepository(private val service: CartApi) : IRepository {

  /**
   * Each call is forwarded to CartApi unchanged; price bounds may be null.
   */
  suspend fun checkout(list: List<Long>) =
      service.checkout(list).toBaseDataResult()

  suspend fun addToCart(id: Long, minPrice: Long?, maxPrice: Long?, page: Int) =
      service.addToCart(id, minPrice, maxPrice, page).toBaseDataResult()

  suspend fun getCart() =
      service.getCart().toBaseDataResult()
}
