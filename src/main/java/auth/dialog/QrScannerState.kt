/*
 * Scanner dialog state holding the scanned text and its view status.
 */
package auth.dialog

import app.once.UiState
import state.ViewStatus

data class QrScannerState(
    @JvmField val scannedContent: String?, val status: ViewStatus
) : UiState {

    fun resetStatus(): QrScannerState = copy(status = NoneState.INSTANCE)
}
