package navigation

import android.app.Activity

/** Moves between the screens of [activity]; closing it returns to the screen before. */
class ScreenRouter(private val activity: Activity) {

    fun close() {
        activity.finish()
    }
}
