/*
 * Loads one page of a school's gallery for PagedViewModel and has the form of a suspend function
 * taking a CoroutineScope. It sets a StateTransform for the page before fetching. On success it
 * sets a ResultReducer with the flattened items; on error it sets ErrorState and sends a
 * ToastEvent when a message exists.
 */
package school

import app.school2.StateTransform
import app.school2.ResultReducer
import androidx.core.os.bundleOf
import com.bumptech.glide.c_2
import app.util.formatDateWithLocale
import dbl.play.core.domain.DataResult
import app.school.Album
import app.school.Header
import reducer.ErrorState
import kotlinx.coroutines.CoroutineScope

internal class SchoolAlbumsLoadCoroutine(
    private val viewModel: PagedViewModel,
    private val page: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        viewModel.setState(StateTransform(page, 1))

        when (val result = viewModel.repository.fetchGallery(viewModel.schoolId, page)) {
            is DataResult.Success -> {

                // Each gallery year becomes a header followed by its albums.
                val items = result.data?.flatMap { gallery ->
                    val header = Header(label = gallery.year.toString())
                    // A date that cannot be formatted is shown as empty, so the rest of the load
                    // still succeeds.
                    val albums = gallery.items.map {
                        Album(
                            id = it.id,
                            title = it.title,
                            thumbnail = it.thumbnail,
                            totalPhotos = it.totalPhotos,
                            date = it.date.formatDateWithLocale(it.dateFormat, "dd MMMM yyyy") ?: ""
                        )
                    }
                    buildList<Any> {
                        add(header)
                        addAll(albums)
                    }
                }.orEmpty()

                viewModel.setState(ResultReducer(page, items, result, 1))

                // logEvent with the school id runs only when page 1 loads.
                if (page == 1) {
                    val params = bundleOf(
                        "school_id" to viewModel.schoolId
                    )

                    c_2.a.logEvent("school_profile_gallery_view", params)
                }
            }
            is DataResult.Error -> {
                viewModel.setState(ErrorState(10))

                result.message?.also { message ->
                    viewModel.setEvent(ToastEvent(message))
                }
            }
        }
    }
}
