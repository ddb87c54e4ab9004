/*
 * Event carrying a message that the sheet shows through AppUtils.showToast.
 */
package app.store.cart

data class Toast(val message: String) : BaseEntry()
