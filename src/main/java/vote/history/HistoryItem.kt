/*
 * Holds one vote history row: the topic id and an optional candidate id, display texts, a
 * thumbnail string used as image data, a date string shown as is, and a price where 0 means free.
 * Equality is hand-written over all eight fields, and hashCode combines the same fields, so equal
 * items always hash equally.
 */
package vote.history

class HistoryItem(
    val id: Long,
    val topicId: Long,
    val candidateId: Long?,
    val title: String,
    val description: String,
    val thumbnail: String,
    val date: String,
    val price: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is HistoryItem) {
            return false
        }

        if (id != other.id) {
            return false
        }

        if (topicId != other.topicId) {
            return false
        }

        // candidateId is nullable; two nulls count as equal.
        if (candidateId != other.candidateId) {
            return false
        }

        if (title != other.title) {
            return false
        }

        if (description != other.description) {
            return false
        }

        if (thumbnail != other.thumbnail) {
            return false
        }

        if (date != other.date) {
            return false
        }

        if (price != other.price) {
            return false
        }

        return true
    }

    /**
     * Each field is folded in as 31 * result + hash, in declaration order; a null candidateId
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()

        result = 31 * result + topicId.hashCode()
        result = 31 * result + (candidateId?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + thumbnail.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + price.hashCode()

        return result
    }

    override fun toString(): String {
        return "Item(id=$id, topicId=$topicId, candidateId=$candidateId, title=$title, description=$description, thumbnail=$thumbnail, date=$date, price=$price)"
    }
}
