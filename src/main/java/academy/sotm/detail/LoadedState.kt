package academy.sotm.detail

/** Puts a loaded album's [detail] and [students] in the state and ends its loading. */
class LoadedState(
    private val detail: Detail?,
    private val students: List<Student>?
) : (AcademySotmDetailState) -> AcademySotmDetailState {

    override fun invoke(state: AcademySotmDetailState): AcademySotmDetailState =
        state.copy(detail = detail, students = students, status = SotmStatus.Done)
}
