/*
 * A month and year filter choice whose toString returns only its name, for display.
 */
package academy.attendance

data class FilterOption(
    val name: String,
    val month: Int,
    val year: Int
) {
    override fun toString(): String = name
}
