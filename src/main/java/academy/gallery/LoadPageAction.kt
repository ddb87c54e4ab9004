/*
 * Loads one album page, merges it into the current items and records the page on success. On
 * failure, page 1 removes the last item, while later pages raise a toast event carrying the error
 * message.
 */
package academy.gallery

import dbl.play.core.domain.DataResult

internal suspend fun AlbumListViewModel.loadPage(page: Int) {
    when (val result = repository.fetchByCode(page)) {
        is DataResult.Success -> {
            val items = (currentState.items ?: emptyList()).toMutableList()
            applyAlbumResult(items, result, page)
            setState { copy(items = items, currentPage = page) }
        }

        is DataResult.Error ->
            if (page == 1) {
                // Drops the trailing item of the current list
                val items = currentState.items?.toMutableList()?.apply { removeAt(lastIndex) }
                setState { copy(items = items) }
            } else {
                result.message?.let { setEvent(ToastEvent(it)) }
            }
    }
}
