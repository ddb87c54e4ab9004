/*
 * Describes one distributor QR code: its title and codes, a sales quota with sold and request
 * counts, and a deactivation message.
 */
package app.tickets

data class DistributorQr(
	val id: Long,
	val title: String,
	val code: String,
	val uniqueCode: String,
	val quota: Int,
	val sold: Int,
	val requests: Int,
	val deactivationMessage: String,
) {
	override fun toString(): String =
		"Qr(id=$id, title=$title, code=$code, uniqueCode=$uniqueCode, quota=$quota, sold=$sold, requests=$requests, deactivationMessage=$deactivationMessage)"
}
