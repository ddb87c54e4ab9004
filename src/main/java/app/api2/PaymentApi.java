/*
 * Covers invoice payments: listing payment channels, creating a payment for an invoice, charging
 * it through Midtrans and refreshing an invoice by order number. Every method is a suspend call
 * resolving to a NetworkResponse with a DataResult.Error error body. Invoices are addressed by a
 * numeric id in some calls and by a string order number in others.
 */
package app.api2;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.domain.DataResult;
import dbl.play.domain.IApiService;
import dbl.play.domain.payment.Invoice;
import dbl.play.domain.payment.PaymentChannel;
import dbl.play.domain.payment.PaymentCharge;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PaymentApi extends IApiService {

    /**
     * The paymentTypeId is a primitive int and is always sent. The invoiceId is a boxed Long, so
     * Retrofit omits invoice_id from the URL when it is null.
     */
    @GET("api/payment-method")
    public Object getPaymentChannels(
            @Query("payment_method_type_id") int paymentTypeId,
            @Query("invoice_id") Long invoiceId,
            Continuation<? super NetworkResponse<BaseResponse<List<PaymentChannel>>, DataResult.Error>> result
    );

    /**
     * The order number is a string placed into the path, and the POST carries no body. The
     * refreshed Invoice comes back in the response.
     */
    @POST("api/ipg/payment/update/{order_number}")
    public Object updatePaymentInvoice(
            @Path("order_number") String orderNumber,
            Continuation<? super NetworkResponse<BaseResponse<Invoice>, DataResult.Error>> result
    );

    /**
     * The invoiceId argument is sent as the form field order_id, not as a path segment.
     */
    @FormUrlEncoded
    @POST("api/ipg/midtrans/charge/v2")
    public Object chargeMidtrans(
            @Field("order_id") String invoiceId,
            Continuation<? super NetworkResponse<BaseResponse<PaymentCharge>, DataResult.Error>> result
    );

    /**
     * Both identifiers go into the path. For example, invoice 10 with type 2 posts to
     * api/ipg/payment/create/10/2 with no body.
     */
    @POST("api/ipg/payment/create/{invoice}/{payment_type}")
    public Object createPayment(
            @Path("invoice") long invoiceId,
            @Path("payment_type") int paymentTypeId,
            Continuation<? super NetworkResponse<BaseResponse<Invoice>, DataResult.Error>> result
    );

}
