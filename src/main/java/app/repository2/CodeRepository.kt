package app.repository2

import api.student.RemoteCodeSource
import dbl.play.core.domain.IRepository
import network.mapping.toBaseDataResult

class CodeRepository(private val source: RemoteCodeSource) : IRepository {

    /** The user's albums whose title matches, in the order the filter value names. */
    suspend fun getUserAlbums(title: String, filter: Int) = source.getUserAlbums(title, filter).toBaseDataResult()

    suspend fun load(userId: Long) = source.load(userId).toBaseDataResult()

    /** One page of the invoices whose status has the given value, e.g. "unpaid". */
    suspend fun getInvoices(status: String, page: Int) = source.getInvoices(status, page).toBaseDataResult()

    suspend fun getPaymentMethods() = source.getPaymentMethods().toBaseDataResult()

    suspend fun fetchByCode(code: Int) = source.fetchByCode(code).toBaseDataResult()

    suspend fun fetchByTimestamp(timestamp: Long) = source.fetchByTimestamp(timestamp).toBaseDataResult()

    /**
     * id may be null and is forwarded unchanged; the other two methods require a value.
     */
    suspend fun fetchTotal(id: Int?) = source.fetchTotal(id).toBaseDataResult()
}
