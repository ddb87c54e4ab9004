/*
 * Holds one onboarding flow: an id, optional name and description, and its items in order.
 */
package dbl.play.model.onboarding

data class Onboarding(
    val id: Long,
    val name: String?,
    val description: String?,
    val items: List<OnboardingItem>,
)
