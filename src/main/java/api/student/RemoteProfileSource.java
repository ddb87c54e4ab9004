package api.student;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.academy.data.remote.model.AccountResponse;
import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.domain.DataResult;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

/**
 * Retrofit interface for the signed-in user's academy account. Each method is a Kotlin suspend
 * function, so callers pass a Continuation, and failures come back as NetworkResponse errors.
 */
public interface RemoteProfileSource {

    /** The account with its role and students. */
    @GET("api/student/account")
    Object fetchProfile(
            Continuation<? super NetworkResponse<BaseResponse<AccountResponse>, DataResult.Error>> continuation);

}
