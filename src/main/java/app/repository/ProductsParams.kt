/*
 * Query for one page of products. Every filter is optional, and page defaults to 1.
 */
package app.repository

data class ProductsParams(
  val categoryId: Long? = null,
  val typeId: Long? = null,
  val keyword: String? = null,
  val sortBy: SortOption? = null,
  val orderBy: OrderOption? = null,
  val page: Int = 1
)
