/*
 * Status item for an absent schedule, with list view type 3 and fixed span size and secondary
 * resource ids.
 */
package academy.attendance

import academy.invoice.ListItem

data class AbsentStatus(val name: String) : ListItem(3) {
    override fun getSpanSize(): Int = 2080440324
    override fun getSecondaryResId(): Int = 2080440327
    override fun getTitle(): String = name
    override fun toString(): String = "Absent(name=$name)"
}
