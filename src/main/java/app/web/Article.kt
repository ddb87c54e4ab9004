/*
 * Holds one article's identity, display title and address, with value equality over all five
 * fields so two instances built from the same data compare equal; ArticleState's own equality
 * relies on this.
 */
package app.web

class Article(val id: Long, val contentId: Long, val title: String, val url: String, val urlParams: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Article) return false

        if (id != other.id) return false
        if (contentId != other.contentId) return false
        if (title != other.title) return false
        if (url != other.url) return false
        if (urlParams != other.urlParams) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + contentId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + url.hashCode()
        // A null urlParams contributes 0, matching the null-tolerant comparison in equals.
        result = 31 * result + (urlParams?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Article(id=$id, contentId=$contentId, title=$title, url=$url, urlParams=$urlParams)"
    }
}
