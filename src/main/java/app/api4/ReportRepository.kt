/*
 * Loads support categories and sends support requests through the injected SupportApi, converting
 * each response with toBaseDataResult.
 */
package app.api4

import app.api2.SupportApi
import dbl.play.core.domain.IRepository
import network.mapping.toBaseDataResult

@Suppress("FunctionName")
class ReportRepository(val service: SupportApi) : IRepository {

    suspend fun fetchList() = service.getSupportCategories().toBaseDataResult()
    /**
     * sendSupportRequest receives reportId, comment and buyerFeedback by position, so their order
     * must match its parameters.
     */
    suspend fun submitReport(
        reportId: Long,
        comment: String,
        buyerFeedback: String
    ) = service.sendSupportRequest(
        reportId,
        comment,
        buyerFeedback
    ).toBaseDataResult()

}
