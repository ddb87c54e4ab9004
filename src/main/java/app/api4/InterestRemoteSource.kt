/*
 * Fetches the interest list as a mapped result via one service instance resolved from the provider
 * on first use.
 */
package app.api4

import network.mapping.toBaseDataResult
import app.api2.InterestApi
import app.api3.ApiServiceProvider
import app.api3.ServiceType

object InterestRemoteSource {

    private val api: InterestApi =
        ApiServiceProvider.getApiService(ServiceType.Interest) as InterestApi

    suspend fun fetchInterests() =
        api.getInterests().toBaseDataResult()
}
