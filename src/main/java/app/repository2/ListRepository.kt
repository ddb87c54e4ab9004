/*
 * Maps list-style names onto StatisticsApi calls and wraps each result with toBaseDataResult:
 * fetchList uses getDetail, fetchPage uses getMatches and fetchRange uses getShow.
 */
package app.repository2

import api.student.StatisticsApi
import dbl.play.core.domain.IRepository
import network.mapping.toBaseDataResult

class ListRepository(private val source: StatisticsApi) : IRepository {

    suspend fun fetchList(id: Long)               = source.getDetail(id).toBaseDataResult()
    suspend fun fetchPage(id: Long, page: Int)    = source.getMatches(id, page).toBaseDataResult()
    suspend fun fetchRange(start: Long, end: Long) = source.getShow(start, end).toBaseDataResult()
}
