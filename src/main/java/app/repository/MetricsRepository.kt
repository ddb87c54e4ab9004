/*
 * Exposes order operations on the injected OrderApi as suspend functions, each forwarding its
 * arguments to one API call and returning that response converted by toBaseDataResult. The class
 * holds only the service reference, so no method relies on another being called first.
 */
package app.repository

import dbl.play.core.domain.IRepository
import network.mapping.toBaseDataResult
import store.api.OrderApi

/**
 * Repository for orders.
 *
 * Wraps 11 order API calls and maps each network response to a data result:
 * - cancelOrder, getCancelReasons, updateExpedition, updatePaymentMethod, updateShippingAddress
 * - getOrderDetail, lockOrder, placeOrder, getOrders, reorder
 * - markOrderCompleted
 */
class MetricsRepository(
    private val service: OrderApi
) : IRepository {
    /**
     * Cancels the order given by id, passing addressId through as the cancel call's second
     * argument.
     */
    suspend fun saveMetric(id: Long, addressId: Long) =
        service.cancelOrder(id, addressId).toBaseDataResult()

    internal suspend fun clearMetrics() =
        service.getCancelReasons().toBaseDataResult()

    /**
     * The API takes the delivery date before the service id, so the arguments are reordered here;
     * swapping them would send the service id as the date.
     */
    suspend fun sumMetrics(orderId: Long, serviceId: Long, agreedDeliveryDate: Long) =
        service.updateExpedition(orderId, agreedDeliveryDate, serviceId).toBaseDataResult()

    suspend fun fetchMetricRange(orderId: Long, cardId: Long) =
        service.updatePaymentMethod(orderId, cardId).toBaseDataResult()

    suspend fun fetchAverage(orderId: Long, addressId: Long) =
        service.updateShippingAddress(orderId, addressId).toBaseDataResult()

    suspend fun fetchLatest(id: Long) =
        service.getOrderDetail(id).toBaseDataResult()

    suspend fun fetchHistory(id: Long) =
        service.lockOrder(id).toBaseDataResult()

    /**
     * Places an order for customerId, forwarding a null addressId or paymentCardId unchanged.
     */
    suspend fun updateRecord(customerId: Long, addressId: Long?, paymentCardId: Long?, expeditionServiceId: Int) =
        service.placeOrder(customerId, addressId, paymentCardId, expeditionServiceId).toBaseDataResult()

    suspend fun removeRecord(customerId: Long?, includeDetails: Boolean?, offset: Int) =
        service.getOrders(customerId, includeDetails, offset).toBaseDataResult()

    suspend fun fetchTotals(id: Long) =
        service.reorder(id).toBaseDataResult()

    suspend fun fetchSummary(id: Long) =
        service.markOrderCompleted(id).toBaseDataResult()

}
