/*
 * Fetches featured news with a caller-chosen count through one suspend call. The filter flags are
 * fixed in the path and only the count varies.
 */
package app.api2;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.domain.DataResult;
import dbl.play.domain.IApiService;
import dbl.play.model.news.News;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NewsApi extends IApiService {

    /**
     * Retrofit appends n to the fixed query string. For example, 3 yields
     * api/news?featured=1&home=false&n=3.
     */
    @GET("api/news?featured=1&home=false")
    public Object getFeaturedNews(
            @Query("n") int numberOfData,
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<? extends News>>, DataResult.Error>> result
    );

}
