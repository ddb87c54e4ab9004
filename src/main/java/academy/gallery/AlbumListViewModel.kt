package academy.gallery

import academy.articles.StateUpdate
import androidx.lifecycle.viewModelScope
import app.mvi.MviViewModel
import app.repository2.CodeRepository
import app.util.formatDate
import dbl.play.academy.data.remote.model.AlbumResponse
import dbl.play.core.domain.DataResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class AlbumListViewModel(
    val title: String,
    internal val repository: CodeRepository,
) :
    MviViewModel<GalleryState, app.once.UiEvent>(GalleryState(currentPage = null)) {


    /**
     * Loading starts on construction; nothing else in this class triggers it.
     */
    init {
        loadAlbums()
    }


    private suspend fun loadAlbumsBlock(
        musList: ArrayList<GalleryItem>
    ) = coroutineScope {
        val latest = async {
            repository.getUserAlbums(
                title,
                AttendanceFilter.LAST_UPDATE.value
            )
        }
        val all = async {
            repository.getUserAlbums(
                title,
                AttendanceFilter.ALL_ALBUMS.value
            )
        }
        applyAlbumResult(musList, latest.await(), 1)
        // The list is republished after each result, so the latest albums show
        // without waiting for the other request.
        setState(
            StateUpdate(
                items = musList
            )
        )
        applyAlbumResult(musList, all.await(), 2)
        setState(
            StateUpdate(
                items = musList
            )
        )
        // Both answers are in: no header keeps the spinner of its loading.
        musList.replaceAll { if (it is HeaderItem && it.status == AttendanceFilter.LAST_UPDATE) it.copy(status = AttendanceFilter.DEFAULT) else it }
        setState(StateUpdate(items = musList))


    }


    // For index 1 the trailing placeholder header is replaced by the real one,
    // or dropped when no albums came back; an error always drops it.
    internal fun applyAlbumResult(
        musList: MutableList<GalleryItem>,
        result: DataResult<*>,
        index: Int,
    ) {
        when (result) {
            is DataResult.Success<*> -> {
                // A null data payload gives a null list, which is handled below like an empty one.
                // An album whose date formatDate returns as null is left out.
                val list = (result.data as List<AlbumResponse>?)?.let {
                    it.mapNotNull { item ->
                        val step1 = formatDate(item.date, item.dateFormat, "dd/MM/yy") ?: return@mapNotNull null

                        Album(item.id, item.thumbnail, item.name, item.totalPhotos, step1)
                    }
                }
                if (index == 1) {
                    if (list.isNullOrEmpty()) {
                        musList.removeAt(musList.lastIndex)
                    } else {
                        musList[musList.lastIndex] = HeaderItem("All Albums", AttendanceFilter.ALL_ALBUMS)
                        musList.addAll(list)
                    }

                } else {
                    // Any other index only appends, and a null list adds nothing.
                    list?.let { list1 ->
                        musList.addAll(list1)
                    }
                }

            }
            is DataResult.Error -> {
                if (index == 1) {
                    musList.removeAt(musList.lastIndex)
                }

            }
        }

    }

    /** Reloads the latest albums and the first page under the two headers, as a pull to refresh asks. */
    fun loadGallery() {
        viewModelScope.launch {
            loadGallery(listOf(HeaderItem("Last Update", AttendanceFilter.DEFAULT), HeaderItem("All Albums", AttendanceFilter.ALL_ALBUMS)))
        }
    }

    /** Loads the page that the list's scroll listener asks for. */
    fun loadMore(page: Int) {
        viewModelScope.launch { loadPage(page) }
    }

    fun loadAlbums() {
        // The second header is a placeholder and must stay last, because applyAlbumResult replaces
        // or removes the last item once a result arrives.
        val musList = arrayListOf<GalleryItem>(
            HeaderItem("Last Update", AttendanceFilter.LAST_UPDATE),
            HeaderItem("All Albums", AttendanceFilter.LAST_UPDATE),
        )
        // Both headers are published before either request runs.
        setState(StateUpdate(items = musList))
        // Both requests run on the IO dispatcher inside one coroutine, off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            loadAlbumsBlock(musList)
        }

    }
}
