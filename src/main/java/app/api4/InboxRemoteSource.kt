package app.api4

import mapping.toBaseDataResult
import mapping.toDataResult
import remote.InboxApi
import app.api3.ApiServiceProvider
import app.api3.ServiceType

object InboxRemoteSource {

    /**
     * Resolved on first access to the object; the cast throws ClassCastException if the service is
     * not an InboxApi.
     */
    private val api: InboxApi =
        ApiServiceProvider.getApiService(ServiceType.INBOX) as InboxApi

    suspend fun fetchInboxMessage(id: Long) =
        api.deleteNotification(id).toDataResult()

    suspend fun fetchInboxThread(id: Long) =
        api.showNotification(id).toDataResult()

    suspend fun fetchInboxSummary() =
        api.getUnreadInboxCount().toBaseDataResult()
}
