package academy.students

import app.once.UiState

/**
 * Every field starts null until AcademyAccountViewModel fills it from AcademySession.
 */
data class AcademyStudentsState(

    /**
     * User.
     */
    val user: User?,

    /**
     * Mapped list of domain [Student].
     */
    val students: List<Student>?,

    /**
     * Selected [Student].
     */
    val selectedStudent: Student?,

    ) : UiState
