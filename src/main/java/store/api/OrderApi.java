/*
 * Retrofit declarations for store orders. They cover ordering a single product, listing orders and
 * reading one, locking an order, and changing its shipping address, expedition or payment method.
 * They also cover cancelling with a reason id, reordering, fetching cancel reasons, and marking an
 * order completed. Paths are relative, so they resolve under the base URL's path. Each method is a
 * suspend function that delivers its result through the Continuation, with DataResult.Error as the
 * error body type.
 */
package store.api;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.domain.DataResult;
import dbl.play.store.data.remote.model.StoreCancelReasonResponse;
import dbl.play.store.data.remote.model.StoreOrderResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OrderApi {
    @GET("api/dbl-store/order/{id}/detail")
    Object getOrderDetail(@Path("id") long orderId, Continuation<? super NetworkResponse<BaseResponse<StoreOrderResponse>, DataResult.Error>> continuation);

    @FormUrlEncoded
    @POST("api/dbl-store/order/{id}/update-shipping-address")
    Object updateShippingAddress(@Path("id") long orderId, @Field("customer_address_id") long customerAddressId, Continuation<? super NetworkResponse<BaseResponse<Unit>, DataResult.Error>> continuation);

    @POST("api/dbl-store/order/{id}/reorder")
    Object reorder(@Path("id") long orderId, Continuation<? super NetworkResponse<BaseResponse<Unit>, DataResult.Error>> continuation);

    @FormUrlEncoded
    @POST("api/dbl-store/order/{id}/cancel-order")
    Object cancelOrder(@Path("id") long orderId, @Field("store_cancel_reason_id") long cancelReasonId, Continuation<? super NetworkResponse<BaseResponse<Unit>, DataResult.Error>> continuation);

    @GET("api/dbl-store/order/list")
    Object getOrders(@Query("order_status_id") Long orderStatusId, @Query("is_recent_transaction") Boolean isRecentTransaction, @Query("p") int page, Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<StoreOrderResponse>>, DataResult.Error>> continuation);

    /**
     * Both the expedition id and its service id are primitives, so both form fields are always
     * sent together.
     */
    @FormUrlEncoded
    @POST("api/dbl-store/order/{id}/update-expedition")
    Object updateExpedition(@Path("id") long orderId, @Field("store_expedition_id") long expeditionId, @Field("store_expedition_service_id") long expeditionServiceId, Continuation<? super NetworkResponse<BaseResponse<Unit>, DataResult.Error>> continuation);

    @POST("api/dbl-store/order/{id}/completed")
    Object markOrderCompleted(@Path("id") long orderId, Continuation<? super NetworkResponse<BaseResponse<Unit>, DataResult.Error>> continuation);

    @FormUrlEncoded
    @POST("api/dbl-store/order/{id}/update-payment-method")
    Object updatePaymentMethod(@Path("id") long orderId, @Field("payment_method_id") long paymentMethodId, Continuation<? super NetworkResponse<BaseResponse<Unit>, DataResult.Error>> continuation);

    /**
     * Unlike the other calls that change an order, this one returns the order body instead of
     * Unit.
     */
    @POST("api/dbl-store/order/{id}/lock")
    Object lockOrder(@Path("id") long orderId, Continuation<? super NetworkResponse<BaseResponse<StoreOrderResponse>, DataResult.Error>> continuation);

    /**
     * Sends the same form fields as CartApi.addToCart under the same product path prefix, but
     * returns a StoreOrderResponse. A null variant or size id is left out of the form.
     */
    @FormUrlEncoded
    @POST("api/dbl-store/product/{id}/order")
    Object placeOrder(@Path("id") long productId, @Field("store_product_variant_id") Long variantId, @Field("store_product_size_id") Long sizeId, @Field("quantity") int quantity, Continuation<? super NetworkResponse<BaseResponse<StoreOrderResponse>, DataResult.Error>> continuation);

    @GET("api/dbl-store/cancel-reason")
    Object getCancelReasons(Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<StoreCancelReasonResponse>>, DataResult.Error>> continuation);
}
