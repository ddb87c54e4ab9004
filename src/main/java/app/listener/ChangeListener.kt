package app.listener

import java.io.Serializable

/** Hears how installing the app's baseline profile went: a result [code] with its payload. */
interface ChangeListener {
    fun onResultReceived(code: Int, payload: Serializable?)

    fun onDiagnosticCompressed()
}
