/*
 * Retrofit interface with one call that fetches a student's measurement by id, from a coroutine,
 * as a NetworkResponse holding either a BaseResponse of MeasurementResponse or a DataResult.Error.
 */
package api.student;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.academy.data.remote.model.MeasurementResponse;
import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.domain.DataResult;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface MeasurementApi {

    @GET("api/student/{id}/measurement")
    Object getMeasurement(@Path(value = "id") long id,
            Continuation<? super NetworkResponse<BaseResponse<MeasurementResponse>, DataResult.Error>> continuation);

}
