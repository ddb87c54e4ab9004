/*
 * Retrofit endpoints for event passports, each a Kotlin suspend function through its Continuation
 * parameter: the detail of one passport, a paged passport list, and a passport's challenges and
 * gifts. Each result is a NetworkResponse carrying either the BaseResponse body or a
 * DataResult.Error.
 */
package lanrevo;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.domain.DataResult;
import dbl.play.lanrevo.data.remote.model.EventChallengeResponse;
import dbl.play.lanrevo.data.remote.model.EventGiftResponse;
import dbl.play.lanrevo.data.remote.model.LanreVoResponse;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LanreVoApi {
    @GET("api/event/passport/{id}/detail")
    Object getPassportDetail(@Path("id") long id, Continuation<? super NetworkResponse<BaseResponse<LanreVoResponse>, DataResult.Error>> continuation);

    @GET("api/event/passport/list")
    Object getPassportList(@Query("p") int page, Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<LanreVoResponse>>, DataResult.Error>> continuation);

    @GET("api/event/passport/{id}/challenge/list")
    Object getPassportChallenges(@Path("id") long id, Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<EventChallengeResponse>>, DataResult.Error>> continuation);

    @GET("api/event/passport/{id}/gift/list")
    Object getPassportGifts(@Path("id") long id, Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<EventGiftResponse>>, DataResult.Error>> continuation);
}
