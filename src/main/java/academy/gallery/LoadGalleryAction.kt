/*
 * Rebuilds the gallery from the current items by fetching a latest-album list and the first album
 * page in parallel. The latest result decides whether the first slot becomes a "Last Update"
 * header followed by a latest row, or is removed. The page-1 result is then applied through
 * applyAlbumResult before the state is set.
 */
package academy.gallery

import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.X1_2

import dbl.play.academy.data.remote.model.AlbumResponse
import dbl.play.core.domain.DataResult

import app.util.formatDate

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun AlbumListViewModel.loadGallery(currentItems: List<GalleryItem>) {
    // Both requests run concurrently, and an exception in either one cancels the other.
    val (lastUpdate, result) = coroutineScope {
        awaitAll(
            async { repository.fetchTotal(null) },
            async { repository.fetchByCode(1) }
        )
    }

    val items = currentItems.toMutableList()

    when (lastUpdate) {
        is DataResult.Success -> {
            // An album whose date formatDate returns as null is left out.
            val latest = (lastUpdate.data as List<AlbumResponse>?)?.mapNotNull {
                Album(
                    it.id,
                    it.thumbnail,
                    it.name,
                    it.totalPhotos,
                    formatDate(it.date, it.dateFormat, "dd/MM/yy") ?: return@mapNotNull null
                )
            }
            if (latest.isNullOrEmpty()) {
                // An empty, null or failed latest list removes the first item, so currentItems
                // must not be empty.
                items.removeAt(0)
            } else {
                items[0] = HeaderItem("Last Update", AttendanceFilter.DEFAULT)
                // For example, [first, X] becomes [Header, Latest, X].
                items.add(1, LatestItem(ArrayList(latest)))
            }
        }

        is DataResult.Error -> items.removeAt(0)
    }

    val newItems = items.toMutableList()
    applyAlbumResult(newItems, result, 1)
    setState { copy(items = newItems) }
    c_2.a.logEvent("academy_gallery_list", X1_2.d("source" to title))
}
