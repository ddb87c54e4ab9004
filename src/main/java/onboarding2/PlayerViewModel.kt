package onboarding2

import androidx.lifecycle.viewModelScope
import app.api4.ProfileRepository
import app.callback3.OnboardingIdle
import app.mvi.MviViewModel
import kotlinx.coroutines.launch

/**
 * State of the onboarding screen: the pages of [onboardingId], fetched once when the view model is
 * made.
 */
class PlayerViewModel(
    val onboardingId: Long?,
    val repository: ProfileRepository
) : MviViewModel<OnboardingState, app.once.UiEvent>(OnboardingState(OnboardingIdle, null)) {

    init {
        viewModelScope.launch { fetchOnboarding(this@PlayerViewModel) }
    }
}
