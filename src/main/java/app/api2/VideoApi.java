/*
 * Lists videos page by page and loads a single video by its id. Both are suspend calls returning
 * LocalVideo data in BaseResponse, with DataResult.Error on failure.
 */
package app.api2;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.domain.DataResult;
import dbl.play.domain.IApiService;
import dbl.play.model.video.LocalVideo;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VideoApi extends IApiService {

    /**
     * Both paging values are boxed, and Retrofit leaves a null value out of the URL. For example,
     * null and 2 give api/video?p=2.
     */
    @GET("api/video")
    public Object getVideos(
            @Query("n") Integer numberOfData,
            @Query("p") Integer page,
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<? extends LocalVideo>>, DataResult.Error>> result
    );

    /**
     * The idVideo argument fills {id} in the path, and the response holds one LocalVideo rather
     * than a list.
     */
    @GET("api/video/{id}")
    public Object getVideo(
            @Path("id") long idVideo,
            Continuation<? super NetworkResponse<BaseResponse<LocalVideo>, DataResult.Error>> result
    );

}
