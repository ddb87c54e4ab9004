/*
 * Declares four Retrofit PUT endpoints that each unlock one friend finder feature. None take a
 * body or parameters; success yields a BaseResponse with a Unit payload and failures a
 * DataResult.Error.
 */
package app.api.services;

import kotlin.Unit;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.domain.DataResult;

import kotlin.coroutines.Continuation;

import retrofit2.http.PUT;

public interface FriendFinderUnlockApi {

    /**
     * Called from Kotlin as a suspend function; the Object return is the coroutine result or the
     * suspension marker.
     */
    @PUT("api/friend-finder/unlock-abel-assistant")
    Object unlockAbelAssistant(Continuation<? super NetworkResponse<BaseResponse<Unit>, DataResult.Error>> continuation);

    @PUT("api/friend-finder/unlock-gender-preference")
    Object unlockGenderPreference(Continuation<? super NetworkResponse<BaseResponse<Unit>, DataResult.Error>> continuation);

    @PUT("api/friend-finder/unlock-location-preference")
    Object unlockLocationPreference(Continuation<? super NetworkResponse<BaseResponse<Unit>, DataResult.Error>> continuation);

    @PUT("api/friend-finder/unlock-upgrade-refresh")
    Object unlockUpgradeRefresh(Continuation<? super NetworkResponse<BaseResponse<Unit>, DataResult.Error>> continuation);
}
