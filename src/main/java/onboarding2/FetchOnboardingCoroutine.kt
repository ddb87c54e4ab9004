/*
 * Loads onboarding data for the view model's id and reports the result through setState. A
 * CategoryStateReducer gets the data on success, and a StateReducer is used when the data is null
 * or the call fails. A null id returns without any state change.
 */
package onboarding2

import addson.purchase.StateReducer
import app.customerservice.CategoryStateReducer
import dbl.play.core.domain.DataResult
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.fetchOnboarding(
    viewModel: PlayerViewModel
) {
    val onboardingId = viewModel.onboardingId ?: run {
        return
    }

    when (val response = viewModel.repository.fetchProfile(onboardingId)) {
        is DataResult.Success -> {
            response.data?.let {
                viewModel.setState(CategoryStateReducer(9, it))
            } ?: viewModel.setState(StateReducer(28))
        }
        is DataResult.Error -> {
            viewModel.setState(StateReducer(29))
        }
    }
}
