/*
 * Holds one gender choice for the selection sheet: a numeric id, its display text and a mutable
 * selected flag that LoadGendersAction sets on the option matching the current profile.
 */
package app.finder.gender

class GenderOption(
    val id: Int,
    val text: String,
) {
    /**
     * Mutable but part of equals and hashCode, so setting it changes the option's equality and
     * hash.
     */
    var isSelected: Boolean = false

    override fun toString(): String {
        return "FinderSelectionGenderDataView(id=" + this.id + ", text=" + this.text + ", isSelected=" + this.isSelected + ")"
    }

    override fun hashCode(): Int {
        return (id * 31 + text.hashCode()) * 31 + isSelected.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is GenderOption) {
            return false
        } else {
            val otherOption = other as GenderOption
            if (id != otherOption.id) {
                return false
            } else if (text != otherOption.text) {
                return false
            } else {
                return isSelected == otherOption.isSelected
            }
        }
    }
}
