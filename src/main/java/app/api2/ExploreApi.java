/*
 * Declares the explore-screen fetch as a Kotlin suspend function. Java sees it as a trailing
 * Continuation parameter and an Object return value.
 */
package app.api2;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.domain.DataResult;
import dbl.play.domain.IApiService;
import dbl.play.domain.explore.Explore;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface ExploreApi extends IApiService {

    /**
     * Server failures arrive as the error case of the NetworkResponse, with the body decoded as
     * DataResult.Error.
     */
    @GET("api/explore")
    public Object getExplore(
            Continuation<? super NetworkResponse<BaseResponse<Explore>, DataResult.Error>> result
    );

}
