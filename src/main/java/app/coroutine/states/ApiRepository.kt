/*
 * Exposes four suspend calls to FriendFinderUnlockApi unlock endpoints, each converting the raw
 * response with toBaseDataResult; the class keeps no state, so the calls are independent of each
 * other and of order.
 */
package app.coroutine.states

import app.api.services.FriendFinderUnlockApi
import dbl.play.core.domain.IRepository
import network.mapping.toBaseDataResult

class ApiRepository(private val api: FriendFinderUnlockApi) : IRepository {

    suspend fun fetchState()   = api.unlockAbelAssistant().toBaseDataResult()
    suspend fun fetchDetails() = api.unlockGenderPreference().toBaseDataResult()
    suspend fun fetchSummary() = api.unlockLocationPreference().toBaseDataResult()
    suspend fun fetchConfig()  = api.unlockUpgradeRefresh().toBaseDataResult()
}
