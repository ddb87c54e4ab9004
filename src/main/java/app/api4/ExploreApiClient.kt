package app.api4

import app.api2.ExploreApi
import app.api3.ApiServiceProvider
import app.api3.ServiceType
import network.mapping.toDataResult

/**
 * Remote client for explore endpoints.
 */
object ExploreApiClient {

    // Resolve network service instance
    private val exploreApi: ExploreApi =
        ApiServiceProvider.getApiService(ServiceType.Discover) as ExploreApi

    // Fetch explore content
    suspend fun fetchExplore() = exploreApi.getExplore().toDataResult()

}
