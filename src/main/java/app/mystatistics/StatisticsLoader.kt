/*
 * Fetches recent statistics from the view model's repository and turns the result into state
 * changes and events. A success with no seasons sets an EmptyState. A success with seasons maps
 * them into Season2 and Statistic lists and sets IdleState. An error sets IdleState and may emit a
 * ToastEvent. Each success path logs a named event through c_2.a.
 */
package app.mystatistics

import gallery.MyStatisticGalleryEmptyExploreEvent
import gallery.MyStatisticGalleryViewEvent
import com.bumptech.glide.c_2
import dbl.play.core.domain.DataResult
import app.mystatistics.IdleState.INSTANCE as IdleState

class StatisticsLoader(private val viewModel: DataViewModel) {

    suspend fun load() {
        when (val repoResult = viewModel.repository.fetchRecent()) {
            is DataResult.Success -> {
                // A success with null data returns without any state change, so the status keeps
                // its previous value.
                val data = repoResult.data ?: return

                // Emptiness is judged only by the season list, so seasons that have no items still
                // count as content.
                if (data.data.isEmpty()) {
                    // Empty
                    val buttonInfo = ButtonInfo(
                        data.meta?.button?.text ?: "",
                        data.meta?.button?.link ?: ""
                    )
                    val emptyState = EmptyState(data.title, data.message, buttonInfo)
                    // Only the status is replaced, so items from an earlier load stay in state
                    // next to the empty status.
                    viewModel.setState { copy(status = emptyState) }
                    c_2.a.logEvent("my_statistic_gallery_empty_explore", MyStatisticGalleryEmptyExploreEvent.params)
                } else {
                    // Items
                    val itemsTransform = data.data.map { season ->
                        Season2(
                            season.title,
                            season.items.mapTo(ArrayList()) { item ->
                                Statistic(item.matchId, item.title, item.subtitle)
                            }
                        )
                    }
                    // Items and status are set in one copy, so renderState sees both together.
                    viewModel.setState {
                        copy(items = itemsTransform, status = IdleState)
                    }
                    c_2.a.logEvent("my_statistic_gallery_view", MyStatisticGalleryViewEvent.params)
                }
            }
            is DataResult.Error -> {
                // Items are kept on error, and a null message sends no toast.
                viewModel.setState { copy(status = IdleState) }
                repoResult.message?.let {
                    viewModel.setEvent(ToastEvent(it))
                }
            }
        }
    }
}
