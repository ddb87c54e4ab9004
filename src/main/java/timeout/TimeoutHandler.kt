package timeout

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import dbl.play.R

/** Ends a payment screen whose time ran out. */
object TimeoutHandler {

    /** Tells the user that the time to pay has run out; confirming closes the screen. */
    @JvmStatic
    fun handleTimeout(activity: Activity) {
        AlertDialog.Builder(activity)
            .setMessage(R.string.store_payment_expired_message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> activity.finish() }
            .show()
    }
}
