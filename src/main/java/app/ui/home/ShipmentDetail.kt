/*
 * Immutable shipment detail row; its toString prints the label Detail instead of the class name.
 */
package app.ui.home

data class ShipmentDetail(
    val id: Long,
    val title: String,
    val description: String,
    val displayedDate: String,
) {
    override fun toString(): String =
        "Detail(id=$id, title=$title, description=$description, displayedDate=$displayedDate)"
}
