/*
 * Status item for a scheduled class, with list view type 2 and fixed span size and secondary
 * resource ids.
 */
package academy.attendance

import academy.invoice.ListItem

data class ScheduledStatus(val name: String) : ListItem(2) {
    override fun getSpanSize(): Int = 2080440326
    override fun getSecondaryResId(): Int = 2080440329
    override fun getTitle(): String = name
    override fun toString(): String = "Scheduled(name=$name)"
}
