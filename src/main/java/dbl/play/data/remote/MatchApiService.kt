package dbl.play.data.remote

import com.haroldadmin.cnradapter.NetworkResponse
import dbl.play.core.data.remote.model.BaseResponse
import dbl.play.core.domain.DataResult
import dbl.play.domain.IApiService
import dbl.play.model.video.LocalVideo
import retrofit2.http.GET
import retrofit2.http.Path

/** The API's match endpoint: the videos of a match. */
interface MatchApiService : IApiService {

    @GET("api/match/{id}/videos")
    suspend fun getMatchVideos(@Path("id") matchId: Long): NetworkResponse<BaseResponse<List<LocalVideo>>, DataResult.Error>
}
