/*
 * Purchases a ticket reservation and applies a referral code for a ticket event. Both are suspend
 * calls keyed by the event id in the path, and errors decode to DataResult.Error.
 */
package app.api2;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.domain.DataResult;
import dbl.play.domain.IApiService;
import dbl.play.model.ticket.TicketTransaction;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TicketApi extends IApiService {

    /**
     * This POST has no body: the event id in the path is its only input, and it returns a
     * TicketTransaction.
     */
    @POST("api/ticket/reservation/{id}/purchase")
    public Object purchaseTicketReservation(
            @Path("id") long idTicketEvent,
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends TicketTransaction>, DataResult.Error>> result
    );

    /**
     * The event id goes in the path, while the ticket class and referral code travel as form
     * fields. The payload is typed only as some object, so success is signalled by the response
     * case.
     */
    @FormUrlEncoded
    @POST("api/ticket/event/{id}/referral-code")
    public Object applyTicketReferralCode(
            @Path("id") long idTicketEvent,
            @Field("ticket_class_id") long idTicketClass,
            @Field("referral_code") String referralCode,
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends Object>, DataResult.Error>> result
    );

}
