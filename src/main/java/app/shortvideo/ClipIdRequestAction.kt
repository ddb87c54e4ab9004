/*
 * Asks the view model's db for the status of the clip whose id the response carries.
 */
package app.shortvideo

import dbl.play.model.shortvideo.ShortVideoDetailResponse

internal class ClipIdRequestAction(
    private val response: ShortVideoDetailResponse,
    private val viewModel: ShortVideoViewModel
) {
    suspend operator fun invoke() {
        val clipId = response.id
        // Any result of fetchStatus is ignored here.
        viewModel.db.fetchStatus(clipId)
    }
}
