/*
 * Fetches a match's videos through the match service held in this singleton, and maps the response
 * with toBaseDataResult.
 */
package app.api4

import app.api3.ApiServiceProvider
import app.api3.ServiceType
import dbl.play.core.domain.IRepository
import dbl.play.data.remote.MatchApiService
import network.mapping.toBaseDataResult

object MatchRepository : IRepository {

    private val service: MatchApiService =
        ApiServiceProvider.getApiService(ServiceType.MatchVideo) as MatchApiService

    suspend fun fetchMatch(matchId: Long) = service.getMatchVideos(matchId).toBaseDataResult()
}
