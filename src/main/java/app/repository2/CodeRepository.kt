package app.repository2

import api.student.RemoteCodeSource
import dbl.play.core.domain.IRepository
import network.mapping.toBaseDataResult

class CodeRepository(private val source: RemoteCodeSource) : IRepository {

    suspend fun fetchByCode(code: Int) = source.fetchByCode(code).toBaseDataResult()

    suspend fun fetchByTimestamp(timestamp: Long) = source.fetchByTimestamp(timestamp).toBaseDataResult()

    /**
     * id may be null and is forwarded unchanged; the other two methods require a value.
     */
    suspend fun fetchTotal(id: Int?) = source.fetchTotal(id).toBaseDataResult()
}
