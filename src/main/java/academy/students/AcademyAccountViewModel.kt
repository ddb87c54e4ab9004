/*
 * Builds the academy account screen state once, at construction, from the shared AcademySession.
 * User and students are mapped from the session account and replace the initial nulls in a single
 * setState call.
 */
package academy.students

import app.mvi.MviViewModel
import com.bumptech.glide.c_2
import dbl.play.academy.domain.model.AcademySession

class AcademyAccountViewModel :
    MviViewModel<AcademyStudentsState, app.once.UiEvent>(
        initialState = AcademyStudentsState(
            user = null,
            students = null,
            selectedStudent = null,
        ),
    ) {

    init {
        val account = AcademySession.account
        val user = account?.user?.let {
            User(
                id = it.id,
                name = it.name,
                avatar = it.avatar,
                email = it.email,
            )
        }

        // Only the entry whose id matches the session's selected student gets isSelected; with
        // none selected, isSelected is false for all.
        val students = AcademySession.account?.students
            ?.map { StudentMapper.toAcademyStudent(origin = it, student = AcademySession.selectedStudent) }
        // Mapped against itself, so its isSelected is true.
        val selectedStudent =
            AcademySession.selectedStudent?.let { StudentMapper.toAcademyStudent(origin = it, student = it) }
        setState {
            copy(
                user = user,
                students = students,
                selectedStudent = selectedStudent,
            )
        }
        c_2.a.logEvent("academy_account", AcademyAnalytics.params)
    }
}
