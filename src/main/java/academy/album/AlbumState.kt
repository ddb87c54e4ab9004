/*
 * Immutable UI state for the album screen: an optional header detail, an optional photo list and a
 * load status. Both withStatus functions return a copy with only the status replaced.
 */
package academy.album

import app.once.UiState
import app.play.academy.presentation.home.ViewBinders

data class AlbumState(val detail: AlbumDetail?, val photos: List<AlbumPhoto>?, val status: ViewBinders) :
    UiState {
    override fun toString(): String =
        "AcademyAlbumState(detail=$detail, photos=$photos, status=$status)"

    fun withStatus(status: ViewBinders): AlbumState = copy(status = status)

    companion object {
        fun withStatus(state: AlbumState, status: ViewBinders): AlbumState =
            AlbumState(state.detail, state.photos, status)
    }
}
