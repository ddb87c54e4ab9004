package dialogs

import android.app.Activity

/** Dialogs a screen shows when something it waits for ends. */
object AppUtils {

    /** Tells the user that the time to complete the order has run out; closing the alert leaves the screen. */
    @JvmStatic
    fun handleTimeout(activity: Activity) {
        activity.showDialog(null, "The time to complete your order has run out.") { _, _ -> activity.finish() }
    }
}
