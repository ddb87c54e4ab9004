/*
 * Total summary entry with view type 4; filterByStatus treats it as "show all schedules".
 */
package academy.attendance

import academy.invoice.ListItem

data class TotalSummary(
    val label: String,
    val value: Int
) : ListItem(4) {
    override fun getTitle(): String = label
    override fun toString(): String = "Total(label=$label, value=$value)"
}
