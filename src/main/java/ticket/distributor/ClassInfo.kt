/*
 * Holds one ticket class's id, name, image, optional description, stock and price, and its
 * toString labels it Class.
 */
package ticket.distributor

data class ClassInfo(
    val id: Long,
    val name: String,
    val image: String,
    val description: String?,
    val stock: Int,
    val price: Int
) {
    override fun toString(): String =
        "Class(id=$id, name=$name, image=$image, description=$description, stock=$stock, price=$price)"
}
