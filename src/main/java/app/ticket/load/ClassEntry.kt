/*
 * Holds a class entry's id, image string and QR assignment flag.
 */
package app.ticket.load

data class ClassEntry(
    val id: Long,
    val image: String,
    val isQrAssignment: Boolean
) {
    override fun toString(): String = "Class(id=$id, image=$image, isQrAssignment=$isQrAssignment)"
}
