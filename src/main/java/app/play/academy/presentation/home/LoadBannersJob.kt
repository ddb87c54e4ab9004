/*
 * Fetches the banner list and puts it into the Banners section of the current home layout, mapping
 * each response's url to the item's link.
 */
package app.play.academy.presentation.home

import dbl.play.core.domain.DataResult

class LoadBannersJob(private val viewModel: HomeViewModel) {
    suspend fun run() {
        val result = viewModel.banners.fetchAll()
        val sections = viewModel.currentState.sections?.toMutableList() ?: return
        val index = sections.indexOfFirst { it is Banners }
        when (result) {
            is DataResult.Success -> {
                val value = result.data?.map { response ->
                    BannerItem(
                        id = response.id,
                        image = response.image,
                        link = response.url
                    )
                }
                sections[index] = Banners(value)
                // setState runs only in this branch, and with null data the section still becomes
                // Banners(null).
                viewModel.setState { copy(sections = sections) }
            }

            is DataResult.Error -> {
                // The banner section is left untouched on failure.
            }
        }
    }
}
