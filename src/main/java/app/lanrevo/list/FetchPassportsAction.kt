/*
 * Loads one page of event passports for the given mode and turns the result into view model state.
 * It first sets a loading state and awaits the repository. On success it maps each record into an
 * Item and passes the list to PassportListUpdater, which replaces or appends items by mode. Empty
 * pages and errors take the branches described below, and mode 1 is treated as the first load.
 */
package app.lanrevo.list

import android.annotation.SuppressLint
import android.util.Log
import dbl.play.core.domain.DataResult

internal class FetchPassportsAction(
    private val viewModel: PagingViewModel,
    private val mode: Int
) {
    @SuppressLint("LogNotTimber")
    suspend operator fun invoke() {
        // This is set before the suspending fetch, so the loading state lasts for the whole
        // repository call.
        viewModel.setState(LoadingReducer(mode))

        val state = viewModel.repository.getEventPassports(mode)
        when (state) {
            is DataResult.Success -> {
                // A null payload returns here with no further state change, so the state set by
                // LoadingReducer stays in place.
                val data = state.data ?: return
                // An empty mode 1 result goes to StateReducer(1), while an empty later page only
                // stops the loading.
                if (data.isEmpty() && mode == 1) {
                    viewModel.setState(StateReducer(1, state))
                    return
                }
                if (data.isEmpty().not()) {
                    val items = ArrayList<Item>(data.size)
                    data.map {
                        Log.d("cek", "Origin $it")
                        // Both dates are multiplied by 1000, so a startDate of 120 becomes 120000
                        // in the Item.
                        Item(
                            id = it.id,
                            thumbnail = it.image,
                            title = it.name,
                            startDate = it.startDate * 1000,
                            endDate = it.endDate * 1000,
                            status = it.status.toDomain()
                        )
                    }.let(items::addAll)
                    viewModel.setState(PassportListUpdater(viewModel, mode, items))
                } else viewModel.setState { copy(status = IdleState.INSTANCE) }
            }
            is DataResult.Error -> {
                val message = state.message
                // Mode 1 errors go to StateReducer(2). Other modes stop the loading, keep the listed
                // items and toast a message if one exists.
                when (mode == 1) {
                    true -> viewModel.setState(StateReducer(2, state))
                    else -> {
                        viewModel.setState { copy(status = IdleState.INSTANCE) }
                        message?.let { viewModel.setEvent(Toast(it)) }
                    }
                }
            }
        }
    }
}
