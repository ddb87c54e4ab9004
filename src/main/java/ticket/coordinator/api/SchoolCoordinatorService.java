/*
 * Declares the Retrofit endpoints for a school coordinator's ticket work: reading ticket lists, a
 * reservation, requests and issued tickets, approving or rejecting requests, issuing tickets,
 * generating QR code tickets and deactivating a QR code. Each method ends with a Continuation, the
 * Java form of a Kotlin suspend function, and completes with a NetworkResponse whose success side
 * is a BaseResponse and whose error side is DataResult.Error. The four list endpoints page with a
 * p query parameter.
 */
package ticket.coordinator.api;

import kotlin.Unit;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.domain.DataResult;
import dbl.play.ticket.data.remote.model.DistributorHistoryResponse;
import dbl.play.ticket.data.remote.model.DistributorIssuedTicketResponse;
import dbl.play.ticket.data.remote.model.DistributorQrHistoryResponse;
import dbl.play.ticket.data.remote.model.DistributorRequestResponse;
import dbl.play.ticket.data.remote.model.DistributorTicketResponse;
import dbl.play.ticket.data.remote.model.DistributorTicketsResponse;
import dbl.play.ticket.data.remote.model.TransactionResponse;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SchoolCoordinatorService {

    /**
     * The only list endpoint here without a coordinator id or class filter; it pages by p alone.
     */
    @GET("api/ticket/school-coordinator/list")
    Object getTicketList(@Query("p") int page,
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<DistributorTicketsResponse>>, DataResult.Error>> continuation);

    /**
     * Addresses one issued ticket by its own id in the path rather than by coordinator id.
     */
    @GET("api/ticket/school-coordinator/issued-ticket/{id}/detail")
    Object getIssuedTicketDetail(
            @Path("id") long issuedTicketId,
            Continuation<? super NetworkResponse<BaseResponse<DistributorIssuedTicketResponse>, DataResult.Error>> continuation);

    @FormUrlEncoded
    @POST("api/ticket/school-coordinator/{id}/generate-qrcode-ticket")
    Object generateQrCodeTicket(
            @Path("id") long coordinatorId,
            @Field("ticket_event_class_id") long classId,
            @Field("ticket_quota") int ticketQuota,
            Continuation<? super NetworkResponse<BaseResponse<Unit>, DataResult.Error>> continuation);

    /**
     * Takes the same two fields as approveRequest below and likewise completes with
     * BaseResponse<Unit>, so success or failure is the only outcome.
     */
    @FormUrlEncoded
    @POST("api/ticket/school-coordinator/request/reject")
    Object rejectRequest(
            @Field("ticket_event_class_id") long classId,
            @Field("ticket_coordinator_request_id") long ticketCoordinatorRequestId,
            Continuation<? super NetworkResponse<BaseResponse<Unit>, DataResult.Error>> continuation);

    @GET("api/ticket/school-coordinator/{id}/issued-ticket/list")
    Object getIssuedTicketList(
            @Path("id") long coordinatorId,
            @Query("ticket_event_class_id") long classId,
            @Query("p") int page,
            @Query("keyword") CharSequence keyword,
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<DistributorHistoryResponse>>, DataResult.Error>> continuation);

    @FormUrlEncoded
    @POST("api/ticket/school-coordinator/request/approve")
    Object approveRequest(
            @Field("ticket_event_class_id") long classId,
            @Field("ticket_coordinator_request_id") long ticketCoordinatorRequestId,
            Continuation<? super NetworkResponse<BaseResponse<Unit>, DataResult.Error>> continuation);

    @GET("api/ticket/school-coordinator/{id}/issued-ticket-qr-code/list")
    Object getIssuedTicketQrCodeList(
            @Path("id") long coordinatorId,
            @Query("ticket_event_class_id") long classId,
            @Query("p") int page,
            @Query("keyword") CharSequence keyword,
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<DistributorQrHistoryResponse>>, DataResult.Error>> continuation);

    /**
     * The only POST here without a form body; the QR code string is its sole input and goes into
     * the path.
     */
    @POST("api/ticket/school-coordinator/{code}/deactived-qrcode")
    Object deactivateQrCode(
            @Path("code") String qrCode,
            Continuation<? super NetworkResponse<BaseResponse<Unit>, DataResult.Error>> continuation);

    /**
     * Returns one DistributorRequestResponse rather than a list, and filters by ticket_event_id as
     * well as the class id.
     */
    @GET("api/ticket/school-coordinator/request/list")
    Object getRequestList(
            @Query("ticket_event_id") long eventId,
            @Query("ticket_event_class_id") long classId,
            @Query("p") int page,
            @Query("keyword") CharSequence keyword,
            Continuation<? super NetworkResponse<BaseResponse<DistributorRequestResponse>, DataResult.Error>> continuation);

    @FormUrlEncoded
    @POST("api/ticket/school-coordinator/{id}/issue-ticket")
    Object issueTickets(
            @Path("id") long coordinatorId,
            @Field("ticket_event_class_id") long classId,
            @Field("ticket_count") int classCount,
            @Field("user_id") Long userId,
            @Field("ticket_delivery_number") String deliveryNumber,
            @Field("name[]") List<String> nameList,
            @Field("phone[]") List<String> phoneList,
            @Field("birthdate[]") List<String> birthDateList,
            @Field("gender[]") List<String> genderList,
            Continuation<? super NetworkResponse<BaseResponse<TransactionResponse>, DataResult.Error>> continuation);

    @GET("api/ticket/school-coordinator/{id}/reservation")
    Object getReservation(
            @Path("id") long coordinatorId,
            Continuation<? super NetworkResponse<BaseResponse<DistributorTicketResponse>, DataResult.Error>> continuation);
}
