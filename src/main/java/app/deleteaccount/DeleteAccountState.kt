/*
 * Immutable screen state holding the terms-of-service text, which may be null, and a load status.
 */
package app.deleteaccount

import app.once.UiState
import com.google.android.gms.internal.measurement.C1_2

data class DeleteAccountState(
    val termsOfService: String?,
    val status: C1_2
) : UiState {

    override fun toString(): String = "DeleteAccountState(tos=$termsOfService, status=$status)"

    internal companion object {
        /**
         * Copies the state with only the status replaced and the terms text kept.
         */
        fun withStatus(state: DeleteAccountState, status: C1_2): DeleteAccountState {
            return DeleteAccountState(state.termsOfService, status)
        }
    }
}
