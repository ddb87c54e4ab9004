package navigation

import androidx.activity.ComponentActivity

/** Takes the user one step back in [activity], as the back button does. */
class Dispatcher(private val activity: ComponentActivity) {

    fun dispatch() {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
