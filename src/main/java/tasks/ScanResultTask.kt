package tasks

import app.ui.helpers.CallbackDispatcher
import scanner.CaptureController
import scanner.ScanResult

/** Hands a decoded scan back to the capture screen that the dispatcher serves. */
class ScanResultTask(
    @JvmField val dispatcher: CallbackDispatcher,
    @JvmField val result: ScanResult,
    @JvmField val kind: Int,
    @JvmField val flag: Boolean,
) : Runnable {

    override fun run() {
        (dispatcher.target as CaptureController).returnResult(result)
    }
}
