package app.repository2

import api.student.RemoteCartSource
import dbl.play.core.domain.IRepository
import network.mapping.toBaseDataResult

/**
 * Reads a student's physical development reports page by page.
 */
class StoreCartViewModel(private val source: RemoteCartSource) : IRepository {
    suspend fun fetchReports(id: Long, page: Int) = source.getReports(id, page).toBaseDataResult()
}
