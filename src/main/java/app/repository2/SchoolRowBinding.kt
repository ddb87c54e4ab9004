package app.repository2

import api.student.RemoteSchoolSource
import dbl.play.core.domain.IRepository
import network.mapping.toBaseDataResult

/**
 * Reads an academy's class schedules and the reschedules of its classes.
 */
class SchoolRowBinding(private val source: RemoteSchoolSource) : IRepository {
    suspend fun fetchSchedules(academyId: Long, page: Int) = source.getSchedules(academyId, page).toBaseDataResult()

    /** id may be null and is passed on unchanged. */
    suspend fun getRescheduleHistory(academyId: Long, id: Int?, page: Int) =
        source.getRescheduleHistory(academyId, id, page).toBaseDataResult()

    /** Moves the student's class to courseClassId. */
    suspend fun rescheduleClass(studentId: Long, classId: Long, courseClassId: Long) =
        source.rescheduleClass(studentId, classId, courseClassId).toBaseDataResult()

    suspend fun getRescheduleClass(studentId: Long, classId: Long) =
        source.getRescheduleClass(studentId, classId).toBaseDataResult()
}
