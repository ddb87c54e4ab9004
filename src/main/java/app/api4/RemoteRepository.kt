/*
 * Maps short-video calls on the injected ShortVideoApi to domain results through toBaseDataResult.
 */
package app.api4

import app.api2.ShortVideoApi
import dbl.play.core.domain.IRepository
import network.mapping.toBaseDataResult

@Suppress("FunctionName")
class RemoteRepository(val service: ShortVideoApi) : IRepository {

    suspend fun fetchDetails(id: Long) = service.getShortVideo(id).toBaseDataResult()

    suspend fun fetchSummary(id: Long) = service.getMatchShortVideos(id).toBaseDataResult()

    /**
     * The result is typed as Unit, so it carries no body value.
     */
    suspend fun fetchStatus(id: Long) = service.downloadShortVideo(id).toBaseDataResult<Unit>()

}
