/*
 * Runs a keyword search through one suspend call that returns a single SearchResponse in
 * BaseResponse, with DataResult.Error on failure.
 */
package app.api2;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.domain.DataResult;
import dbl.play.domain.IApiService;
import dbl.play.domain.SearchResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchApi extends IApiService {

    /**
     * The keyword is turned into a string and URL-encoded as the keyword query value. For example,
     * "abc" gives api/search?keyword=abc.
     */
    @GET("api/search")
    public Object search(
            @Query("keyword") CharSequence keyword,
            Continuation<? super NetworkResponse<BaseResponse<SearchResponse>, DataResult.Error>> result
    );

}
