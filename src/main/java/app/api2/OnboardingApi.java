/*
 * Loads the items of one onboarding flow, selected by its numeric id. The result is a
 * BaseResponse-wrapped OnboardingItem list, and errors decode to DataResult.Error.
 */
package app.api2;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.domain.DataResult;
import dbl.play.domain.IApiService;
import dbl.play.model.onboarding.OnboardingItem;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface OnboardingApi extends IApiService {

    /**
     * The idOnboarding argument replaces {id} in the path. No paging is sent, so every item comes
     * back at once.
     */
    @GET("api/onboarding/{id}")
    public Object getOnboardingItems(
            @Path("id") long idOnboarding,
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<OnboardingItem>>, DataResult.Error>> result
    );

}
