/*
 * Event carrying the recipient the sheet passes back to its caller.
 */
package ticket.distributor.recipient

import ticket.distributor.Recipient

data class RecipientConfirmed(
    val recipient: Recipient
) : DistributorRecipientEvent()
