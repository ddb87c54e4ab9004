/*
 * Exposes ProductApi calls as DataResult values. Product detail, related products and paged
 * product lists are passed straight through. Product types are kept in memory after the first
 * successful fetch, for as long as this repository instance lives, because nothing here clears
 * them.
 */
package app.repository

import dbl.play.core.domain.DataResult
import dbl.play.core.domain.IRepository
import network.mapping.toBaseDataResult
import network.mapping.toSimpleDataResult
import store.api.ProductApi
import dbl.play.store.data.remote.model.StoreProductTypeResponse as ProductCategory

internal class ProductCategoryRepository(private val service: ProductApi) : IRepository {
  private var cachedTypes: List<ProductCategory>? = null

  suspend fun fetchCategoryById(id: Long) =
      service.getProductDetail(id).toBaseDataResult()

  suspend fun fetchTypeById(id: Long) =
      service.getRelatedProducts(id).toBaseDataResult()

  suspend fun fetchCategories(): DataResult<List<ProductCategory>> {
    // A cached list returns at once, with no network call.
    cachedTypes?.let { return DataResult.Success(it) }
    val result = service.getProductTypes().toBaseDataResult()
    // Only a Success is cached, so a failed fetch is tried again on the next call.
    if (result is DataResult.Success) {
      cachedTypes = result.data
    }
    return result
  }

  suspend fun fetchProducts(params: ProductsParams) =
      service
          .getProducts(
              params.page,
              params.categoryId,
              params.typeId,
              params.keyword,
              params.sortBy?.value,
              params.orderBy?.value
          )
          .toSimpleDataResult()
}
