/*
 * Retrofit declarations for a customer's saved addresses: listing them, reading one, adding,
 * updating, deleting, and marking one as default. Every path here starts with a slash, which
 * Retrofit resolves from the host root rather than under the base URL's path. CartApi, OrderApi,
 * ProductApi and StoreMiscApi use relative paths instead. Add and update send the same form
 * fields, and update also takes the address id in the path.
 */
package store.api;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.domain.DataResult;
import dbl.play.store.data.remote.model.StoreCustomerAddressResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CustomerAddressApi {
    @GET("/api/dbl-store/customer-address/{id}/detail")
    Object getAddressDetail(@Path("id") long addressId, Continuation<? super NetworkResponse<BaseResponse<StoreCustomerAddressResponse>, DataResult.Error>> continuation);

    @DELETE("/api/dbl-store/customer-address/{id}/delete")
    Object deleteAddress(@Path("id") long addressId, Continuation<? super NetworkResponse<BaseResponse<Unit>, DataResult.Error>> continuation);

    @FormUrlEncoded
    @POST("/api/dbl-store/customer-address/add")
    Object addAddress(@Field("name") String name, @Field("phone_number") String phoneNumber, @Field("address") String address, @Field("zip_code") String zipCode, @Field("province_id") long provinceId, @Field("city_id") long cityId, @Field("district_id") Long districtId, Continuation<? super NetworkResponse<BaseResponse<StoreCustomerAddressResponse>, DataResult.Error>> continuation);

    @GET("/api/dbl-store/customer-address")
    Object getAddresses(Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<StoreCustomerAddressResponse>>, DataResult.Error>> continuation);

    /**
     * Same fields as addAddress, but the address being changed is chosen by the id in the path,
     * and the response carries Unit rather than an address body.
     */
    @FormUrlEncoded
    @POST("/api/dbl-store/customer-address/{id}/update")
    Object updateAddress(@Path("id") long addressId, @Field("name") String name, @Field("phone_number") String phoneNumber, @Field("address") String address, @Field("zip_code") String zipCode, @Field("province_id") long provinceId, @Field("city_id") long cityId, @Field("district_id") Long districtId, Continuation<? super NetworkResponse<BaseResponse<Unit>, DataResult.Error>> continuation);

    /**
     * Sends no form body; the id in the path alone selects the address.
     */
    @POST("/api/dbl-store/customer-address/{id}/set-default")
    Object setDefaultAddress(@Path("id") long addressId, Continuation<? super NetworkResponse<BaseResponse<Unit>, DataResult.Error>> continuation);
}
