/*
 * Looks up a user through the view model's api and reports the outcome as a state change plus a
 * one-off event. A loading state is always set first. The call then ends in success with a
 * RecipientConfirmed event, or in failure with a Toast when the result carries a message.
 */
package ticket.distributor.recipient

import app.coroutine.states.EventQueryRepository
import app.util.parseDate
import dbl.play.core.domain.DataResult
import dbl.play.core.domain.Gender
import ticket.distributor.RegisteredUser as UserProfile

class LoadUserProfileCoroutine(
    val viewModel: UserStateHolder,
    val email: String,
    val password: String
) {
    
    suspend operator fun invoke() {
        viewModel.setState { reduceInitialLoading() }
        
        // The email is passed as eventId and the password as type.
        val result = viewModel.api.searchEvents(eventId = email, type = password)
        when (result) {
            is DataResult.Success -> {
                val userData = result.data
                if (userData != null) {
                    val user = UserProfile(
                        id = userData.id,
                        name = userData.name,
                        email = userData.email,
                        phone = userData.phone,
                        gender = userData.gender?.let { Gender.findByValue(it) },
                        birthDate = userData.birthDate?.let { 
                            // birthDate is parsed with the format sent alongside it. A missing
                            // birthDate or gender stays null rather than failing.
                            parseDate(it, userData.birthDateFormat)
                        }
                    )
                    // The state moves to success before the confirmation event is sent, so
                    // observers see loading end first.
                    viewModel.setState { reduceSuccessLoading() }
                    viewModel.setEvent(RecipientConfirmed(user))
                } else {
                    // A success with no data is handled like an error. Without a message, only the
                    // failure state is set.
                    viewModel.setState { reduceFailureLoading() }
                    result.message?.let { viewModel.setEvent(Toast(it)) }
                }
            }
            is DataResult.Error -> {
                viewModel.setState { reduceFailureLoading() }
                result.message?.let { viewModel.setEvent(Toast(it)) }
            }
        }
    }
}
