package auth.dialog

/**
 * Sent when a scanned code names a user, whose profile then opens.
 */
data class ProfileEvent(val userId: Long) : BaseDialogState() {
    override fun toString(): String = "OpenProfile(userId=$userId)"
}
