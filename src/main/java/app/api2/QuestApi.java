/*
 * Fetches a single quest summary through one parameterless suspend call. The result is a
 * BaseResponse-wrapped Quest, and errors decode to DataResult.Error.
 */
package app.api2;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.domain.DataResult;
import dbl.play.domain.IApiService;
import dbl.play.model.quest.Quest;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface QuestApi extends IApiService {

    /**
     * The response holds one Quest, not a list, and no user or filter arguments are sent.
     */
    @GET("api/quest/summary")
    public Object getQuestSummary(
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends Quest>, DataResult.Error>> result
    );

}
