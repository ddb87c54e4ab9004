/*
 * Forwards item lookups to RemoteItemSource and wraps each response with toBaseDataResult, with no
 * caching or checks of its own.
 */
package app.repository2

import api.student.RemoteItemSource
import dbl.play.core.domain.IRepository
import network.mapping.toBaseDataResult

/**
 * ItemRepository — implementa IRepository.
 */
class ItemRepository(private val source: RemoteItemSource) : IRepository {

    suspend fun fetchItem(id: Long)      = source.fetchItem(id).toBaseDataResult()
    suspend fun fetchItemByKey(id: Long) = source.fetchItemByKey(id).toBaseDataResult()
    /**
     * A null id is passed straight to the source, and no default is chosen here.
     */
    suspend fun fetchItemCount(id: Long?) = source.fetchItemCount(id).toBaseDataResult()
}
