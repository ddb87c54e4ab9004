/*
 * Runs one load of the player's items: sets the status to busy, fetches from the repository, and
 * on success stores the mapped items and logs an event, or on error shows any message as a toast;
 * either way the status returns to idle.
 */
package academy.sotm

import androidx.core.os.bundleOf
import com.bumptech.glide.c_2
import dbl.play.core.domain.DataResult

class LoadSotmAction(private val viewModel: PollViewModel) {
    suspend operator fun invoke() {
        // Busy is set before the suspend call so the refresh spinner shows for the whole fetch.
        viewModel.setState { copy(status = EmptyState.BUSY) }
        when (val response = viewModel.repository.fetchItemCount(viewModel.playerId)) {
            is DataResult.Success -> {
                // Each entry's date becomes the item's category; null data keeps items null, which
                // the fragment does not render.
                val items = response.data?.map { SotmItem(id = it.id, branch = it.branch, category = it.date) }
                viewModel.setState { copy(items = items, status = EmptyState.IDLE) }
                val bundle = bundleOf("branch_id" to viewModel.playerId, "source" to "Academy Home")
                c_2.a.logEvent(
                    "academy_sotm_home", bundle
                )
            }
            is DataResult.Error -> {
                response.message?.let {
                    viewModel.setEvent(ToastEvent(it))
                }
                viewModel.setState { copy(status = EmptyState.IDLE) }
            }
        }
    }
}
