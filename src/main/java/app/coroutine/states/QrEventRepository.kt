package app.coroutine.states

import app.api.services.CoinsQrApi
import com.haroldadmin.cnradapter.NetworkResponse
import dbl.play.core.data.remote.model.QrEventResponse
import dbl.play.core.domain.IRepository
import multipart.FieldBody
import network.mapping.FieldMappings
import network.mapping.toBaseDataResult

/**
 * Event Repository 
 * 
 * Provides a single entry point for:
 * - Fetching event data
 */
class QrEventRepository(
    private val api: CoinsQrApi
) : IRepository {

    // ==================== REMOTE DATA SOURCE ====================

    suspend fun fetchEvent() = api.getMyCoins().toBaseDataResult()

    // ==================== EVENT OPERATIONS ====================


    suspend fun fetchQrEvent(param: String): QrEventResponse? {
        val eventBody = FieldBody.create(FieldMappings.mediaType, param)
        // A server error passes through its parsed body just like a success, so callers check the
        // returned fields, not the response kind.
        return when (val response = api.scanQrCode(eventBody)) {
            is NetworkResponse.Success -> response.body
            is NetworkResponse.ServerError -> response.body
            is NetworkResponse.NetworkError -> {
                // Network and unknown failures carry no body, so the exception message becomes the
                // message field; it may be null.
                QrEventResponse(message = response.error.message)
            }
            is NetworkResponse.UnknownError -> {
                QrEventResponse(message = response.error.message)
            }
        }
    }
}
