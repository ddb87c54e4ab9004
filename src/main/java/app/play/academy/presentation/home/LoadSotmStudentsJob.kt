/*
 * Fetches the students of the month for the session's branch and fills the StudentOfTheMonth
 * section, removing that section when the fetch fails or returns no students.
 */
package app.play.academy.presentation.home

import dbl.play.academy.domain.model.AcademySession
import dbl.play.core.domain.DataResult

class LoadSotmStudentsJob(private val viewModel: HomeViewModel) {
    suspend fun run() {
        // Without a branch in the session, the job stops before fetching, and the section stays as
        // the placeholder the home load added.
        val branch = AcademySession.branch ?: return
        val result = viewModel.sotmStudents.fetchItemByKey(branch.id)
        val sections = viewModel.currentState.sections?.toMutableList() ?: return
        val index = sections.indexOfFirst { it is StudentOfTheMonth }
        when (result) {
            is DataResult.Success -> {
                val value = result.data?.map { response ->
                    StageItem(
                        id = response.id,
                        name = response.name,
                        thumbnail = response.thumbnail,
                        originalImage = response.image,
                        stageLogo = response.stageImage
                    )
                }
                // Null and empty lists are treated alike, so the section shows only when at least
                // one student came back.
                if (value.isNullOrEmpty()) {
                    sections.removeAll { it is StudentOfTheMonth }
                } else {
                    sections[index] = StudentOfTheMonth(value, StatisticScreen.LOADED)
                }
            }

            is DataResult.Error -> {
                sections.removeAll { it is StudentOfTheMonth }
            }
        }
        viewModel.setState { copy(sections = sections) }
    }
}
