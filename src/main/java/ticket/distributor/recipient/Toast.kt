/*
 * Event asking the recipient sheet to show a toast message.
 */
package ticket.distributor.recipient

data class Toast(
    val message: String
) : DistributorRecipientEvent()
