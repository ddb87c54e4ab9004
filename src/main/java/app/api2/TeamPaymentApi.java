/*
 * Fetches the payment status of one team as an Invoice through a single suspend call, with
 * DataResult.Error on failure.
 */
package app.api2;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.domain.DataResult;
import dbl.play.domain.IApiService;
import dbl.play.domain.payment.Invoice;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface TeamPaymentApi extends IApiService {

    /**
     * The team id is an int, unlike the long ids in the other interfaces. For example, 5 requests
     * api/team/5/payment-status.
     */
    @GET("api/team/{id}/payment-status")
    public Object getTeamPaymentStatus(
            @Path("id") int teamId,
            Continuation<? super NetworkResponse<BaseResponse<Invoice>, DataResult.Error>> result
    );

}
