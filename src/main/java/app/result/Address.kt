/*
 * Immutable address row; withSelected copies it with only the selection flag changed.
 */
package app.result

data class Address(
    val id: Long,
    val title: String,
    val address: String,
    val phone: String,
    val isDefault: Boolean,
    val isSelected: Boolean
) {
    fun withSelected(selected: Boolean) = copy(isSelected = selected)
}
