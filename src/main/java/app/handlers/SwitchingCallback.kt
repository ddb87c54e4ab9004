package app.handlers

import app.billing.MultiCallback
import callback.CommentCallback
import dbl.play.model.auth.Auth
import dbl.play.ui.auth.login.LoginActivity
import prefs.AuthSessionManager

/**
 * Answer to a social-media login; kind 19 serves the login screen, reached as the target of the
 * presenter [target]. The granted session is saved and the profile loaded; a failure signs the
 * provider's account out and shows the message.
 */
class SwitchingCallback(@JvmField val kind: Int, @JvmField val target: Any?) : CommentCallback<Any?> {

    override fun onResult(result: Any?) {
        val activity = (target as MultiCallback).target as LoginActivity
        AuthSessionManager.saveSession(result as Auth)
        activity.refreshProfile()
    }

    override fun onResultError(message: String?) {
        val activity = (target as MultiCallback).target as LoginActivity
        activity.setLoading(false)
        activity.logoutProvider(message)
    }
}
