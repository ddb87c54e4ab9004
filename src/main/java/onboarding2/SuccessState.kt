/*
 * Success status that carries the loaded onboarding items; toString prints them as
 * Success(onboarding=…).
 */
package onboarding2

import app.util3.AppUtils
import dbl.play.model.onboarding.OnboardingItem

data class SuccessState(
    val onboarding: List<OnboardingItem>
) : AppUtils() {
    override fun toString(): String = "Success(onboarding=$onboarding)"
}
