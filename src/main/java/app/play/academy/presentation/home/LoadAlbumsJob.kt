/*
 * Fetches albums and replaces the Gallery placeholder in the current section list with the
 * formatted result, or drops the gallery section when the fetch fails.
 */
package app.play.academy.presentation.home

import app.util.formatDate
import dbl.play.core.domain.DataResult

class LoadAlbumsJob(private val viewModel: HomeViewModel) {
    suspend fun run() {
        val result = viewModel.albums.fetchByCode(5)
        // Sections are read only after the fetch returns rather than before it. A null list means
        // the home layout has not been built, and nothing is written.
        val sections = viewModel.currentState.sections?.toMutableList() ?: return
        val index = sections.indexOfFirst { it is Gallery }
        when (result) {
            is DataResult.Success -> {
                // An album whose date formatDate returns as null is left out of the gallery.
                val value = result.data?.mapNotNull { response ->
                    Album(
                        id = response.id,
                        title = response.name,
                        thumbnail = response.thumbnail,
                        totalPhotos = response.totalPhotos,
                        date = response.date.formatDate(
                            sourcePattern = response.dateFormat,
                            targetPattern = "dd/MM/yy"
                        ) ?: return@mapNotNull null
                    )
                }
                sections[index] = Gallery(value, PaymentScreen.LOADED)
            }

            is DataResult.Error -> {
                sections.removeAll { it is Gallery }
            }
        }
        viewModel.setState { copy(sections = sections) }
    }
}
