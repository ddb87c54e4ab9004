/*
 * Maps the raw action-type strings of onboarding buttons to named actions.
 */
package dbl.play.model.onboarding

enum class OnboardingButtonActionType(val value: String) {
    PREV("prev"), NEXT("next"), LINK("link");

    companion object {
        fun from(value: String?): OnboardingButtonActionType? {
            // The match is exact and case-sensitive, so null or unknown text gives null.
            return OnboardingButtonActionType.entries.find { it.value == value }
        }
    }
}
