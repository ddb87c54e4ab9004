package ticket.distributor

/**
 * An audience event carrying the registered user for the first audience.
 */
data class UpdateFirstAudience(val recipient: RegisteredUser) : AudienceEvent()
