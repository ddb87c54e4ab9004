package api.student;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.academy.data.remote.model.leave.LeaveAvailableDateResponse;
import dbl.play.academy.data.remote.model.leave.LeaveCoursesResponse;
import dbl.play.academy.data.remote.model.leave.LeaveRequestHistoryResponse;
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
 * Retrofit interface for a student's leave requests. Each method is a Kotlin suspend function, so
 * callers pass a Continuation, and failures come back as NetworkResponse errors.
 */
public interface PassportApi {

    /** The student with the courses a leave can be asked for. */
    @GET("api/student/{id}/leave/course")
    Object getPassport(
            @Path("id") long studentId,
            Continuation<? super NetworkResponse<BaseResponse<LeaveCoursesResponse>, DataResult.Error>> continuation);

    /** The dates open for leave in one course. */
    @GET("api/student/leave/course/{id}/date")
    Object getStatus(
            @Path("id") long courseId,
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<LeaveAvailableDateResponse>>, DataResult.Error>> continuation);

    /** Paged leave history; a null status sends no "status" parameter. */
    @GET("api/student/{id}/leave")
    Object getPage(
            @Path("id") long studentId,
            @Query("status") Integer status,
            @Query("p") int page,
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<LeaveRequestHistoryResponse>>, DataResult.Error>> continuation);

    /** Sends a leave request. */
    @FormUrlEncoded
    @POST("api/student/{id}/leave")
    Object getEvents(
            @Path("id") long studentId,
            @Field("course_id") long courseId,
            @Field("date_id") long dateId,
            @Field("start_date") String startDate,
            @Field("end_date") String endDate,
            @Field("reason") String reason,
            Continuation<? super NetworkResponse<BaseResponse<Object>, DataResult.Error>> continuation);

    /** The student with the courses a leave can be asked for. */
    @GET("api/student/{id}/leave/course")
    Object getLeaveCourses(
            @Path("id") long studentId,
            Continuation<? super NetworkResponse<BaseResponse<LeaveCoursesResponse>, DataResult.Error>> continuation);

    /** The dates open for leave in one course. */
    @GET("api/student/leave/course/{id}/date")
    Object getAvailableDates(
            @Path("id") long courseId,
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<LeaveAvailableDateResponse>>, DataResult.Error>> continuation);

    /** Sends a leave request for the chosen date. */
    @FormUrlEncoded
    @POST("api/student/{id}/leave")
    Object submitLeave(
            @Path("id") long studentId,
            @Field("course_id") long courseId,
            @Field("date_id") long dateId,
            @Field("start_date") String startDate,
            @Field("end_date") String endDate,
            @Field("reason") String reason,
            Continuation<? super NetworkResponse<BaseResponse<Object>, DataResult.Error>> continuation);

}
