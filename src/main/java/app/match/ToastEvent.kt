/*
 * Event carrying a message, which the gallery shows as a short toast.
 */
package app.match

data class ToastEvent(val message: String) : MatchListBase() {
    override fun toString() = "Toast(message=$message)"
}
