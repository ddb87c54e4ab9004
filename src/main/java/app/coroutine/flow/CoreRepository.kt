/*
 * Exposes the local data source's history as a result converted by toBaseDataResult for repository
 * callers.
 */
package app.coroutine.flow

import dbl.play.core.domain.IRepository
import network.mapping.toBaseDataResult
import app.friendfinder.api.LocalDataSource

class CoreRepository(
    private val api: LocalDataSource,
) : IRepository {
    suspend fun getHistory() = api.getHistory().toBaseDataResult()
}
