/*
 * One article row: id, title, thumbnail and an optional formatted date.
 */
package academy.articles

data class Article(
    val id: Long,
    val title: String,
    val thumbnail: String,
    val date:String?
) : ArticleItem()
