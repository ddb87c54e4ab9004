package academy.leave

import academy.students.ShowMessageEvent
import academy.students.Student
import academy.students.StudentsFragment
import dbl.play.academy.domain.model.AcademySession

/**
 * Run when the user confirms switching to [student] on the students screen: stores the choice in
 * the session and tells the screen, which hands the change back. [mode] 1 is the one the callers use.
 */
internal class LeaveConfirmCallback(
    private val fragment: StudentsFragment,
    private val student: Student,
    private val mode: Int,
) : () -> Unit {

    override fun invoke() {
        val students = AcademySession.account?.students ?: return
        val index = students.indexOfFirst { it.id == student.id }
        // A student no longer in the stored account is not selected.
        if (index < 0) return
        AcademySession.selectStudent(index)
        fragment.viewModel.setEvent(ShowMessageEvent)
    }
}
