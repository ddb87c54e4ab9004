/*
 * Exposes student history queries from RemoteHistorySource and wraps every response with
 * toBaseDataResult. Each method passes its arguments through unchanged, except fetchHistory, which
 * first turns its two Long dates into formatted strings.
 */
package app.repository2

import api.student.RemoteHistorySource
import app.util.formatDate
import dbl.play.core.domain.IRepository
import network.mapping.toBaseDataResult

class HistoryRepository(private val source: RemoteHistorySource) : IRepository {

    suspend fun fetchWindow(studentId: Long, windowSec: Int, limit: Int) =
        source.fetchWindow(studentId, windowSec, limit).toBaseDataResult()

    suspend fun getAttendance(studentId: Long, month: Int, year: Int) =
        source.getAttendance(studentId, month, year).toBaseDataResult()

    suspend fun fetchFeed(studentId: Long) =
        source.fetchFeed(studentId).toBaseDataResult()

    /**
     * rangeInt may be null and is forwarded as is, so the source decides what a missing range
     * means.
     */
    suspend fun fetchRanked(studentId: Long, rangeInt: Int?, type: Int) =
        source.fetchRanked(studentId, rangeInt, type).toBaseDataResult()

    suspend fun fetchByName(studentId: Long, name: String) =
        source.fetchByName(studentId, name).toBaseDataResult()

    suspend fun fetchBetween(studentId: Long, otherId: Long, query: String) =
        source.fetchBetween(studentId, otherId, query).toBaseDataResult()

    suspend fun fetchHistory(studentId: Long, startId: Long, endId: Long, startDate: Long, endDate: Long): Any {
        // Las fechas se envían como texto yyyy-MM-dd
        val startDateStr = startDate.formatDate("yyyy-MM-dd")
        val endDateStr = endDate.formatDate("yyyy-MM-dd")
        return source.fetchHistory(studentId, startId, endId, startDateStr, endDateStr).toBaseDataResult()
    }
}
