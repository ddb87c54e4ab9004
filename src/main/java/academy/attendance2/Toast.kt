/*
 * Event carrying a message that the sheet shows as a toast.
 */
package academy.attendance2

data class Toast(val message: String) : CreateAddressEvent()
