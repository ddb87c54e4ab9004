package api.student;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.academy.data.remote.model.BannerResponse;
import dbl.play.academy.data.remote.model.StageResponse;
import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.domain.DataResult;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

/**
 * Retrofit interface for the academy home's banners and stages. Each method is a Kotlin suspend
 * function, so callers pass a Continuation, and failures come back as NetworkResponse errors.
 */
public interface RemoteSettingsSource {

    /** The home banners. */
    @GET("api/student/banner")
    Object fetchAll(
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<BannerResponse>>, DataResult.Error>> continuation);

    /** The stages offered to the public. */
    @GET("api/student/stage")
    Object fetchLatest(
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<StageResponse>>, DataResult.Error>> continuation);

}
