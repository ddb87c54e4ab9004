package api.student;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.academy.data.remote.model.payment.InvoiceResponse;
import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.domain.DataResult;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface for an academy invoice, its payment and the reschedules of attendances; the
 * reschedule endpoints are RemoteHistorySource's. Each method is a Kotlin suspend function, so
 * callers pass a Continuation, and failures come back as NetworkResponse errors.
 */
public interface RemoteDataSource extends RemoteHistorySource {

    /** The invoice of a payment key, for example "api/student/invoice/AB12". */
    @GET("api/student/invoice/{key}")
    Object getInvoice(
            @Path("key") String key,
            Continuation<? super NetworkResponse<BaseResponse<InvoiceResponse>, DataResult.Error>> continuation);

    /** Pays an invoice with a method; the answer carries the redirect url. */
    @FormUrlEncoded
    @POST("api/student/invoice/{id}/pay")
    Object payInvoice(
            @Path("id") long invoiceId,
            @Field("payment_method_id") int methodId,
            Continuation<? super NetworkResponse<BaseResponse<InvoiceResponse>, DataResult.Error>> continuation);

    /** Reads an invoice again; a null method sends no "payment_method_id" parameter. */
    @GET("api/student/invoice/{id}/show")
    Object refreshInvoice(
            @Path("id") long invoiceId,
            @Query("payment_method_id") Integer methodId,
            Continuation<? super NetworkResponse<BaseResponse<InvoiceResponse>, DataResult.Error>> continuation);

    /** Submits the payment of an unpaid invoice; a null method sends no "payment_method_id" field. */
    @FormUrlEncoded
    @POST("api/student/invoice/{id}/submit")
    Object submitPayment(
            @Path("id") long invoiceId,
            @Field("payment_method_id") Integer methodId,
            Continuation<? super NetworkResponse<BaseResponse<InvoiceResponse>, DataResult.Error>> continuation);

    /** Drops the chosen payment, so another method can be picked. */
    @POST("api/student/invoice/{id}/reset")
    Object resetPayment(
            @Path("id") long invoiceId,
            Continuation<? super NetworkResponse<BaseResponse<Object>, DataResult.Error>> continuation);

}
