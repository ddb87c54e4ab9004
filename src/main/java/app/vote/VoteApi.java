/*
 * Retrofit description of the vote endpoints; each method is a suspend call whose result is a
 * NetworkResponse carrying either a BaseResponse body or a DataResult.Error.
 */
package app.vote;

import kotlin.Unit;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.domain.DataResult;
import dbl.play.vote.data.remote.model.VoteHistoryResponse;
import dbl.play.vote.data.remote.model.VoteHomeResponse;
import dbl.play.vote.data.remote.model.VoteTopicResponse;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VoteApi {
    @GET("api/vote/home")
    Object getVoteHome(Continuation<? super NetworkResponse<BaseResponse<VoteHomeResponse>, DataResult.Error>> continuation);

    @GET("api/vote/history")
    Object getVoteHistory(@Query("p") int page, Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<VoteHistoryResponse>>, DataResult.Error>> continuation);

    @GET("api/vote/latest-update")
    Object getLatestVoteUpdates(Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<VoteTopicResponse>>, DataResult.Error>> continuation);

    @GET("api/vote/{id}/detail")
    Object getVoteDetail(@Path("id") long id, Continuation<? super NetworkResponse<BaseResponse<VoteTopicResponse>, DataResult.Error>> continuation);

    @GET("api/vote/list")
    Object getVoteList(@Query("voting_status_id") Long statusId, Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<VoteTopicResponse>>, DataResult.Error>> continuation);

    @POST("api/vote/store/{id}")
    Object storeVote(@Path("id") long id, Continuation<? super NetworkResponse<BaseResponse<Unit>, DataResult.Error>> continuation);
}
