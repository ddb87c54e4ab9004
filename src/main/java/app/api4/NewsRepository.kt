/*
 * Fetches featured news for an age group through the news service held in this singleton, and maps
 * the response with toBaseDataResult.
 */
package app.api4

import app.api3.ApiServiceProvider
import app.api3.ServiceType
import dbl.play.core.domain.IRepository
import dbl.play.data.remote.NewsApiService
import network.mapping.toBaseDataResult

object NewsRepository : IRepository {

    private val service: NewsApiService =
        ApiServiceProvider.getApiService(ServiceType.News) as NewsApiService

    suspend fun fetchNews(ageGroup: Int) = service.getFeaturedNews(ageGroup).toBaseDataResult()
}
