package api.student;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.academy.data.remote.model.ArticleResponse;
import dbl.play.academy.data.remote.model.ArticlesResponse;
import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.domain.DataResult;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface for the academy's articles. Each method is a Kotlin suspend function, so
 * callers pass a Continuation, and failures come back as NetworkResponse errors.
 */
public interface RemoteSummarySource {

    /** One article, for example "api/student/article/9". */
    @GET("api/student/article/{id}")
    Object fetchSummary(
            @Path("id") long id,
            Continuation<? super NetworkResponse<BaseResponse<ArticleResponse>, DataResult.Error>> continuation);

    /** Paged list; a null limit sends no "limit" parameter, for example "api/student/article?p=2". */
    @GET("api/student/article")
    Object fetchByIdAndPage(
            @Query("limit") Integer limit,
            @Query("p") int page,
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<ArticlesResponse>>, DataResult.Error>> continuation);

    /** The newest articles, at most limit of them when it is given. */
    @GET("api/student/article")
    Object fetchById(
            @Query("limit") Integer limit,
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<ArticlesResponse>>, DataResult.Error>> continuation);

}
