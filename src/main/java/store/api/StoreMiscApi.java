/*
 * Retrofit declarations for store-wide data: the home data, a counter, and the payment methods for
 * one seller. Paths are relative, so they resolve under the base URL's path.
 */
package store.api;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.domain.DataResult;
import dbl.play.store.data.remote.model.StoreCounterResponse;
import dbl.play.store.data.remote.model.StoreHomeResponse;
import dbl.play.store.data.remote.model.StorePaymentMethodResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface StoreMiscApi {
    @GET("api/dbl-store/home")
    Object getHome(Continuation<? super NetworkResponse<BaseResponse<StoreHomeResponse>, DataResult.Error>> continuation);

    @GET("api/dbl-store/counter")
    Object getCounter(Continuation<? super NetworkResponse<BaseResponse<StoreCounterResponse>, DataResult.Error>> continuation);

    /**
     * Unlike the other paths here, this one sits directly under api/ without the store prefix. The
     * seller id is a primitive, so it is always sent as a query.
     */
    @GET("api/payment-method-store")
    Object getPaymentMethods(@Query("store_seller_id") long sellerId, Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<StorePaymentMethodResponse>>, DataResult.Error>> continuation);
}
