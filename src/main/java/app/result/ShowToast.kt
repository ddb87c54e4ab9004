/*
 * One-shot event carrying text the fragment shows as a short toast.
 */
package app.result

data class ShowToast(val message: String): ViewState() {
    override fun toString() = "Toast(message=$message)"
}
