package distributor.ticket

/** A ticket that a distributor issued: its event's name, description and image. */
data class DistributorIssuedTicket(
    val name: String,
    val description: String,
    val image: String?,
)
