/*
 * Event carrying the chosen address; the fragment returns its id.
 */
package app.result

data class NotifySelectedAddress(val address: Address): ViewState()
