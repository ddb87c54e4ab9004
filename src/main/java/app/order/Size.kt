/*
 * Selectable size option with its own integer stock count.
 */
package app.order

data class Size(val id: Long, val name: String, val stock: Int)
