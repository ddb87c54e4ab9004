package academy.articles

/** One article of a vertical article list: its title, short description and cover image. */
data class ArticleModel(
    val title: String,
    val description: String,
    val imageUrl: String
)
