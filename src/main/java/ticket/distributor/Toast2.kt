package ticket.distributor

/**
 * An audience event carrying a message, whose toString names it Toast.
 */
data class Toast2(val message: String) : AudienceEvent() {
    override fun toString(): String = "Toast(message=$message)"
}
