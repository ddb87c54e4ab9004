/*
 * Loads gender options from the repository and passes them to the sheet's view model as new state,
 * or posts a toast event on error. It runs as a suspend function on a coroutine scope, and invoke
 * only delegates to load.
 */
package app.finder.gender

import app.chat.friendlist.SetStateRoomsFunction
import errors.NoWhenBranchException
import dbl.play.core.domain.DataResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoadGendersAction(
    private val viewModel: ProfileViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form in which a launcher takes it (ScopeLauncher). */
    constructor(viewModel: ProfileViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        when (val result = viewModel.repository.getFriends()) {
            is DataResult.Success -> {
                val genders = result.data
                val source = genders?.genders
                // A null result or a null gender list both give an empty list, so the state always
                // gets a list.
                val items: List<GenderOption> = if ((genders != null) && (source != null)) {
                    val destination = source.map { item -> GenderOption(item.id, item.text) }
                    destination.toMutableList()
                } else {
                    arrayListOf()
                }
                // Marks the option matching the current selection.
                if (items.isNotEmpty()) {
                    // Only the first option whose id equals profileId is marked; if no id matches,
                    // no option is selected.
                    items.firstOrNull { it.id == viewModel.profileId }?.isSelected = true
                }
                viewModel.setState(SetStateRoomsFunction(items as ArrayList<*>, 8))
            }
            is DataResult.Error -> {
                // An error without a message posts no event.
                result.message?.let {
                    viewModel.setEvent(ToastEvent(it))
                }
            }
            else -> throw NoWhenBranchException(5)
        }
    }
}
