/*
 * Data value wrapping one message; toString prints it under the name Toast.
 */
package checkout

data class ToastMessage(val message: String) : OrderCancelEventBase() {
    override fun toString(): String = "Toast(message=$message)"
}
