package api.student;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.academy.data.remote.model.attendance.AttendanceClassRescheduleResponse;
import dbl.play.academy.data.remote.model.attendance.AttendanceFilterResponse;
import dbl.play.academy.data.remote.model.attendance.AttendanceRescheduleAvailabilityResponse;
import dbl.play.academy.data.remote.model.attendance.AttendanceRescheduleHistoryResponse;
import dbl.play.academy.data.remote.model.attendance.AttendanceResponse;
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
 * Retrofit interface for a student's attendance and its reschedules. Each method is a Kotlin
 * suspend function, so callers pass a Continuation, and failures come back as NetworkResponse
 * errors.
 */
public interface RemoteHistorySource {

    /** One month of attendance, for example "api/student/7/attendance?month=3&year=2024". */
    @GET("api/student/{id}/attendance")
    Object fetchWindow(
            @Path("id") long studentId,
            @Query("month") int month,
            @Query("year") int year,
            Continuation<? super NetworkResponse<BaseResponse<AttendanceResponse>, DataResult.Error>> continuation);

    /** The months that can be picked as filters. */
    @GET("api/student/{id}/attendance/filter")
    Object fetchFeed(
            @Path("id") long studentId,
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<AttendanceFilterResponse>>, DataResult.Error>> continuation);

    /** Paged reschedule history; a null class sends no "classroom_id" parameter. */
    @GET("api/student/{id}/attendance/reschedule")
    Object fetchRanked(
            @Path("id") long studentId,
            @Query("classroom_id") Integer classId,
            @Query("p") int page,
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<AttendanceRescheduleHistoryResponse>>, DataResult.Error>> continuation);

    /** The classes open for a reschedule on a yyyy-MM-dd date. */
    @GET("api/student/attendance/{id}/available")
    Object fetchByName(
            @Path("id") long classId,
            @Query("date") String date,
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<AttendanceRescheduleAvailabilityResponse>>, DataResult.Error>> continuation);

    /** The reschedule options of one attendance on a yyyy-MM-dd date. */
    @GET("api/student/attendance/{id}/reschedule")
    Object fetchBetween(
            @Path("id") long attendanceId,
            @Query("classroom_id") long classId,
            @Query("date") String date,
            Continuation<? super NetworkResponse<BaseResponse<AttendanceClassRescheduleResponse>, DataResult.Error>> continuation);

    /** Sends a reschedule of one attendance to another class. */
    @FormUrlEncoded
    @POST("api/student/attendance/{id}/reschedule")
    Object fetchHistory(
            @Path("id") long attendanceId,
            @Field("classroom_id") long classId,
            @Field("replacement_classroom_id") long replacementClassId,
            @Field("date") String date,
            @Field("time") String time,
            Continuation<? super NetworkResponse<BaseResponse<Object>, DataResult.Error>> continuation);

    /** One month of attendance, for example "api/student/7/attendance?month=3&year=2024". */
    @GET("api/student/{id}/attendance")
    Object getAttendance(
            @Path("id") long studentId,
            @Query("month") int month,
            @Query("year") int year,
            Continuation<? super NetworkResponse<BaseResponse<AttendanceResponse>, DataResult.Error>> continuation);

}
