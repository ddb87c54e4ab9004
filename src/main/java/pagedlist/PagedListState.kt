package pagedlist

import app.once.UiState

/**
 * A list loaded page by page: [items] is null before anything loads and after an empty result,
 * [currentPage] is the last page asked for.
 */
data class PagedListState(
    val items: List<*>?,
    val currentPage: Int,
    val status: PagedListStatus
) : UiState
