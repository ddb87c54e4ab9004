/*
 * Cancel event carrying a message that the sheet shows as a toast.
 */
package store.cancel

data class Toast(val message: String) : CancelEvent()
