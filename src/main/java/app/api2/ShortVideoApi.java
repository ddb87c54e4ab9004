/*
 * Lists the short videos of a match, loads one short video's detail and reports a download. Each
 * is a suspend call resolving to a NetworkResponse with a DataResult.Error error body. Match and
 * video ids both go into the path.
 */
package app.api2;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.domain.DataResult;
import dbl.play.domain.IApiService;
import dbl.play.model.shortvideo.ShortVideoDetailResponse;
import dbl.play.model.shortvideo.ShortVideoResponse;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ShortVideoApi extends IApiService {

    /**
     * The path placeholder is named match_id here, and idMatch fills it.
     */
    @GET("api/match/{match_id}/short-videos")
    public Object getMatchShortVideos(
            @Path("match_id") long idMatch,
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<ShortVideoResponse>>, DataResult.Error>> result
    );

    /**
     * Returns the detail type ShortVideoDetailResponse, which differs from the ShortVideoResponse
     * items in the match list.
     */
    @GET("api/short-video/{id}")
    public Object getShortVideo(
            @Path("id") long idShortVideo,
            Continuation<? super NetworkResponse<BaseResponse<ShortVideoDetailResponse>, DataResult.Error>> result
    );

    /**
     * This POST has no body, and its success payload is Unit. Callers only learn from it whether
     * the server accepted the download report.
     */
    @POST("api/short-video/{id}/download")
    public Object downloadShortVideo(
            @Path("id") long idShortVideo,
            Continuation<? super NetworkResponse<BaseResponse<Unit>, DataResult.Error>> result
    );

}
