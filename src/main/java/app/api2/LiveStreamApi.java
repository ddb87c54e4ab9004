/*
 * Lists live streams, checks whether one is purchased and verifies a store purchase for one. Each
 * is a suspend call resolving to a NetworkResponse with a DataResult.Error error body. The
 * purchase calls identify the stream by its id in the path.
 */
package app.api2;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.domain.DataResult;
import dbl.play.domain.IApiService;
import dbl.play.model.livestream.LiveStream;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LiveStreamApi extends IApiService {

    /**
     * Both paging values are boxed Integers. Retrofit drops a null query value from the URL, so
     * passing null leaves the page size or page number to the server.
     */
    @GET("api/livestream")
    public Object getLiveStreams(
            @Query("n") Integer numberOfData,
            @Query("p") Integer page,
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<? extends LiveStream>>, DataResult.Error>> result
    );

    /**
     * This is a POST with no request body: the stream id in the path is the only input.
     */
    @POST("api/livestream/{id}/check-is-purchased")
    public Object checkLiveStreamPurchased(
            @Path("id") long idLiveStream,
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends LiveStream>, DataResult.Error>> result
    );

    /**
     * Form encoding puts the four purchase fields in the POST body, while the stream id goes into
     * the path. For example, id 7 posts to api/livestream/7/verify-purchase.
     */
    @FormUrlEncoded
    @POST("api/livestream/{id}/verify-purchase")
    public Object verifyLiveStreamPurchase(
            @Path("id") long idLiveStream,
            @Field("package_name") String packageName,
            @Field("product_id") String productId,
            @Field("purchase_token") String purchaseToken,
            @Field("wallet_name") String walletName,
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends LiveStream>, DataResult.Error>> result
    );

}
