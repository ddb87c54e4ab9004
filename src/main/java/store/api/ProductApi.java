/*
 * Retrofit declarations for browsing products: a paged, filtered list, one product's detail,
 * products related to a given product, and the list of product types. Paths are relative, so they
 * resolve under the base URL's path.
 */
package store.api;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.domain.DataResult;
import dbl.play.store.data.remote.model.StoreProductResponse;
import dbl.play.store.data.remote.model.StoreProductTypeResponse;
import dbl.play.store.data.remote.model.StoreProductsResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProductApi {
    /**
     * Returns StoreProductsResponse directly rather than inside BaseResponse. The page is always
     * sent, and every boxed filter or sort value left null is omitted. For example, page 1 with
     * only keyword "shoe" requests product?p=1&keyword=shoe.
     */
    @GET("api/dbl-store/product")
    Object getProducts(@Query("p") int page, @Query("store_product_category_id") Long categoryId, @Query("store_product_type_id") Long typeId, @Query("keyword") String keyword, @Query("sort_by") String sortBy, @Query("order_by") String orderBy, Continuation<? super NetworkResponse<StoreProductsResponse, DataResult.Error>> continuation);

    @GET("api/dbl-store/product/{id}/related")
    Object getRelatedProducts(@Path("id") long productId, Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<StoreProductResponse>>, DataResult.Error>> continuation);

    @GET("api/dbl-store/product/{id}/detail")
    Object getProductDetail(@Path("id") long productId, Continuation<? super NetworkResponse<BaseResponse<StoreProductResponse>, DataResult.Error>> continuation);

    @GET("api/dbl-store/product/type/list")
    Object getProductTypes(Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<StoreProductTypeResponse>>, DataResult.Error>> continuation);
}
