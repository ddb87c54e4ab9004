package app.repository2

import api.student.RemoteDataSource
import app.util.formatDate
import dbl.play.core.domain.IRepository
import network.mapping.toBaseDataResult

/**
 * Reads an academy payment's invoice by its key.
 */
class Repository(private val source: RemoteDataSource) : IRepository {
    suspend fun fetchInvoice(key: String) = source.getInvoice(key).toBaseDataResult()

    /** The classes a student can move to on the date, given as yyyy-MM-dd. */
    suspend fun getAvailableReschedule(classId: Long, date: String) =
        source.fetchByName(classId, date).toBaseDataResult()

    suspend fun getRescheduleOptions(attendanceId: Long, classId: Long, date: String) =
        source.fetchBetween(attendanceId, classId, date).toBaseDataResult()

    /** The date and time are epoch millis, sent as yyyy-MM-dd text as HistoryRepository.fetchHistory sends them. */
    suspend fun submitReschedule(attendanceId: Long, selectedClassId: Long, selectedCoachId: Long, selectedDate: Long, selectedTime: Long) =
        source.fetchHistory(attendanceId, selectedClassId, selectedCoachId, selectedDate.formatDate("yyyy-MM-dd"), selectedTime.formatDate("yyyy-MM-dd")).toBaseDataResult()

    suspend fun payInvoice(invoiceId: Long, methodId: Int) = source.payInvoice(invoiceId, methodId).toBaseDataResult()

    /** paymentMethodId may be null and is passed on unchanged. */
    suspend fun refreshInvoice(invoiceId: Long, paymentMethodId: Int?) =
        source.refreshInvoice(invoiceId, paymentMethodId).toBaseDataResult()

    suspend fun submitPayment(invoiceId: Long, paymentMethodId: Int?) =
        source.submitPayment(invoiceId, paymentMethodId).toBaseDataResult()

    suspend fun resetPayment(invoiceId: Long) = source.resetPayment(invoiceId).toBaseDataResult()
}
