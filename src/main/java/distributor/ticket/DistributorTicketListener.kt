package distributor.ticket

/** Hears the actions on the rows of a distributor's ticket; [fragment] is the screen that shows them. */
interface DistributorTicketListener {

    val fragment: DistributorTicketFragment
}
