/*
 * Product type; the fragment turns each one into a filter chip with the id as its view id.
 */
package store.products

data class ProductType(
    val id: Long,
    val name: String
)
