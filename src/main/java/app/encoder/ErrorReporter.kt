package app.encoder

import android.os.Bundle

/** Takes an analytics event: the origin that raised it, its name and its parameters. */
interface ErrorReporter {
    fun logEvent(origin: String?, name: String?, params: Bundle?)
}
