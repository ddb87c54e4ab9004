package launcher

import android.content.Intent

/** Starts an intent in place of the context that would start it. */
fun interface IntentLauncher {

    fun launch(intent: Intent)
}
