/*
 * Dialog event showing a message with an optional icon resource and title.
 */
package auth.dialog

data class ShowMessageEvent(
    val icon: Int?,
    val title: String?,
    val message: String
) : BaseDialogState() {
    override fun toString(): String = "ShowMessage(icon=$icon, title=$title, message=$message)"
}
