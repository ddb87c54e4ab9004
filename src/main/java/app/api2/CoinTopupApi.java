/*
 * Declares a single Retrofit endpoint that resubmits a coin top-up store purchase to the server.
 * It returns a plain Call rather than a suspend result, so the caller decides whether to execute
 * or enqueue it.
 */
package app.api2;

import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.domain.IApiService;
import dbl.play.model.coin.CoinTransaction;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CoinTopupApi extends IApiService {

    /**
     * All four arguments travel as form fields in the POST body, so a null argument is left out of
     * the body.
     */
    @POST("api/dbl-coins/topup/retry-purchase")
    @FormUrlEncoded
    public Call<BaseResponse<CoinTransaction>> retryPurchase(
            @Field("package_name") String packageName,
            @Field("product_id") String productId,
            @Field("purchase_token") String purchaseToken,
            @Field("wallet_name") String walletName
    );

}
