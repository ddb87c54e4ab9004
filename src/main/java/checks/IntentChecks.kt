package checks

import android.app.Activity

/**
 * Checks that an activity was started with the extra it needs; a missing extra fails the start
 * with IllegalArgumentException naming the activity.
 */
object IntentChecks {

    @JvmStatic
    fun checkArgument(activity: Activity, hasExtra: Boolean) = requireArgument(activity, hasExtra)

    @JvmStatic
    fun checkExtra(activity: Activity, hasExtra: Boolean) = requireArgument(activity, hasExtra)
}

fun requireArgument(activity: Activity, hasExtra: Boolean) {
    if (!hasExtra) {
        throw IllegalArgumentException(activity.javaClass.simpleName + " must be called from static instance method")
    }
}
