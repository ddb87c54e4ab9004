/*
 * Forwards livestream calls to the livestream service fetched once from the provider, and maps
 * each response through toBaseDataResult so that callers get one result type.
 */
package app.api4

import app.api3.ApiServiceProvider
import app.api3.ServiceType
import dbl.play.config.MyApplication
import dbl.play.data.remote.LivestreamApiService
import network.mapping.toBaseDataResult

object LivestreamRepository {

    private val service: LivestreamApiService =
        ApiServiceProvider.getApiService(ServiceType.LiveStream) as LivestreamApiService

    suspend fun fetchLivestreams(page: Int?, perPage: Int?) = service.getLiveStreams(perPage, page).toBaseDataResult()

    suspend fun fetchLivestream(livestreamId: Long) = service.checkLiveStreamPurchased(livestreamId).toBaseDataResult()

    /**
     * The app's own package name and the fixed store label "google" are sent along with the
     * purchase token and order id.
     */
    suspend fun verifyPurchase(
        livestreamId: Long,
        purchaseToken: String,
        orderId: String,
    ) = service.verifyLiveStreamPurchase(livestreamId, MyApplication.getInstance().packageName, purchaseToken, orderId, "google").toBaseDataResult()
}
