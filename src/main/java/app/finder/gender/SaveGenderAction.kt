package app.finder.gender

import errors.NoWhenBranchException
import dbl.play.core.domain.DataResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SaveGenderAction(
    private val viewModel: ProfileViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form in which a launcher takes it (ScopeLauncher). */
    constructor(viewModel: ProfileViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = save()

    suspend fun save() {
        val genderId = viewModel.currentId
        val fetchResult = viewModel.repository.getStatus(genderId)
        when (fetchResult) {
            is DataResult.Success -> {
                // The id sent to getStatus is the one reported, even if currentId changes
                // while getStatus runs.
                viewModel.setEvent(GenderUpdatedEvent(genderId))
            }
            is DataResult.Error -> {
                // An error with no message fails silently.
                fetchResult.message?.let {
                    viewModel.setEvent(ToastEvent(it))
                }
            }
            else -> throw NoWhenBranchException(5)
        }
    }
}
