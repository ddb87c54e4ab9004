/*
 * Status item for an attended schedule, with list view type 1 and fixed span size and secondary
 * resource ids.
 */
package academy.attendance

import academy.invoice.ListItem

data class AttendedStatus(val name: String) : ListItem(1) {
    override fun getSpanSize(): Int = 2080440325
    override fun getSecondaryResId(): Int = 2080440328
    override fun getTitle(): String = name
    override fun toString(): String = "Attended(name=$name)"
}
