package academy.students

import dbl.play.academy.data.remote.model.AccountResponse

/**
 * Maps remote [AccountResponse.Student] to domain [Student].
 *
 */
object StudentMapper {

    /**
     * Maps [origin] remote student to domain Student.
     * Also marks as selected if [origin] is same as [student].
     */
    fun toAcademyStudent(
        origin: AccountResponse.Student,
        student: AccountResponse.Student?,
    ): Student {
        // course and status fall back to "-" when absent. isSelected is false for a null
        // [student]; otherwise only ids are compared.
        return Student(
            id = origin.id,
            name = origin.name,
            avatar = origin.avatar,
            stageLogo = origin.stage.logo,
            branch = origin.branch.name,
            course = origin.course ?: "-",
            status = origin.status ?: "-",
            leaveRequest = origin.leaveRequest?.let {
                // Built only when the remote leave request is present; otherwise the field stays
                // null.
                LeaveRequest(
                    text = it.text,
                    textColor = it.textColor,
                    bgColor = it.bgColor
                )
            },
            isSelected = student != null && (origin.id == student.id),
        )
    }
}
