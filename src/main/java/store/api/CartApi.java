/*
 * Retrofit declarations for the cart: adding a product to it, listing it, and checking out chosen
 * cart entries. Each method is a Kotlin suspend function seen from Java, so it takes a
 * Continuation and returns Object.
 */
package store.api;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.domain.DataResult;
import dbl.play.store.data.remote.model.StoreCartResponse;
import dbl.play.store.data.remote.model.StoreOrderResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CartApi {
    @FormUrlEncoded
    @POST("api/dbl-store/product/{id}/add-cart")
    Object addToCart(@Path("id") long productId, @Field("store_product_variant_id") Long variantId, @Field("store_product_size_id") Long sizeId, @Field("quantity") int quantity, Continuation<? super NetworkResponse<BaseResponse<Unit>, DataResult.Error>> continuation);

    /**
     * Each id in the list is sent as its own store_cart_id[] pair, e.g. [4, 9] gives two pairs.
     */
    @FormUrlEncoded
    @POST("api/dbl-store/cart/checkout")
    Object checkout(@Field("store_cart_id[]") List<Long> cartIds, Continuation<? super NetworkResponse<BaseResponse<StoreOrderResponse>, DataResult.Error>> continuation);

    @GET("api/dbl-store/cart")
    Object getCart(Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<StoreCartResponse>>, DataResult.Error>> continuation);
}
