package dbl.play.data.remote

import com.haroldadmin.cnradapter.NetworkResponse
import dbl.play.core.data.remote.model.BaseResponse
import dbl.play.core.domain.DataResult
import dbl.play.domain.IApiService
import dbl.play.domain.payment.Invoice
import dbl.play.domain.payment.PaymentChannel
import dbl.play.domain.payment.PaymentCharge
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The API's payment endpoints: the channels of a payment type, and creating, charging and updating a payment. */
interface PaymentApiService : IApiService {

    @GET("api/payment-method")
    suspend fun getPaymentChannels(
        @Query("payment_method_type_id") paymentTypeId: Int,
        @Query("invoice_id") invoiceId: Long?,
    ): NetworkResponse<BaseResponse<List<PaymentChannel>>, DataResult.Error>

    @POST("api/ipg/payment/update/{order_number}")
    suspend fun updatePaymentInvoice(
        @Path("order_number") orderNumber: String,
    ): NetworkResponse<BaseResponse<Invoice>, DataResult.Error>

    @FormUrlEncoded
    @POST("api/ipg/midtrans/charge/v2")
    suspend fun chargeMidtrans(
        @Field("order_id") invoiceId: String,
    ): NetworkResponse<BaseResponse<PaymentCharge>, DataResult.Error>

    @POST("api/ipg/payment/create/{invoice}/{payment_type}")
    suspend fun createPayment(
        @Path("invoice") invoiceId: Long,
        @Path("payment_type") paymentTypeId: Int,
    ): NetworkResponse<BaseResponse<Invoice>, DataResult.Error>
}
