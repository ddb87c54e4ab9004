/*
 * Retrofit interface for a student's match statistics: a paged match list, the statistics of one
 * match, and a full detail record. Each method ends with a Continuation, so callers run it from a
 * coroutine. Each call yields a NetworkResponse holding either the wrapped body or a
 * DataResult.Error.
 */
package api.student;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.academy.data.remote.model.statistics.FullStatisticsResponse;
import dbl.play.academy.data.remote.model.statistics.MatchResponse;
import dbl.play.academy.data.remote.model.statistics.StatisticsResponse;
import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.domain.DataResult;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface StatisticsApi {

    /**
     * The student id fills the path segment and the page number goes out as query parameter p; the
     * body is a list of MatchResponse.
     */
    @GET("api/student/statistic/{studentId}/index")
    Object getMatches(
            @Path("studentId") long studentId,
            @Query("p") int page,
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<MatchResponse>>, DataResult.Error>> continuation);

    /**
     * Uses the same student path as getMatches and adds the chosen match as the match_id query
     * parameter.
     */
    @GET("api/student/statistic/{studentId}/show")
    Object getShow(
            @Path("studentId") long studentId,
            @Query("match_id") long matchId,
            Continuation<? super NetworkResponse<BaseResponse<StatisticsResponse>, DataResult.Error>> continuation);

    /**
     * Takes a single id in the path instead of a student and match pair.
     */
    @GET("api/student/statistic/{id}/detail")
    Object getDetail(
            @Path("id") long id,
            Continuation<? super NetworkResponse<BaseResponse<FullStatisticsResponse>, DataResult.Error>> continuation);

}
