/*
 * Forwards payment calls to the payment service held in this singleton. Only fetchPaymentUrl maps
 * its response through toBaseDataResult; the other three use toDataResult, so their result types
 * differ.
 */
package app.api4

import app.api3.ApiServiceProvider
import app.api3.ServiceType
import dbl.play.core.domain.IRepository
import dbl.play.data.remote.PaymentApiService
import dbl.play.domain.payment.PaymentMethod
import network.mapping.toBaseDataResult
import network.mapping.toDataResult

object PaymentRepository : IRepository {

    private val service: PaymentApiService =
        ApiServiceProvider.getApiService(ServiceType.Payment) as PaymentApiService

    suspend fun fetchPaymentUrl(url: String) = service.chargeMidtrans(url).toBaseDataResult()

    /**
     * Asks only for channels of the gateway method id, and invoiceId may be null.
     */
    suspend fun fetchGatewayPayment(invoiceId: Long?) = service.getPaymentChannels(PaymentMethod.Type.GATEWAY.id, invoiceId).toDataResult()

    suspend fun fetchPaymentStatus(receivedOrder: Long, receivedPayment: Int) = service.createPayment(receivedOrder, receivedPayment).toDataResult()

    suspend fun fetchPaymentDetail(invoiceId: String) = service.updatePaymentInvoice(invoiceId).toDataResult()
}
