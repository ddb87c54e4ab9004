/*
 * Attended summary entry with list view type 1, pairing a label with a count.
 */
package academy.attendance

import academy.invoice.ListItem

data class AttendedSummary(
    val label: String,
    val value: Int
) : ListItem(1) {
    override fun getTitle(): String = label
    override fun toString(): String = "Attended(label=$label, value=$value)"
}
