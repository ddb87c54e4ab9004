package app.deleteaccount

import dbl.play.core.domain.DataResult

// The delete-account sheet's state changes. StatusState.empty shows the confirm button as busy and
// StatusState.loading shows it ready again; a state of another type throws ClassCastException.

/** A request has started: the button shows that it is busy. */
fun updatePendingState(state: Any?): DeleteAccountState =
    DeleteAccountState.withStatus(state as DeleteAccountState, StatusState.empty)

/** A request has failed: the button is ready again and the text stays. */
fun updateErrorState(state: Any?): DeleteAccountState =
    DeleteAccountState.withStatus(state as DeleteAccountState, StatusState.loading)

/** The terms of service have loaded: they are shown, and the button is ready. */
fun DataResult.Success<*>.handleSuccess(state: Any?): DeleteAccountState =
    (state as DeleteAccountState).copy(termsOfService = data as String?, status = StatusState.loading)
