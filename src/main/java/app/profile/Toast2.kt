/*
 * Wraps a message in a BaseCallback, printed as Toast with that message.
 */
package app.profile

data class Toast2(
        val message: String
): BaseCallback() {
    override fun toString(): String = "Toast(message=$message)"
}
