package ticket.distributor.recipient

/** Whether the recipient sheet waits for the server. */
sealed class LoadingState {
    object Idle : LoadingState()
    object Loading : LoadingState()
}

/** The statuses a recipient lookup leaves the sheet in. */
object RecipientStatus {
    /** A recipient was submitted and is being looked up. */
    @JvmField
    val SELECTED: LoadingState = LoadingState.Loading

    /** No lookup is running. */
    @JvmField
    val NONE: LoadingState = LoadingState.Idle
}
