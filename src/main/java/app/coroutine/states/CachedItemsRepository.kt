package app.coroutine.states

import app.api.services.LocationApi
import dbl.play.core.domain.DataResult
import dbl.play.core.data.remote.model.ProvinceResponse
import dbl.play.core.domain.IRepository
import network.mapping.toBaseDataResult

/**
 * Location Repository 
 * 
 * Provides a single entry point for:
 * - Fetching location data
 * - Caching location information
 */
class CachedItemsRepository(
    private val api: LocationApi
) : IRepository {

    /**
     * Kept only in memory for this instance and never cleared, so every load after the first
     * success skips the network.
     */
    private var cachedItems: List<ProvinceResponse>? = null

    // ==================== REMOTE DATA SOURCE ====================

    suspend fun fetchItems(provinceId: Long) = api.getCities(provinceId).toBaseDataResult()

    suspend fun fetchItemsById(cityId: Long) = api.getDistricts(cityId).toBaseDataResult()

    // ==================== LOCATION OPERATIONS ====================

    /**
     * Load location with cache-first strategy
     */
    suspend fun loadCachedItems(): DataResult<List<ProvinceResponse>> {
        // Only null means not loaded, so an earlier empty list still counts as a cached hit.
        cachedItems?.let {
            return DataResult.Success(it)
        }

        // A failed request leaves the cache null, so the next call retries.
        return api.getProvinces().toBaseDataResult().also { result ->
            when (result) {
                is DataResult.Success -> cachedItems = result.data
                is DataResult.Error -> { /* keep cache state as-is */ }
            }
        }
    }
}
