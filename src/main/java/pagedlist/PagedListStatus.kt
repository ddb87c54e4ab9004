package pagedlist

/**
 * Load status of a [PagedListState].
 */
sealed class PagedListStatus

/** The last load gave no items; a null message renders blank. */
data class EmptyListStatus(val message: String?) : PagedListStatus()

/** The last load gave items. */
object LoadedListStatus : PagedListStatus()
