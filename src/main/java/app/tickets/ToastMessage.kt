/*
 * Wraps one message string as a TicketBaseItem; toString prints it as Toast(message=...).
 */
package app.tickets

data class ToastMessage(val message: String) : TicketBaseItem() {
	override fun toString(): String = "Toast(message=$message)"
}
