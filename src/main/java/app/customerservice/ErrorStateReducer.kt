/*
 * Maps an error message to a new state, where type picks which screen's state is built. The
 * incoming state is never read, so type 0 always yields an empty category list.
 */
package app.customerservice

import auth.dialog.DismissState
import auth.dialog.QrScannerState
import app.match.ErrorState
import app.match.MatchShortVideoState

class ErrorStateReducer(
    private val message: String?,
    private val type: Int
) : Function1<Any, Any> {

    override fun invoke(state: Any): Any {
        return when (type) {
            0 -> CustomerServiceState2.of(
                ErrorStatus(message ?: "Unknown error"),
                emptyList()
            )
            // Type 1 passes the message on as it is, null included. The other branches fall back
            // to "Unknown error".
            1 -> QrScannerState(message, DismissState.INSTANCE)
            else -> MatchShortVideoState(
                ErrorState(message ?: "Unknown error"),
                emptyList(),
                null
            )
        }
    }
}
