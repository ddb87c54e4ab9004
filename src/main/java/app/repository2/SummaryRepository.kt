/*
 * Forwards summary queries to RemoteSummarySource and wraps each response with toBaseDataResult,
 * passing the ids through untouched.
 */
package app.repository2

import api.student.RemoteSummarySource
import dbl.play.core.domain.IRepository
import network.mapping.toBaseDataResult

class SummaryRepository(private val source: RemoteSummarySource) : IRepository {

    suspend fun fetchSummary(measurementId: Long) = source.fetchSummary(measurementId).toBaseDataResult()

    /**
     * A null id still goes to the source together with the page number, so nothing here rejects
     * it.
     */
    suspend fun fetchByIdAndPage(id: Int?, page: Int) = source.fetchByIdAndPage(id, page).toBaseDataResult()

    suspend fun fetchById(id: Int?) = source.fetchById(id).toBaseDataResult()
}
