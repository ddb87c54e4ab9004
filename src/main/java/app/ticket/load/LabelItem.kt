/*
 * Header row whose label's hash code is passed to ListItem.
 */
package app.ticket.load

data class LabelItem(
    val label: String
) : ListItem(label.hashCode()) {
    override fun toString(): String = "Label(label=$label)"
}
