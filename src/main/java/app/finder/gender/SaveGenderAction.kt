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
                // currentId is read again here, so a change made while getStatus runs is the id
                // that gets reported.
                viewModel.setEvent(GenderUpdatedEvent(viewModel.currentId))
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
