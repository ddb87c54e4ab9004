/*
 * View state for the recipient sheet, holding only its loading status.
 */
package ticket.distributor.recipient

import app.once.UiState

data class DistributorRecipientState(
    val status: LoadingState
) : UiState
