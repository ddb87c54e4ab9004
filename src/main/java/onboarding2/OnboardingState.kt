/*
 * UI state that pairs a status value with the onboarding items, which may be null.
 */
package onboarding2

import app.once.UiState
import app.util3.AppUtils
import dbl.play.model.onboarding.OnboardingItem

data class OnboardingState(
    val status: AppUtils,
    val onboarding: List<OnboardingItem>?
) : UiState
