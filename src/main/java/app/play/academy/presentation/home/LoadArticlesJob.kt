/*
 * Fetches articles and swaps them into the Information section, with dates reformatted as day,
 * full month name and year, removing that section on failure.
 */
package app.play.academy.presentation.home

import app.util.formatDate
import dbl.play.core.domain.DataResult

class LoadArticlesJob(private val viewModel: HomeViewModel) {
    suspend fun run() {
        val result = viewModel.articles.fetchById(3)
        val sections = viewModel.currentState.sections?.toMutableList() ?: return
        val index = sections.indexOfFirst { it is Information }
        when (result) {
            is DataResult.Success -> {
                // A null data list still marks the section loaded, just with null articles.
                val value = result.data?.map { response ->
                    Article(
                        id = response.id,
                        title = response.title,
                        thumbnail = response.thumbnail,
                        date = response.createdAt?.formatDate(
                            sourcePattern = response.dateFormat,
                            targetPattern = "dd MMMM yyyy"
                        )
                    )
                }
                sections[index] = Information(value, ReportScreen.LOADED)
            }

            is DataResult.Error -> {
                sections.removeAll { it is Information }
            }
        }
        viewModel.setState { copy(sections = sections) }
    }
}
