/*
 * Passes the search text to the search service held in this singleton as the Android Editable it
 * arrives as, and maps the response with toBaseDataResult.
 */
package app.api4

import android.text.Editable
import app.api3.ApiServiceProvider
import app.api3.ServiceType
import dbl.play.core.domain.IRepository
import dbl.play.data.remote.SearchApiService
import network.mapping.toBaseDataResult

object SearchRepository : IRepository {

    private val service: SearchApiService =
        ApiServiceProvider.getApiService(ServiceType.Search) as SearchApiService

    suspend fun search(query: Editable) = service.search(query).toBaseDataResult()
}
