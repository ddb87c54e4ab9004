/*
 * Handles the signed-in user's account: fetching the profile, resending the confirmation email,
 * reading the delete-account terms, logging out and deleting the account. Each is a suspend call
 * with DataResult.Error as the error body.
 */
package app.api2;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.domain.DataResult;
import dbl.play.domain.IApiService;
import dbl.play.model.auth.Account;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface UserApi extends IApiService {

    /**
     * Returns the current Account. No id is passed, so the server must identify the user from the
     * request itself.
     */
    @GET("api/user")
    public Object getUser(
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends Account>, DataResult.Error>> result
    );

    /**
     * The email goes as a form field. The Unit payload means only success or failure is reported.
     */
    @FormUrlEncoded
    @POST("api/resend-email-confirmation")
    public Object resendEmailConfirmation(
            @Field("email") String email,
            Continuation<? super NetworkResponse<BaseResponse<Unit>, DataResult.Error>> result
    );

    /**
     * The terms come back as a plain String inside BaseResponse.
     */
    @GET("api/user/delete-account/tos")
    public Object getDeleteAccountTos(
            Continuation<? super NetworkResponse<BaseResponse<String>, DataResult.Error>> result
    );

    /**
     * Logout is sent as a GET with no arguments, and success carries only Unit.
     */
    @GET("api/user/logout")
    public Object logout(
            Continuation<? super NetworkResponse<BaseResponse<Unit>, DataResult.Error>> result
    );

    /**
     * This POST has no body and a Unit payload, so the caller must rely on the success or error
     * case to know the outcome.
     */
    @POST("api/user/delete-account")
    public Object deleteAccount(
            Continuation<? super NetworkResponse<BaseResponse<Unit>, DataResult.Error>> result
    );

}
