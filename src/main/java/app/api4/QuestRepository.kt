/*
 * Fetches the quest summary, which takes no arguments, through the quest service held in this
 * singleton, and maps it with toBaseDataResult.
 */
package app.api4

import app.api3.ApiServiceProvider
import app.api3.ServiceType
import dbl.play.core.domain.IRepository
import dbl.play.data.remote.QuestApiService
import network.mapping.toBaseDataResult

object QuestRepository : IRepository {

    private val service: QuestApiService =
        ApiServiceProvider.getApiService(ServiceType.Quest) as QuestApiService

    suspend fun fetchQuest() = service.getQuestSummary().toBaseDataResult()
}
