/*
 * Runs one load of the album for the view model. It first sets the status to EMPTY, then fetches
 * data through viewModel.settings for the view model's userId. On success it maps the data into an
 * AlbumDetail and a list of AlbumPhoto and sets the status to DEFAULT. On error it emits the
 * message, if there is one, as a ToastEvent before setting the status to DEFAULT. Because both
 * branches finish with DEFAULT, the fragment's refresh indicator stops.
 */
package academy.album

import androidx.core.os.bundleOf
import app.util.formatDate
import com.bumptech.glide.c_2
import app.play.academy.presentation.home.ViewBinders
import dbl.play.core.domain.DataResult

class AlbumLoader(private val viewModel: FeedViewModel) {
    suspend fun load() {
        viewModel.setState { copy(status = HomeStateDefaults.EMPTY) }

        val result = viewModel.settings.load(viewModel.userId)

        when (result) {
            is DataResult.Success -> {
                // When data is null, detail and photos are both null, and renderState then leaves
                // the existing views unchanged.
                val detail = result.data?.let {
                    // If formatDate returns null, the date is left empty and the state is still
                    // set.
                    AlbumDetail(
                        id = it.id,
                        title = it.name,
                        totalPhotos = it.totalPhotos,
                        date = formatDate(it.date, it.dateFormat, "dd/MM/yy").orEmpty()
                    )
                }
                // This is null when either data or its photo list is null; an empty list maps to
                // an empty list.
                val photos = result.data?.photos?.map {
                    AlbumPhoto(
                        id = it.id,
                        thumbnail = it.thumbnail,
                        originalImage = it.originalImage
                    )
                }

                // Status, detail and photos are set in one setState call so that the fragment
                // renders them together.
                viewModel.setState { copy(status = HomeStateDefaults.DEFAULT, detail = detail, photos = photos) }

                // Analytics
                c_2.a.logEvent(
                    "academy_gallery_view",
                    bundleOf(
                        "photo_gallery_id" to viewModel.userId,
                        "source" to viewModel.displayName
                    )
                )
            }

            is DataResult.Error -> {
                // A null message produces no toast, and only the status is reset.
                result.message?.let { viewModel.setEvent(ToastEvent(it)) }
                viewModel.setState { copy(status = HomeStateDefaults.DEFAULT) }
            }
        }
    }
}
