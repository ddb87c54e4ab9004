/*
 * Wraps inbox service calls in result wrappers through one service instance fetched from the
 * provider on first use.
 */
package app.api4

import network.mapping.toBaseDataResult
import network.mapping.toDataResult
import app.api2.InboxApi
import app.api3.ApiServiceProvider
import app.api3.ServiceType

object InboxRemoteSource {

    private val api: InboxApi =
        ApiServiceProvider.getApiService(ServiceType.Inbox) as InboxApi

    suspend fun fetchInboxMessage(id: Long) =
        api.deleteNotification(id).toDataResult()

    suspend fun fetchInboxThread(id: Long) =
        api.showNotification(id).toDataResult()

    /**
     * Unlike the two calls above, the count reply goes through toBaseDataResult.
     */
    suspend fun fetchInboxSummary() =
        api.getUnreadInboxCount().toBaseDataResult()
}
