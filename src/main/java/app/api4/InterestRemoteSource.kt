package app.api4

import mapping.toBaseDataResult
import remote.InterestApi
import app.api3.ApiServiceProvider
import app.api3.ServiceType

object InterestRemoteSource {

    /**
     * Resolved on first use; throws ClassCastException if the service is not an InterestApi.
     */
    private val api: InterestApi =
        ApiServiceProvider.getApiService(ServiceType.INTEREST) as InterestApi

    suspend fun fetchInterests() =
        api.getInterests().toBaseDataResult()
}
