/*
 * Holds one class entry: an id, an image string and its distributor QR.
 */
package app.tickets

data class ClassItem(
	val id: Long,
	val image: String,
	val qr: DistributorQr,
) {
	override fun toString(): String = "Class(id=$id, image=$image, qr=$qr)"
}
