package api.student;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.academy.data.remote.model.SotmDetailResponse;
import dbl.play.academy.data.remote.model.SotmResponse;
import dbl.play.academy.data.remote.model.SotmStudentResponse;
import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.domain.DataResult;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface for the academy's student of the month. Each method is a Kotlin suspend
 * function, so callers pass a Continuation, and failures come back as NetworkResponse errors.
 */
public interface RemoteItemSource {

    /** One month's pick with its students, for example "api/student/sotm/4". */
    @GET("api/student/sotm/{id}")
    Object fetchItem(
            @Path("id") long id,
            Continuation<? super NetworkResponse<BaseResponse<SotmDetailResponse>, DataResult.Error>> continuation);

    /** The picked students of a branch, for example "api/student/sotm/branch/2/students". */
    @GET("api/student/sotm/branch/{id}/students")
    Object fetchItemByKey(
            @Path("id") long branchId,
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<SotmStudentResponse>>, DataResult.Error>> continuation);

    /** The months of a branch; a null branch sends no "branch_id" parameter. */
    @GET("api/student/sotm")
    Object fetchItemCount(
            @Query("branch_id") Long branchId,
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<SotmResponse>>, DataResult.Error>> continuation);

}
