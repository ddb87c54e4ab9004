/*
 * Scheduled summary entry with list view type 2, pairing a label with a count.
 */
package academy.attendance

import academy.invoice.ListItem

data class ScheduledSummary(
    val label: String,
    val value: Int
) : ListItem(2) {
    override fun getTitle(): String = label
    override fun toString(): String = "Scheduled(label=$label, value=$value)"
}
