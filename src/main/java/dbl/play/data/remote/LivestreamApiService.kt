package dbl.play.data.remote

import com.haroldadmin.cnradapter.NetworkResponse
import dbl.play.core.data.remote.model.BaseResponse
import dbl.play.core.domain.DataResult
import dbl.play.domain.IApiService
import dbl.play.model.livestream.LiveStream
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The API's live stream endpoints: the list, whether the user bought one, and a purchase to verify. */
interface LivestreamApiService : IApiService {

    @GET("api/livestream")
    suspend fun getLiveStreams(
        @Query("p") page: Int?,
        @Query("n") perPage: Int?,
    ): NetworkResponse<BaseResponse<List<LiveStream>>, DataResult.Error>

    @POST("api/livestream/{id}/check-is-purchased")
    suspend fun checkLiveStreamPurchased(
        @Path("id") livestreamId: Long,
    ): NetworkResponse<BaseResponse<LiveStream>, DataResult.Error>

    @FormUrlEncoded
    @POST("api/livestream/{id}/verify-purchase")
    suspend fun verifyLiveStreamPurchase(
        @Path("id") livestreamId: Long,
        @Field("package_name") packageName: String,
        @Field("product_id") productId: String,
        @Field("purchase_token") purchaseToken: String,
        @Field("wallet_name") walletName: String,
    ): NetworkResponse<BaseResponse<LiveStream>, DataResult.Error>
}
