package app.ticket

/**
 * The status of the distributor's ticket list: loading its first page (the spinner shows), idle,
 * or failed with the server's message.
 */
open class DistributorTicketState : TicketBinder() {

    /** The first page failed; [message] may be null. */
    class Error(val message: String?) : DistributorTicketState()

    companion object {
        @JvmField
        val initialState = DistributorTicketState()

        @JvmField
        val idleState = DistributorTicketState()

        /** Loading is the initial state: the first page is on its way. */
        @JvmField
        val Loading = initialState
    }
}
