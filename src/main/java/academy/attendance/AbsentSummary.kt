/*
 * Absent summary entry with list view type 3, pairing a label with a count.
 */
package academy.attendance

import academy.invoice.ListItem

data class AbsentSummary(
    val label: String,
    val value: Int
) : ListItem(3) {
    override fun getTitle(): String = label
    override fun toString(): String = "Absent(label=$label, value=$value)"
}
