/*
 * Event carrying the address reported under the deleted key.
 */
package app.result

data class NotifyAddressDeleted(val address: Address): ViewState()
