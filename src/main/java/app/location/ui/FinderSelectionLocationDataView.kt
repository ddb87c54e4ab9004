/*
 * One selectable location row: its id, label and mutable selection flag.
 */
package app.location.ui

data class FinderSelectionLocationDataView(
    val id: Int,
    val text: String,
    var isSelected: Boolean
)
