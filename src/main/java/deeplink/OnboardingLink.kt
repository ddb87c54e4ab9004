/*
 * Matches the path defined by OnboardingRoute and starts OnboardingActivity with the whole
 * incoming URI set as the intent data.
 */
package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import dbl.play.ui.onboarding.OnboardingActivity
import app.deeplink2.OnboardingRoute

object OnboardingLink : DeepLinkHandler() {
    private val PATTERN = OnboardingRoute.PATH
    override fun getPattern() = PATTERN

    override fun handleLink(context: Context, uri: Uri) {
        Intent(context, OnboardingActivity::class.java)
            .apply { data = uri }.let(context::startActivity)
    }
}
