package runnables

import dbl.play.ui.auth.password.update.UpdatePasswordActivity

/**
 * Shows or hides a screen's refresh indicator; posted to the indicator's view so that it runs on
 * the main thread. Kind 1 is the password update screen.
 */
class RefreshRunnable(@JvmField val target: Any?, @JvmField val refreshing: Boolean, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            1 -> (target as UpdatePasswordActivity).swipeRefresh.isRefreshing = refreshing
        }
    }
}
