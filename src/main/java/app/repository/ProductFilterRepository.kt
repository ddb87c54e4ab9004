/*
 * Forwards three StoreMiscApi calls, each turned into a DataResult by toBaseDataResult, with no
 * caching or other mapping.
 */
package app.repository

import dbl.play.core.domain.IRepository
import network.mapping.toBaseDataResult
import store.api.StoreMiscApi

internal class ProductFilterRepository(private val service: StoreMiscApi) : IRepository {

  suspend fun fetchSortOptions() =
      service
          .getHome()
          .toBaseDataResult()

  suspend fun fetchFilters() =
      service
          .getCounter()
          .toBaseDataResult()

  suspend fun fetchTypeDetails(id: Long) =
      service
          .getPaymentMethods(id)
          .toBaseDataResult()
}
