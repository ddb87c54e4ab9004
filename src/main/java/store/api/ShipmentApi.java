/*
 * Retrofit declarations for an order's delivery: its tracking data and the expedition services
 * offered for it. Both paths start with a slash, so Retrofit resolves them from the host root.
 */
package store.api;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.domain.DataResult;
import dbl.play.store.data.remote.model.StoreExpeditionServiceResponse;
import dbl.play.store.data.remote.model.StoreShipmentResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ShipmentApi {
    @GET("/api/dbl-store/order/{id}/tracking")
    Object getShipmentTracking(@Path("id") long orderId, Continuation<? super NetworkResponse<BaseResponse<StoreShipmentResponse>, DataResult.Error>> continuation);

    /**
     * The order id goes in the store_order_id query here, not in the path as it does for tracking.
     */
    @GET("/api/dbl-store/expedition")
    Object getExpeditionServices(@Query("store_order_id") long orderId, Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<StoreExpeditionServiceResponse>>, DataResult.Error>> continuation);
}
