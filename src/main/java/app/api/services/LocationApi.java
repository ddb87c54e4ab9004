/*
 * Declares Retrofit GET endpoints for a three-level location hierarchy: provinces, cities filtered
 * by province id, and districts filtered by city id. An id taken from one list is the query
 * parameter of the next request, and every call wraps its list in BaseResponse with
 * DataResult.Error on failure.
 */
package app.api.services;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.data.remote.model.CityResponse;
import dbl.play.core.data.remote.model.DistrictResponse;
import dbl.play.core.data.remote.model.ProvinceResponse;
import dbl.play.core.domain.DataResult;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LocationApi {
    /**
     * As a primitive long, province_id is always sent as a query parameter.
     */
    @GET("api/cities")
    Object getCities(@Query("province_id") long provinceId, Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<CityResponse>>, DataResult.Error>> continuation);

    /**
     * The path is singular district, unlike cities and provinces.
     */
    @GET("api/district")
    Object getDistricts(@Query("city_id") long cityId, Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<DistrictResponse>>, DataResult.Error>> continuation);

    /**
     * Takes no parameters, so it is the first call in the chain.
     */
    @GET("api/provinces")
    Object getProvinces(Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<ProvinceResponse>>, DataResult.Error>> continuation);
}
