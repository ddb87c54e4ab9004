package academy.articles

/** A row of the academy articles list: the headline, a section header, or an article. */
sealed class ArticleItem
