/*
 * Looks up a user by token. On success it resets the status and opens the profile, and on error it
 * resets and may show a toast. Null success data changes nothing.
 */
package auth.dialog

import dbl.play.core.domain.DataResult

suspend internal fun DialogViewModel.userLookupCoroutine(token: String) {
    when (val result = source.searchEvents(type = token)) {
        is DataResult.Success -> {
            result.data?.let { user ->
                setState { resetStatus() }
                setEvent(ProfileEvent(userId = user.id))
            }
        }

        is DataResult.Error -> {
            setState { resetStatus() }
            result.message?.let { setEvent(ToastEvent(it)) }
        }
    }
}
