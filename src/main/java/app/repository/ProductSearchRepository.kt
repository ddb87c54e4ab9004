package app.repository

import dbl.play.core.domain.IRepository
import network.mapping.toBaseDataResult
import store.api.CartApi

internal class ProductSearchRepository(private val service: CartApi) : IRepository {

  /**
   * Each call is forwarded to CartApi unchanged; the variant and size ids may be null.
   */
  suspend fun checkout(list: List<Long>) =
      service.checkout(list).toBaseDataResult()

  suspend fun addToCart(productId: Long, productVariantId: Long?, productVariantSizeId: Long?, quantity: Int) =
      service.addToCart(productId, productVariantId, productVariantSizeId, quantity).toBaseDataResult()

  suspend fun getCart() =
      service.getCart().toBaseDataResult()
}
