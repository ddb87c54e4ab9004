/*
 * One-shot event carrying text that FinderPurchaseDialog shows as a short toast.
 */
package app.finder.purchase

data class ShowToastEvent(val message: String) : BaseFlag() {
    override fun toString(): String = "Toast(message=$message)"
}
