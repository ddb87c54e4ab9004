/*
 * Sends a support request and lists the categories it can be filed under. Both are suspend calls
 * with DataResult.Error as the error body. A category id from the list is what sendSupportRequest
 * expects.
 */
package app.api2;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.domain.DataResult;
import dbl.play.domain.IApiService;
import dbl.play.model.customerservice.CustomerServiceCategory;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface SupportApi extends IApiService {

    /**
     * The category id, WhatsApp number and description are form-encoded into the POST body. The
     * payload is Unit, so only success or failure matters.
     */
    @FormUrlEncoded
    @POST("api/support-request/send-request")
    public Object sendSupportRequest(
            @Field("support_request_category_id") long categoryId,
            @Field("whatsapp_number") String whatsapp,
            @Field("description") String description,
            Continuation<? super NetworkResponse<BaseResponse<Unit>, DataResult.Error>> result
    );

    /**
     * Returns every support category in one list, with no paging.
     */
    @GET("api/support-request/category")
    public Object getSupportCategories(
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<CustomerServiceCategory>>, DataResult.Error>> result
    );

}
