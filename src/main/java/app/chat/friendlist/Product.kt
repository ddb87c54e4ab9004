/*
 * Immutable product record with an id, a name, an integer price and optional display texts.
 */
package app.chat.friendlist

data class Product(
    val id: Long,
    val name: String,
    val price: Int,
    val title: String?,
    val description: String?,
    val imageUrl: String?
)
