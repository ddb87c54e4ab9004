/*
 * Holds an album's id, title, formatted date and photo count for the header; hashCode and toString
 * combine all four properties.
 */
package academy.album

data class AlbumDetail(val id: Long, val title: String, val date: String, val totalPhotos: Int) {
    override fun hashCode(): Int =
        ((id.hashCode() * 31 + title.hashCode()) * 31 + totalPhotos) * 31 + date.hashCode()

    override fun toString(): String =
        "Detail(id=$id, title=$title, totalPhotos=$totalPhotos, date=$date)"
}
