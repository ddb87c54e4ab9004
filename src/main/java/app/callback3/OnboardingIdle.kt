package app.callback3

import app.util3.AppUtils

/**
 * Onboarding status before the items arrive: the screen shows nothing yet.
 */
object OnboardingIdle : AppUtils()
