/*
 * Holds one list row: its id, branch and category text.
 */
package academy.sotm

data class SotmItem(
    val id: Long,
    val branch: String,
    val category: String
) {
    override fun toString(): String = "Item(id=$id, branch=$branch, category=$category)"
}
