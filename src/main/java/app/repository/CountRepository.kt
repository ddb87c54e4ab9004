package app.repository

import dbl.play.core.domain.IRepository
import network.mapping.toBaseDataResult
import store.api.ShipmentApi

/**
 * Repository for shipment data.
 *
 * Wraps 2 shipment API calls and maps each network response to a data result:
 * - getExpeditionServices, getShipmentTracking
 */
class CountRepository(
    private val store: ShipmentApi
) : IRepository {
    /**
     * Returns the expedition services for this id.
     */
    suspend fun fetchCount(id: Long) =
        store.getExpeditionServices(id).toBaseDataResult()

    /**
     * Returns shipment tracking for this id.
     */
    suspend fun fetchTotal(id: Long) =
        store.getShipmentTracking(id).toBaseDataResult()

}
