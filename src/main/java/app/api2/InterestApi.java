/*
 * Fetches the full interest list with one parameterless suspend call. The result is a
 * BaseResponse-wrapped list, and errors decode to DataResult.Error.
 */
package app.api2;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.domain.DataResult;
import dbl.play.domain.IApiService;
import dbl.play.model.interest.Interest;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface InterestApi extends IApiService {

    @GET("api/interest")
    public Object getInterests(
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<Interest>>, DataResult.Error>> result
    );

}
