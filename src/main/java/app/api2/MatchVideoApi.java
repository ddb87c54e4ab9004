/*
 * Fetches the videos that belong to one match, identified by the match id in the path. The result
 * is a BaseResponse-wrapped list of LocalVideo with DataResult.Error on failure.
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

public interface MatchVideoApi extends IApiService {

    /**
     * The idMatch argument fills {id} in the path. There is no paging parameter, so the whole list
     * comes back in one response.
     */
    @GET("api/match/{id}/videos")
    public Object getMatchVideos(
            @Path("id") long idMatch,
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<? extends LocalVideo>>, DataResult.Error>> result
    );

}
