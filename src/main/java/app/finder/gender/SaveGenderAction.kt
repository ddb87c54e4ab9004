package app.finder.gender

import errors.NoWhenBranchException
import dbl.play.core.domain.DataResult

class SaveGenderAction(
    private val viewModel: ProfileViewModel,
) {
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
