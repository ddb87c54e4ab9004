package app.repository2

import api.student.PassportApi
import dbl.play.core.domain.IRepository
import network.mapping.ResponseMapper

/**
 * Each fetch forwards its arguments unchanged to PassportApi and wraps the raw response through
 * ResponseMapper.toBaseDataResult; nothing is cached or retried here.
 */
class PassportRepositoryImpl(
    private val service: PassportApi
): IRepository {

    suspend fun getLeaveCourses(
        studentId: Long
    ) = ResponseMapper.toBaseDataResult(
        service.getLeaveCourses(studentId)
    )

    suspend fun fetchAvailableDates(
        courseId: Long
    ) = ResponseMapper.toBaseDataResult(
        service.getAvailableDates(courseId)
    )

    /** The dates are the chosen leave date's start and end, as the server gave them. */
    suspend fun submitLeave(
        studentId: Long,
        courseId: Long,
        dateId: Long,
        startDate: String,
        endDate: String,
        reason: String
    ) = ResponseMapper.toBaseDataResult(
        service.submitLeave(studentId, courseId, dateId, startDate, endDate, reason)
    )

    suspend fun fetchPassport(
        id: Long
    ) = ResponseMapper.toBaseDataResult(
        service.getPassport(id)
    )

    suspend fun fetchStatus(
        id: Long
    ) = ResponseMapper.toBaseDataResult(
        service.getStatus(id)
    )

    /**
     * page is nullable and passed through as-is; getPage decides what null means.
     */
    suspend fun fetchPage(
        id: Long,
        page: Int?,
        size: Int
    ) = ResponseMapper.toBaseDataResult(
        service.getPage(id, page, size)
    )

    suspend fun fetchEvents(
        id: Long,
        startDate: Long,
        endDate: Long,
        type: String,
        sort: String,
        status: String
    ) = ResponseMapper.toBaseDataResult(
        service.getEvents(id, startDate, endDate, type, sort, status)
    )
}
