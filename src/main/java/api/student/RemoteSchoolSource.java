package api.student;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.academy.data.remote.model.schedule.RescheduleClassResponse;
import dbl.play.academy.data.remote.model.schedule.RescheduleHistoryResponse;
import dbl.play.academy.data.remote.model.schedule.ScheduleResponse;
import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.domain.DataResult;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface for an academy's class schedules and reschedules. Each method is a Kotlin
 * suspend function, so callers pass a Continuation, and failures come back as NetworkResponse
 * errors.
 */
public interface RemoteSchoolSource {

    /** Paged schedules, for example "api/student/3/schedule?p=1". */
    @GET("api/student/{id}/schedule")
    Object getSchedules(
            @Path("id") long academyId,
            @Query("p") int page,
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<ScheduleResponse>>, DataResult.Error>> continuation);

    /** Paged reschedule history; a null class sends no "classroom_id" parameter. */
    @GET("api/student/{id}/reschedule")
    Object getRescheduleHistory(
            @Path("id") long academyId,
            @Query("classroom_id") Integer classId,
            @Query("p") int page,
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<RescheduleHistoryResponse>>, DataResult.Error>> continuation);

    /** One class with the classes it can move to. */
    @GET("api/student/{id}/reschedule/{classId}")
    Object getRescheduleClass(
            @Path("id") long studentId,
            @Path("classId") long classId,
            Continuation<? super NetworkResponse<BaseResponse<RescheduleClassResponse>, DataResult.Error>> continuation);

    /** Moves the student's class to another class of the course. */
    @FormUrlEncoded
    @POST("api/student/{id}/reschedule/{classId}")
    Object rescheduleClass(
            @Path("id") long studentId,
            @Path("classId") long classId,
            @Field("course_class_id") long courseClassId,
            Continuation<? super NetworkResponse<BaseResponse<Object>, DataResult.Error>> continuation);

}
