package app.coroutine.states

import app.api.services.MyGalleryApi
import dbl.play.core.domain.IRepository
import network.mapping.toBaseDataResult
import network.mapping.toSimpleDataResult

/**
 * My Gallery Repository 
 * 
 * Provides a single entry point for:
 * - Fetching my gallery data
 */
class EventQueryRepository(
    private val api: MyGalleryApi
) : IRepository {

    // ==================== REMOTE DATA SOURCE ====================

    suspend fun fetchTotals() = api.getClips().toSimpleDataResult()

    /**
     * Like fetchTotals and fetchRecent, this maps with toSimpleDataResult, whereas searchEvents
     * below uses toBaseDataResult.
     */
    suspend fun fetchHistory() = api.getPhotos().toSimpleDataResult()

    suspend fun fetchRecent() = api.getStatistics().toSimpleDataResult()

    // ==================== MY GALLERY OPERATIONS (suspend functions) ====================

    suspend fun searchEvents(
        id: Long? = null,
        eventId: String? = null,
        type: String? = null
    ) = api.getPublicProfile(id, eventId, type).toBaseDataResult()
}
