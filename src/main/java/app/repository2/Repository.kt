package app.repository2

import api.student.RemoteDataSource
import dbl.play.core.domain.IRepository
import network.mapping.toBaseDataResult

/**
 * Reads an academy payment's invoice by its key.
 */
class Repository(private val source: RemoteDataSource) : IRepository {
    suspend fun fetchInvoice(key: String) = source.getInvoice(key).toBaseDataResult()
}
