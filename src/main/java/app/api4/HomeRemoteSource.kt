/*
 * Maps replies from the home service interface into result wrappers; each suspend function makes
 * one request, so callers need a coroutine.
 */
package app.api4

import network.mapping.toBaseDataResult
import network.mapping.toSimpleDataResult
import app.api2.HomeApi
import app.api3.ApiServiceProvider
import app.api3.ServiceType

object HomeRemoteSource {

    /**
     * Set on first access to the object; the cast throws if the provider returns another type.
     */
    private val api: HomeApi =
        ApiServiceProvider.getApiService(ServiceType.Home) as HomeApi

    suspend fun fetchHomeFeed() =
        api.getHomeBanner().toBaseDataResult()

    suspend fun fetchHomeBanner() =
        api.getHomeStores().toBaseDataResult()

    suspend fun fetchHomeItem(id: Int) =
        api.getHomeNews(id).toBaseDataResult()

    suspend fun fetchHomeSummary() =
        api.getMainMenuLabel().toSimpleDataResult()

    suspend fun fetchHomeExtra() =
        api.getHomePopups().toBaseDataResult()
}
