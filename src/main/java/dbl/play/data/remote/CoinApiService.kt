package dbl.play.data.remote

import dbl.play.core.data.remote.model.BaseResponse
import dbl.play.domain.IApiService
import dbl.play.model.coin.CoinTransaction
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The API's coin top-up endpoint: a store purchase of coins to verify and credit. */
interface CoinApiService : IApiService {

    /** A plain Call: nothing is sent until the caller executes or enqueues it. */
    @FormUrlEncoded
    @POST("api/dbl-coins/topup/retry-purchase")
    fun verifyPurchase(
        @Field("package_name") packageName: String,
        @Field("product_id") productId: String,
        @Field("purchase_token") purchaseToken: String,
        @Field("wallet_name") walletName: String,
    ): Call<BaseResponse<CoinTransaction>>
}
