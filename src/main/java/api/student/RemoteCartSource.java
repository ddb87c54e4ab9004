package api.student;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.academy.data.remote.model.reports.ReportResponse;
import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.domain.DataResult;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface for a student's physical development reports. Each method is a Kotlin suspend
 * function, so callers pass a Continuation.
 */
public interface RemoteCartSource {

    /**
     * Paged list. With id 7 and page 2 it requests "api/student/7/physical-development?p=2".
     */
    @GET("api/student/{id}/physical-development")
    Object getReports(
            @Path("id") long id,
            @Query("p") int page,
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<ReportResponse>>, DataResult.Error>> continuation);

}
